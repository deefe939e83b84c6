/*
 * Menu item for reporting the current room. It shares icon and label resources with
 * MoreReportMenuItem but takes its room id from the session at click time.
 */
package app.room.menu.item;

import android.view.View;

import dora.voice.changer.R;

import app.activity.host.ActivityHost;
import kotlin.jvm.internal.Intrinsics;

public final class ReportMenuItem extends RoomMenuItem {
    public final ActivityHost activityServiceWrapper;
    /**
     * ReportClickListener passes this as the first argument of AppUtils.buildReportUrl.
     */
    public final int reportSource;

    public ReportMenuItem(ActivityHost activityHost, int i) {
        Intrinsics.checkNotNullParameter(activityHost, "activityServiceWrapper");
        this.activityServiceWrapper = activityHost;
        this.reportSource = i;
    }

    @Override // app.room.menu.item.RoomMenuItem
    public View.OnClickListener createClickListener() {
        return new ReportClickListener(this);
    }

    @Override // app.room.menu.item.RoomMenuItem
    public int drawableRes() {
        return R.drawable.ba8;
    }

    @Override // app.room.menu.item.RoomMenuItem
    public int textRes() {
        return R.string.pj;
    }
}
