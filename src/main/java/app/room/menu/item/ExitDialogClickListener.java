/*
 * Click handler for ExitDialogItem. It calls exactly one of four show methods on the item, chosen
 * from the current session and matching state.
 */
package app.room.menu.item;

import android.view.View;

import com.yy.huanju.rennorex.utils.RennoRexHelperKt;

import dora.voice.changer.R;

import app.jaldevik.session.SessionState;
import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ ExitDialogItem owner;

    public /* synthetic */ ExitDialogClickListener(ExitDialogItem exitDialogItem) {
        this.owner = exitDialogItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExitDialogItem exitDialogItem = this.owner;
        Intrinsics.checkNotNullParameter(exitDialogItem, "this$0");
        // The checks run in a fixed priority: session ready first, then the RennoRexHelperKt
        // open-and-waiting check, then the quick-match window. The owner exit dialog is the
        // fallback.
        if (SessionState.ready) {
            exitDialogItem.showUnderCoverExitDialog();
        } else if (RennoRexHelperKt.isRennoRexOpen() && RennoRexHelperKt.isCurrentUserWaiting()) {
            exitDialogItem.showRennoRexExitDialog();
        } else if (exitDialogItem.isInQuickMatchWindow()) {
            exitDialogItem.showMatchExitDialog();
        } else {
            exitDialogItem.showOwnerExitDialog();
        }
    }
}
