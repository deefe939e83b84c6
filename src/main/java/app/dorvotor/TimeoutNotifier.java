/*
 * Runnable that passes the long captured at construction to onRoomJoined of every live
 * DorvotorRoomListener in the data source's listeners list.
 */
package app.dorvotor;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

import app.dorvotor.callback.DorvotorRoomListener;

import java.lang.ref.WeakReference;

public final class TimeoutNotifier implements Runnable {
    public final DorvoTorDataSource dataSource;
    public final long time;

    public TimeoutNotifier(DorvoTorDataSource dataSource, long time) {
        this.dataSource = dataSource;
        this.time = time;
    }


    @Override
    public final void run() {
        DorvoTorDataSource dataSource = this.dataSource;
        long time = this.time;
        for (WeakReference reference : dataSource.listeners) {
            // Entries that are null or whose listener was collected are skipped; all others
            // receive the same time value.
            if (!(reference == null || reference.get() == null)) {
                ((DorvotorRoomListener) reference.get()).onRoomJoined(time);
            }
        }
    }
}
