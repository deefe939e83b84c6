/*
 * Dialog cancel listener that forwards every cancel to a MiniViewStateListener's onCancel and
 * ignores which dialog was cancelled.
 */
package app.media.transfer;

import android.content.DialogInterface;

import app.minroom.MiniRoomFloatView;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCancelListener implements DialogInterface.OnCancelListener {

    public final MiniRoomFloatView.MiniViewStateListener result;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        MiniRoomFloatView.MiniViewStateListener miniViewStateListener = this.result;
        // Throws at once when the stored listener is null, so a null passed to the constructor
        // surfaces only when the dialog is cancelled.
        Intrinsics.checkNotNullParameter(miniViewStateListener, "$result");
        miniViewStateListener.onCancel();
    }

    public ResultCancelListener(MiniRoomFloatView.MiniViewStateListener result) {
        this.result = result;
    }
}
