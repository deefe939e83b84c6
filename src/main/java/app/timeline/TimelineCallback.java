package app.timeline;

import com.draravik.chat.TimelineActivity;

import app.moreaction.holder.OnMoreActionItemClickListener;

/**
 * Holds an activity and a flag for a more-action item click; no behaviour is defined here.
 */
public final class TimelineCallback implements OnMoreActionItemClickListener {
    public final TimelineActivity activity;
    public final boolean flag;

    public TimelineCallback(TimelineActivity timelineActivity, boolean flag) {
        this.activity = timelineActivity;
        this.flag = flag;
    }
}
