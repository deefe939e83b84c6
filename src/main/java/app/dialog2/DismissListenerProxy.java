/*
 * Forwards dialog dismiss events to a wrapped listener until cancel() nulls the reference; after
 * that, events are dropped.
 */
package app.dialog2;

import android.content.DialogInterface;

import kotlin.Metadata;

import app.lifecycle.binding.Cancellable;

@Metadata
public final class DismissListenerProxy implements DialogInterface.OnDismissListener, Cancellable {
    public DialogInterface.OnDismissListener listener;

    public DismissListenerProxy(DialogInterface.OnDismissListener onDismissListener) {
        this.listener = onDismissListener;
    }

    public void cancel() {
        this.listener = null;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        // The field is read once, so the null check and the call use the same reference.
        DialogInterface.OnDismissListener onDismissListener = this.listener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
    }
}
