/*
 * Relays int results to a wrapped IntResultListener. onIntResult posts an IntResultTask to the
 * main handler, while onIntStatus goes through MainThreadDispatcher.postTaskResultDirect.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.IntResultListener;

public class ProgressCallbackAdapter extends IntResultListener.Stub {
    public final IntResultListener listener;

    public ProgressCallbackAdapter(IntResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onIntResult(int code) throws RemoteException {
        IntResultListener listener = this.listener;
        if (listener != null) {
            // The listener is wrapped in a one-element array, which is the form IntResultTask
            // takes.
            IntResultListener[] listeners = {listener};
            MainThreadDispatcher.mainHandler.post(new IntResultTask(listeners, code));
        }
    }

    @Override
    public void onIntStatus(int code) throws RemoteException {
        MainThreadDispatcher.postTaskResultDirect(listener, code);
    }
}
