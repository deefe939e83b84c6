/*
 * Click listener that closes one MoreMenuDialog. The dialog attaches it to its mask view, so a tap
 * outside the menu items dismisses the menu.
 */
package q.y.a.t1.menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MenuDismissListener implements View.OnClickListener {
    public final MoreMenuDialog dialog;

    public MenuDismissListener(MoreMenuDialog moreMenuDialog) {
        this.dialog = moreMenuDialog;
    }

    @Override
    public final void onClick(View view) {
        MoreMenuDialog moreMenuDialog = this.dialog;
        Intrinsics.checkNotNullParameter(moreMenuDialog, "this$0");
        moreMenuDialog.dismiss();
    }
}
