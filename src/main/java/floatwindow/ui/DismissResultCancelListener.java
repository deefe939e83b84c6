/*
 * Passes a dialog's cancel event straight to the wrapped ConfirmCallback's onCancel, without
 * looking at which dialog was cancelled.
 */
package floatwindow.ui;

import android.content.DialogInterface;

import com.yy.huanju.floatwindow.BaseRoomMinManager;

public final class DismissResultCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Must be non-null, because onCancel calls it without a check.
     */
    public final BaseRoomMinManager.ConfirmCallback callback;

    public DismissResultCancelListener(BaseRoomMinManager.ConfirmCallback confirmCallback) {
        this.callback = confirmCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.callback.onCancel();
    }
}
