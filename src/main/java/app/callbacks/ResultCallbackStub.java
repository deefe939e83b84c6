/*
 * Turns login client callbacks into pending results for a wrapped callback through
 * MainThreadDispatcher: onResult posts flag false with its code and message, and onCompleted posts
 * flag true with code 0.
 */
package app.callbacks;

import android.os.RemoteException;

import app.notification2.LoginCallback;

public class ResultCallbackStub extends LoginCallback.ClientCallbackStub {
    public final LoginCallback callback;

    public ResultCallbackStub(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String errorMsg) throws RemoteException {
        MainThreadDispatcher.postPendingMessage(this.callback, false, errorCode, errorMsg);
    }

    @Override
    public void onCompleted() throws RemoteException {
        MainThreadDispatcher.postPendingResult(this.callback, true, 0);
    }
}
