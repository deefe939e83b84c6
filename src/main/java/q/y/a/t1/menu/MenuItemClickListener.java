/*
 * Click handler for one item in a MoreMenuDialog. It runs the item's own action, then closes the
 * dialog, so every handled item click also ends the menu.
 */
package q.y.a.t1.menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.room.menu.item.RoomMenuItem;

public final class MenuItemClickListener implements View.OnClickListener {
    public final RoomMenuItem menuItem;
    public final MoreMenuDialog dialog;

    public MenuItemClickListener(RoomMenuItem roomMenuItem, MoreMenuDialog moreMenuDialog) {
        this.menuItem = roomMenuItem;
        this.dialog = moreMenuDialog;
    }

    @Override
    public final void onClick(View view) {
        RoomMenuItem roomMenuItem = this.menuItem;
        MoreMenuDialog moreMenuDialog = this.dialog;
        Intrinsics.checkNotNullParameter(roomMenuItem, "$menuItem");
        Intrinsics.checkNotNullParameter(moreMenuDialog, "this$0");
        // A new listener is requested from the item on every click. If it is null, the click only
        // closes the dialog.
        View.OnClickListener createClickListener = roomMenuItem.createClickListener();
        if (createClickListener != null) {
            createClickListener.onClick(view);
        }
        moreMenuDialog.dismiss();
    }
}
