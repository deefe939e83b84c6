/*
 * Menu item that closes the room screen. It supplies the icon and label resources and hands its
 * activity host and floatWindowEnabled flag to CloseActivityClickListener.
 */
package app.room.menu.item;

import android.view.View;

import dora.voice.changer.R;

import app.activity.host.ActivityHost;
import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityMenuItem extends RoomMenuItem {
    public final ActivityHost activityServiceWrapper;
    public boolean floatWindowEnabled;

    /**
     * With mask 2 the passed flag is ignored and floatWindowEnabled becomes false. With mask 0 the
     * argument is kept as given.
     */
    public CloseActivityMenuItem(ActivityHost activityHost, boolean floatWindowEnabled, int mask) {
        // bit 2 of the mask selects the default value for floatWindowEnabled
        floatWindowEnabled = (mask & 2) != 0 ? false : floatWindowEnabled;
        Intrinsics.checkNotNullParameter(activityHost, "mActivityServiceWrapper");
        this.activityServiceWrapper = activityHost;
        this.floatWindowEnabled = floatWindowEnabled;
    }

    @Override // app.room.menu.item.RoomMenuItem
    public View.OnClickListener createClickListener() {
        return new CloseActivityClickListener(this);
    }

    @Override // app.room.menu.item.RoomMenuItem
    public int drawableRes() {
        return R.drawable.aqi;
    }

    @Override // app.room.menu.item.RoomMenuItem
    public int textRes() {
        return R.string.os;
    }

    /**
     * Plain constructor that stores the flag exactly as passed.
     */
    public CloseActivityMenuItem(ActivityHost activityHost, boolean floatWindowEnabled) {
        Intrinsics.checkNotNullParameter(activityHost, "mActivityServiceWrapper");
        this.activityServiceWrapper = activityHost;
        this.floatWindowEnabled = floatWindowEnabled;
    }
}
