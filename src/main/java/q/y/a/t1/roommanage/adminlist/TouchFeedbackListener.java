package q.y.a.t1.roommanage.adminlist;

import android.view.MotionEvent;
import android.view.View;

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
        // A cancelled gesture also restores the normal color.
        if (action == MotionEvent.ACTION_DOWN) {
            CommonUtils.setTextColorRes(this.holder.adapter.context, R.color.f3, this.holder.deleteButton);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            CommonUtils.setTextColorRes(this.holder.adapter.context, R.color.f2, this.holder.deleteButton);
        }
        this.holder.deleteButton.invalidate();
        // Returning false leaves the event unconsumed, so the button's own click handling still
        // runs.
        return false;
    }
}
