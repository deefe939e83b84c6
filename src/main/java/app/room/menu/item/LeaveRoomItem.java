/*
 * Exit menu item variant that differs from ExitItem only in its click handler. That handler,
 * ExitItemClickListener, leaves the room at once without showing any dialog.
 */
package app.room.menu.item;

import android.view.View;

import com.yy.huanju.component.topmenu.item.ExitItem;

import app.activity.host.ActivityHost;
import kotlin.jvm.internal.Intrinsics;

public final class LeaveRoomItem extends ExitItem {
    public LeaveRoomItem(ActivityHost activityHost) {
        super(activityHost);
        Intrinsics.checkNotNullParameter(activityHost, "mActivityServiceWrapper");
    }

    @Override // com.yy.huanju.component.topmenu.item.ExitItem
    public View.OnClickListener createClickListener() {
        return new ExitItemClickListener(this);
    }
}
