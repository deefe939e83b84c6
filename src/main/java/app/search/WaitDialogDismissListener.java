/*
 * When the waiting dialog is dismissed, clears the fragment's mWaitEnterRoomDialog field so later
 * callbacks see no open dialog.
 */
package app.search;

import android.content.DialogInterface;

public class WaitDialogDismissListener implements DialogInterface.OnDismissListener {
    public final EnterRoomCallback callbacks;

    public WaitDialogDismissListener(EnterRoomCallback callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callbacks.fragment.outer.mWaitEnterRoomDialog = null;
    }
}
