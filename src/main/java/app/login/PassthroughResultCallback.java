/*
 * Relays login results to the wrapped LoginCallback through MainThreadDispatcher: onResult as a
 * failure with its code and message, onCompleted as success with code 0. The reference is kept, so
 * repeated calls are all relayed.
 */
package app.login;

import android.os.RemoteException;

import app.callbacks.MainThreadDispatcher;
import app.notification2.LoginCallback;

public class PassthroughResultCallback extends LoginCallback.ClientCallbackStub {
    public final LoginCallback callback;

    public PassthroughResultCallback(LoginCallback loginCallback) {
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
