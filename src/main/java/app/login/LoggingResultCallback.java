/*
 * Relays login callbacks to a wrapped LoginCallback through MainThreadDispatcher: onResult passes
 * a failure with its code and message, and onCompleted passes success with code 0. The reference
 * is kept, so every later call is relayed too.
 */
package app.login;

import android.os.RemoteException;

import app.callbacks.MainThreadDispatcher;
import app.notification2.LoginCallback;

public class LoggingResultCallback extends LoginCallback.ClientCallbackStub {
    public final LoginCallback callback;

    public LoggingResultCallback(LoginCallback loginCallback) {
        this.callback = loginCallback;
    }

    @Override // app.listener.LoginCallback
    public void onResult(int code, String message) throws RemoteException {
        MainThreadDispatcher.postPendingMessage(this.callback, false, code, message);
    }

    @Override // app.listener.LoginCallback
    public void onCompleted() throws RemoteException {
        MainThreadDispatcher.postPendingResult(this.callback, true, 0);
    }
}
