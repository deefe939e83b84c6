/*
 * Handles the lock switch in the password lock view. When the room is locked, it shows a
 * confirmation dialog through the dialog's FragmentManager, and confirming runs a
 * PasswordUnlockAction for this view. When the room is unlocked, it asks the dialog to lock with
 * the value 2 and an empty uid list, so no members are passed along.
 */
package q.y.a.roomlock.whitelist;

import android.view.View;

import com.yy.huanju.component.roomManage.lock.v2.PasswordUnlockAction;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;

public final class LockSwitchClickListener implements View.OnClickListener {
    public final PasswordRoomLockView lockView;

    public LockSwitchClickListener(PasswordRoomLockView lockView) {
        this.lockView = lockView;
    }

    @Override
    public final void onClick(View it) {
        PasswordRoomLockView lockView = this.lockView;
        Intrinsics.checkNotNullParameter(lockView, "this$0");
        if (lockView.dialog.isLock()) {
            String title = AppUtils2.getString(R.string.ox);
            String message = AppUtils2.getString(R.string.p1);
            String positiveText = AppUtils2.getString(R.string.b62);
            PasswordUnlockAction onConfirm = new PasswordUnlockAction(lockView);
            CommonDialogV3.Companion.newInstance(title, message, 17, positiveText, onConfirm, true, null, null, true, null,
                    false, null, null, null, false, null, false, null, false, null, true)
                    .show(lockView.dialog.getFragmentManager());
        } else {
            lockView.dialog.performLockChatRoomClick(2, new ArrayList<>());
        }
    }
}
