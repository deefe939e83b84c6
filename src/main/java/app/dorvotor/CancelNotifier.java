/*
 * Runnable that calls onMatched on each still-reachable DorvotorUiListener held weakly in the data
 * source's stateListeners list.
 */
package app.dorvotor;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

import app.dorvotor.callback.DorvotorUiListener;

import java.lang.ref.WeakReference;

public final class CancelNotifier implements Runnable {
    public final DorvoTorDataSource dataSource;

    public CancelNotifier(DorvoTorDataSource dataSource) {
        this.dataSource = dataSource;
    }


    @Override
    public final void run() {
        DorvoTorDataSource dataSource = this.dataSource;
        for (WeakReference reference : dataSource.stateListeners) {
            // Skips slots whose WeakReference is null or whose listener has already been garbage
            // collected.
            if (!(reference == null || reference.get() == null)) {
                ((DorvotorUiListener) reference.get()).onMatched();
            }
        }
    }
}
