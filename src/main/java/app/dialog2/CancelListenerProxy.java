/*
 * Forwards dialog cancel events to a wrapped listener until cancel() nulls the reference; after
 * that, events are dropped.
 */
package app.dialog2;

import android.content.DialogInterface;

import kotlin.Metadata;

import app.lifecycle.binding.Cancellable;

@Metadata
public final class CancelListenerProxy implements DialogInterface.OnCancelListener, Cancellable {
    public DialogInterface.OnCancelListener listener;

    public CancelListenerProxy(DialogInterface.OnCancelListener onCancelListener) {
        this.listener = onCancelListener;
    }

    public void cancel() {
        this.listener = null;
    }

    public void onCancel(DialogInterface dialogInterface) {
        // The field is read once, so the null check and the call use the same reference.
        DialogInterface.OnCancelListener onCancelListener = this.listener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
