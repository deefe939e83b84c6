/*
 * Runnable that delivers one string to an AppConfigCallback through onStringResult when run. The
 * string is passed exactly as captured, and a RemoteException is printed instead of propagated.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.AppConfigCallback;

public class StringTask implements Runnable {
    public final AppConfigCallback callback;
    public final String text;

    public StringTask(AppConfigCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            callback.onStringResult(text);
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
    }
}
