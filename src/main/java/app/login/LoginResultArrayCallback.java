/*
 * Passes a login outcome through MainThreadDispatcher to the callback held in slot 0 of a shared
 * array: failure with code and message, or success with code 0. After each relay it empties that
 * slot, which the caller, holding the same array, also sees.
 */
package app.login;

import android.os.RemoteException;

import app.callbacks.MainThreadDispatcher;
import app.notification2.LoginCallback;

public class LoginResultArrayCallback extends LoginCallback.ClientCallbackStub {
    public final LoginCallback[] callbacks;

    public LoginResultArrayCallback(LoginCallback[] callbacks) {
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
