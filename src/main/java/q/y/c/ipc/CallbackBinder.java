/*
 * One-shot binder callback that hands a received string to the wrapped listener on the main
 * thread.
 */
package q.y.c.ipc;

import android.os.Handler;
import android.os.RemoteException;

import app.callbacks.MainThreadDispatcher;
import app.callbacks.StringNotifyRunnable;

public class CallbackBinder extends IStringListener.Stub {
    public IStringListener callback;

    public CallbackBinder(IStringListener iStringListener) {
        this.callback = iStringListener;
    }

    @Override
    public void onStringReceived(String value) throws RemoteException {
        IStringListener iStringListener = this.callback;
        Handler handler = MainThreadDispatcher.mainHandler;
        if (iStringListener != null) {
            // The listener and value go to the main handler in a StringNotifyRunnable, so the
            // delivery runs on the main thread and not on the binder thread.
            MainThreadDispatcher.mainHandler.post(new StringNotifyRunnable(iStringListener, value));
        }
        // Clearing the reference after the first delivery means later calls deliver nothing.
        this.callback = null;
    }
}
