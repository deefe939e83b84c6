/*
 * Hands a login outcome through MainThreadDispatcher to the callback in slot 0 of a
 * caller-supplied array: failure with code and message, or success with code 0. The slot is then
 * nulled, and since the array is shared, the caller observes it cleared.
 */
package app.login;

import android.os.RemoteException;

import app.callbacks.MainThreadDispatcher;
import app.notification2.LoginCallback;

public class LoginRetryArrayCallback extends LoginCallback.ClientCallbackStub {
    public final LoginCallback[] callbacks;

    public LoginRetryArrayCallback(LoginCallback[] callbacks) {
        this.callbacks = callbacks;
    }

    @Override // app.listener.LoginCallback
    public void onResult(int code, String message) throws RemoteException {
        MainThreadDispatcher.postPendingMessage(this.callbacks[0], false, code, message);
        this.callbacks[0] = null;
    }

    @Override // app.listener.LoginCallback
    public void onCompleted() throws RemoteException {
        MainThreadDispatcher.postPendingResult(this.callbacks[0], true, 0);
        this.callbacks[0] = null;
    }
}
