package q.y.a.t1.roommanage.adminlist;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.util.CommonUtils;

import dora.voice.changer.R;

/**
 * Gives press feedback on an admin row's delete button by swapping its text color between two
 * color resources.
 */
public class TouchFeedbackListener implements View.OnTouchListener {
    public final AdminListAdapter.AdminItemHolder holder;

    public TouchFeedbackListener(AdminListAdapter.AdminItemHolder adminItemHolder) {
        this.holder = adminItemHolder;
    }

    // Uses the pressed text color on touch down and restores it on release or cancel
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN; 1 and 3 are ACTION_UP and ACTION_CANCEL, so a cancelled gesture
        // also restores the normal color.
        if (action == 0) {
            TextView textView = this.holder.deleteButton;
            CommonUtils.setTextColorRes(this.holder.adapter.context, R.color.f3, textView);
        } else if (action == 1 || action == 3) {
            TextView textView2 = this.holder.deleteButton;
            CommonUtils.setTextColorRes(this.holder.adapter.context, R.color.f2, textView2);
        }
        this.holder.deleteButton.invalidate();
        // Returning false leaves the event unconsumed, so the button's own click handling still
        // runs.
        return false;
    }
}
