/*
 * Calls onReady on each room listener in the data source's listeners list. This differs from the
 * start and cancel notifiers, which walk stateListeners. Null entries and collected listeners are
 * skipped.
 */
package app.dorvotor;

import app.dorvotor.callback.DorvotorRoomListener;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

import java.lang.ref.WeakReference;

public final class NotifyDelegateRunnable implements Runnable {
    public final DorvoTorDataSource source;

    public NotifyDelegateRunnable(DorvoTorDataSource dorvoTorDataSource) {
        this.source = dorvoTorDataSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (WeakReference<DorvotorRoomListener> weakReference : this.source.listeners) {
            if (!(weakReference == null || weakReference.get() == null)) {
                weakReference.get().onReady();
            }
        }
    }
}
