/*
 * Runnable that delivers one int code to an AppConfigCallback through onIntResult. A
 * RemoteException raised by that call is printed rather than passed on.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.AppConfigCallback;

public class IntTask implements Runnable {
    public final AppConfigCallback callback;
    public final int code;

    public IntTask(AppConfigCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        try {
            callback.onIntResult(code);
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
    }
}
