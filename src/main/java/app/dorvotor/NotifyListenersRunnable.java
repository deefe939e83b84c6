/*
 * Calls onCancel on each UI state listener in stateListeners, the same list
 * DorvoTorListenerNotifyStart walks. Null entries and listeners already collected are skipped.
 */
package app.dorvotor;

import app.dorvotor.callback.DorvotorUiListener;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

import java.lang.ref.WeakReference;

public final class NotifyListenersRunnable implements Runnable {
    public final DorvoTorDataSource source;

    public NotifyListenersRunnable(DorvoTorDataSource dorvoTorDataSource) {
        this.source = dorvoTorDataSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (WeakReference<DorvotorUiListener> weakReference : this.source.stateListeners) {
            if (!(weakReference == null || weakReference.get() == null)) {
                weakReference.get().onCancel();
            }
        }
    }
}
