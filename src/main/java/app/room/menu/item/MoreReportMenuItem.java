/*
 * Menu item for reporting a room from the more menu. It stores the host, room id and report type
 * given at construction and passes them to MoreReportClickListener.
 */
package app.room.menu.item;

import android.view.View;

import dora.voice.changer.R;

import app.activity.host.ActivityHost;
import kotlin.jvm.internal.Intrinsics;

public final class MoreReportMenuItem extends RoomMenuItem {
    public final ActivityHost activityServiceWrapper;
    /**
     * Room id used for the report URL. It is fixed when the item is built, even if the session's
     * current room changes later.
     */
    public final long roomId;
    public final int reportType;

    public MoreReportMenuItem(ActivityHost activityHost, long j, int i) {
        Intrinsics.checkNotNullParameter(activityHost, "mActivityServiceWrapper");
        this.activityServiceWrapper = activityHost;
        this.roomId = j;
        this.reportType = i;
    }

    @Override // app.room.menu.item.RoomMenuItem
    public View.OnClickListener createClickListener() {
        return new MoreReportClickListener(this);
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
