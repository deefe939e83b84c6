/*
 * Relays login callbacks to the wrapped LoginCallback through MainThreadDispatcher. A result posts
 * a false flag with its code and message, and completion posts a true flag with code 0.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.LoginCallback;

public class StatusCallbackAdapter extends LoginCallback.ClientCallbackStub {
    public final LoginCallback callback;

    public StatusCallbackAdapter(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int responseCode, String responseMessage) throws RemoteException {
        MainThreadDispatcher.postPendingMessage(callback, false, responseCode, responseMessage);
    }

    @Override
    public void onCompleted() throws RemoteException {
        MainThreadDispatcher.postPendingResult(callback, true, 0);
    }
}
