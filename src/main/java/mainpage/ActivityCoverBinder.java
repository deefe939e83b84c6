/*
 * Carries one row's holder, activity and date-range text so that, when onLoaded is called, it
 * rounds the cover's corners with systemDpToPx(10) and makes the title, subtitle and
 * go-to-activity views visible with their text.
 */
package mainpage;

import android.view.View;

import app.gameplay.proto.ActivityInfoItem;
import app.download2.DeviceUtils;
import app.download2.ImageLoadCallback;

public final class ActivityCoverBinder implements ImageLoadCallback {
    public final ActivityListAdapter.ActivityViewHolder holder;
    public final ActivityInfoItem activity;
    public final String timeText;

    public ActivityCoverBinder(ActivityListAdapter.ActivityViewHolder activityViewHolder, ActivityInfoItem activityInfoItem, String dateRange) {
        this.holder = activityViewHolder;
        this.activity = activityInfoItem;
        this.timeText = dateRange;
    }

    @Override
    public void onLoaded() {
        this.holder.coverView.setRoundRadius(DeviceUtils.systemDpToPx(10));
        // Title and subtitle were blanked in onBindViewHolder; they get their values only here.
        this.holder.titleView.setVisibility(View.VISIBLE);
        this.holder.titleView.setText(this.activity.getTitle());
        this.holder.subtitleView.setVisibility(View.VISIBLE);
        this.holder.subtitleView.setText(this.timeText);
        this.holder.goToActivityView.setVisibility(View.VISIBLE);
    }
}
