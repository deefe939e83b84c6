package app.callbacks;

import android.os.RemoteException;

import app.notification2.IntResultListener;

/**
 * Delivers an int result to the listener held in the array on the thread it runs on; the slot is
 * cleared after the call so the listener is not kept alive. A RemoteException is only printed.
 */
public class IntResultTask implements Runnable {
    public final IntResultListener[] holder;
    public final int code;

    public IntResultTask(IntResultListener[] holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public void run() {
        try {
            holder[0].onIntResult(code);
            holder[0] = null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
