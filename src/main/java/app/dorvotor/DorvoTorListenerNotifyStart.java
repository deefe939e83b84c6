/*
 * Calls onStart on each UI state listener held by the data source.
 */
package app.dorvotor;

import app.dorvotor.callback.DorvotorUiListener;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

import java.lang.ref.WeakReference;

public final class DorvoTorListenerNotifyStart implements Runnable {
    public final DorvoTorDataSource source;

    public DorvoTorListenerNotifyStart(DorvoTorDataSource dorvoTorDataSource) {
        this.source = dorvoTorDataSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Entries are weak references, so a null entry or a listener that has already been
        // collected is skipped instead of called.
        for (WeakReference<DorvotorUiListener> weakReference : this.source.stateListeners) {
            if (!(weakReference == null || weakReference.get() == null)) {
                weakReference.get().onStart();
            }
        }
    }
}
