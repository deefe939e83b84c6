package app.picker;

import com.yy.huanju.widget.wheel.WheelView;

/**
 * Told when a wheel starts and stops scrolling.
 */
public interface WheelScrollingListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
