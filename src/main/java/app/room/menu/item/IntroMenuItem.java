/*
 * Menu item for the intro entry. It supplies icon and label resources and gives its activity host
 * to IntroClickListener, which uses the host's context to open the page.
 */
package app.room.menu.item;

import android.view.View;

import dora.voice.changer.R;

import app.activity.host.ActivityHost;
import kotlin.jvm.internal.Intrinsics;

public final class IntroMenuItem extends RoomMenuItem {
    /**
     * Read by IntroClickListener to get the context for the web page.
     */
    public final ActivityHost activityServiceWrapper;

    public IntroMenuItem(ActivityHost activityHost) {
        Intrinsics.checkNotNullParameter(activityHost, "mActivityServiceWrapper");
        this.activityServiceWrapper = activityHost;
    }

    @Override // app.room.menu.item.RoomMenuItem
    public View.OnClickListener createClickListener() {
        return new IntroClickListener(this);
    }

    @Override // app.room.menu.item.RoomMenuItem
    public int drawableRes() {
        return R.drawable.ap_;
    }

    @Override // app.room.menu.item.RoomMenuItem
    public int textRes() {
        return R.string.ej;
    }
}
