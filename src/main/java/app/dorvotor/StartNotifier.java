/*
 * Runnable that calls onStart on each still-reachable DorvotorRoomListener held weakly in the data
 * source's listeners list.
 */
package app.dorvotor;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

import app.dorvotor.callback.DorvotorRoomListener;

import java.lang.ref.WeakReference;

public final class StartNotifier implements Runnable {
    public final DorvoTorDataSource dataSource;

    public StartNotifier(DorvoTorDataSource dataSource) {
        this.dataSource = dataSource;
    }


    @Override
    public final void run() {
        DorvoTorDataSource dataSource = this.dataSource;
        for (WeakReference reference : dataSource.listeners) {
            // Skips slots whose WeakReference is null or whose listener has already been garbage
            // collected.
            if (!(reference == null || reference.get() == null)) {
                ((DorvotorRoomListener) reference.get()).onStart();
            }
        }
    }
}
