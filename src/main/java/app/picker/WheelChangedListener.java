package app.picker;

import com.yy.huanju.widget.wheel.WheelView;

/**
 * Told when a wheel's current item changes.
 */
public interface WheelChangedListener {
    void onValueChanged(WheelView wheel, int oldVal, int newVal);
}
