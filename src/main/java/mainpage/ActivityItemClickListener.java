/*
 * Click handler for one activity list row. It stores the adapter's click listener, the row's item
 * and the row's position when created, and on a click it passes the item's link and that position
 * to the listener.
 */
package mainpage;

import android.view.View;

import app.gameplay.proto.ActivityInfoItem;

public final class ActivityItemClickListener implements View.OnClickListener {

    public final ActivityListAdapter.ActivityClickListener listener;

    public final ActivityInfoItem activityInfoItem;

    public final int position;

    public ActivityItemClickListener(ActivityListAdapter.ActivityClickListener listener, ActivityInfoItem activityInfoItem, int position) {
        this.listener = listener;
        this.activityInfoItem = activityInfoItem;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ActivityListAdapter.ActivityClickListener listener = this.listener;
        ActivityInfoItem activityInfoItem = this.activityInfoItem;
        int position = this.position;
        // The position used is the one stored when the handler was created; it is not looked up
        // again at click time.
        listener.onItemClick(activityInfoItem.activityLink, position);
    }
}
