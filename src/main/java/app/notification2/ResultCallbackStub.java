package app.notification2;

import android.os.RemoteException;

import app.callbacks.MainThreadDispatcher;

public class ResultCallbackStub extends LoginCallback.ClientCallbackStub {
    public LoginCallback callback;

    public ResultCallbackStub(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int errCode, String errMsg) throws RemoteException {
        MainThreadDispatcher.postPendingMessage(callback, false, errCode, errMsg);
        callback = null;
    }

    @Override
    public void onCompleted() throws RemoteException {
        MainThreadDispatcher.postPendingResult(callback, true, 0);
        callback = null;
    }
}
