/*
 * Wraps a LoginCallback as its client stub and relays both calls through MainThreadDispatcher
 * rather than invoking the callback directly.
 */
package app.proto.pcs;

import android.os.RemoteException;

import app.callbacks.MainThreadDispatcher;
import app.notification2.LoginCallback;

public class ConnectionCallbackStub extends LoginCallback.ClientCallbackStub {
    public final LoginCallback callback;

    public ConnectionCallbackStub(LoginCallback base) {
        this.callback = base;
    }

    @Override
    public void onResult(int code, String message) throws RemoteException {
        // onResult sends false with the code and message; onCompleted sends true with code 0.
        MainThreadDispatcher.postPendingMessage(this.callback, false, code, message);
    }

    @Override
    public void onCompleted() throws RemoteException {
        MainThreadDispatcher.postPendingResult(this.callback, true, 0);
    }
}
