package app.timeline;

import com.draravik.chat.TimelineActivity;
import com.yy.huanju.widget.dialog.moreaction.MoreActionModel;

import app.moreaction.holder.OnMoreActionItemClickListener;

/**
 * Holds an activity and a flag for a more-action item click, and hands the clicked item to the activity.
 */
public final class TimelineCallback implements OnMoreActionItemClickListener {
    public final TimelineActivity activity;
    public final boolean flag;

    public TimelineCallback(TimelineActivity timelineActivity, boolean flag) {
        this.activity = timelineActivity;
        this.flag = flag;
    }

    @Override
    public void onMoreActionItemClick(MoreActionModel model) {
        activity.onMoreActionClick(flag, model);
    }
}
