/*
 * Forwards every touch on a view to TimelineFragment.handleTouch and returns false. Because the
 * event is never consumed, the view's own touch handling, such as clicks and scrolling, still
 * runs.
 */
package chat.message.inbox;

import android.view.MotionEvent;
import android.view.View;

import com.yy.huanju.chat.message.TimelineFragment;

public final class TimelineTouchListener implements View.OnTouchListener {
    public final TimelineFragment fragment;

    public TimelineTouchListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        this.fragment.handleTouch(view, event);
        return false;
    }
}
