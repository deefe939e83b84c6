/*
 * Forwards a dialog cancel to the stored MiniViewStateListener's onCancel; the dialog argument
 * itself is not used.
 */
package app.minroom;

import android.content.DialogInterface;

public final class MiniViewCancelListener implements DialogInterface.OnCancelListener {
    public final MiniRoomFloatView.MiniViewStateListener listener;

    public MiniViewCancelListener(MiniRoomFloatView.MiniViewStateListener miniViewStateListener) {
        this.listener = miniViewStateListener;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The listener must be non-null, as it is called without a check.
        listener.onCancel();
    }
}
