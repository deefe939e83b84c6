/*
 * Turns login-flow callbacks into MainThreadDispatcher posts for the wrapped LoginCallback.
 * onResult sends a false flag with the response code and message, and onCompleted sends a true
 * flag with code 0.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.LoginCallback;

public class SecondaryStatusCallbackAdapter extends LoginCallback.ClientCallbackStub {
    public final LoginCallback callback;

    public SecondaryStatusCallbackAdapter(LoginCallback callback) {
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
