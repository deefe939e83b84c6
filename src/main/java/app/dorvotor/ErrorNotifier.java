/*
 * Runnable that delivers an error message and code to each live DorvotorRoomListener weakly held
 * in the data source's listeners list. Both values are fixed in final fields when the object is
 * built, so run sends exactly what was given to the constructor.
 */
package app.dorvotor;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

import app.dorvotor.callback.DorvotorRoomListener;

import java.lang.ref.WeakReference;

public final class ErrorNotifier implements Runnable {
    public final DorvoTorDataSource dataSource;
    public final String message;
    public final int errorCode;

    public ErrorNotifier(DorvoTorDataSource dataSource, String message, int errorCode) {
        this.dataSource = dataSource;
        this.message = message;
        this.errorCode = errorCode;
    }


    @Override
    public final void run() {
        DorvoTorDataSource dataSource = this.dataSource;
        String message = this.message;
        int errorCode = this.errorCode;
        // Elements are cast, so the list must hold only WeakReferences to DorvotorRoomListener, or a
        // ClassCastException is thrown.
        for (Object reference : dataSource.listeners) {
            // Null slots and cleared references are skipped; every remaining listener receives the
            // same message and code.
            if (!(reference == null || ((WeakReference) reference).get() == null)) {
                ((DorvotorRoomListener) ((WeakReference) reference).get()).onError(message, errorCode);
            }
        }
    }
}
