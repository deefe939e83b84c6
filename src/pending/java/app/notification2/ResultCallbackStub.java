package app.notification2;

import android.os.RemoteException;

import app.callbacks.MainThreadDispatcher;

public class ResultCallbackStub extends LoginCallback.Stub {
    public LoginCallback callback;

    public ResultCallbackStub(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int errCode, String errMsg) throws RemoteException {
        MainThreadDispatcher.postPendingMessage(callback, false, errCode, errMsg);
        callback = null;
    }

    @Override
    public void onSuccess() throws RemoteException {
        MainThreadDispatcher.postPendingResult(callback, true, 0);
        callback = null;
    }
}
