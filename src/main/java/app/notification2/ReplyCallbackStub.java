package app.notification2;

import android.os.Handler;
import android.os.RemoteException;

import app.callbacks.IntTask;
import app.callbacks.MainThreadDispatcher;
import app.callbacks.StringTask;

public class ReplyCallbackStub extends AppConfigCallback.ServerConfigCallbackStub {
    public AppConfigCallback callback;

    public ReplyCallbackStub(AppConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStringResult(String jsonResponse) throws RemoteException {
        AppConfigCallback cb = callback;
        Handler handler = MainThreadDispatcher.mainHandler;
        if (cb != null) {
            MainThreadDispatcher.mainHandler.post(new StringTask(cb, jsonResponse));
        }
        callback = null;
    }

    @Override
    public void onIntResult(int errCode) throws RemoteException {
        AppConfigCallback cb = callback;
        Handler handler = MainThreadDispatcher.mainHandler;
        if (cb != null) {
            MainThreadDispatcher.mainHandler.post(new IntTask(cb, errCode));
        }
        callback = null;
    }
}
