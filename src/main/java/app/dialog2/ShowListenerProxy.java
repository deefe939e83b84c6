/*
 * Forwards dialog show events to a wrapped listener until cancel() nulls the reference; after
 * that, events are dropped.
 */
package app.dialog2;

import android.content.DialogInterface;

import kotlin.Metadata;

import app.lifecycle.binding.Cancellable;

@Metadata
public final class ShowListenerProxy implements DialogInterface.OnShowListener, Cancellable {
    public DialogInterface.OnShowListener listener;

    public ShowListenerProxy(DialogInterface.OnShowListener onShowListener) {
        this.listener = onShowListener;
    }

    public void cancel() {
        this.listener = null;
    }

    public void onShow(DialogInterface dialogInterface) {
        // The field is read once, so the null check and the call use the same reference.
        DialogInterface.OnShowListener onShowListener = this.listener;
        if (onShowListener != null) {
            onShowListener.onShow(dialogInterface);
        }
    }
}
