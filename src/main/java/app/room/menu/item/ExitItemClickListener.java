/*
 * Click handler for LeaveRoomItem. It leaves the current room directly through exitCurrentRoom,
 * with no dialog or checks in between.
 */
package app.room.menu.item;

import android.view.View;

import com.yy.huanju.component.topmenu.item.ExitItem;

import kotlin.jvm.internal.Intrinsics;

public final class ExitItemClickListener implements View.OnClickListener {
    public final /* synthetic */ LeaveRoomItem owner;

    public /* synthetic */ ExitItemClickListener(LeaveRoomItem leaveRoomItem) {
        this.owner = leaveRoomItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExitItem exitItem = this.owner;
        Intrinsics.checkNotNullParameter(exitItem, "this$0");
        exitItem.exitCurrentRoom();
    }
}
