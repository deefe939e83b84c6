/*
 * Mirrors a wheel's scrolling state into VoteTimePickerDialog.scrolling, setting it true on start
 * and false on finish. It is registered on the first wheel only, and onClick ignores taps while
 * the flag is set.
 */
package app.chatroom.effect;

import com.yy.huanju.widget.wheel.WheelView;

import app.picker.WheelScrollingListener;

public class WheelScrollListener implements WheelScrollingListener {

    public final VoteTimePickerDialog owner;

    public WheelScrollListener(VoteTimePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        owner.scrolling = true;
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        owner.scrolling = false;
    }
}
