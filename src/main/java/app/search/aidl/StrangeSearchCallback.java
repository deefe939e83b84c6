/*
 * Relays stranger-search replies to the main thread. A result list is posted as a
 * ListNotifyRunnable on MainThreadDispatcher.mainHandler, and an error code goes to
 * postStrangeSearchError. listener is cleared after either call, so only the first reply is
 * delivered to it.
 */
package app.search.aidl;

import android.os.Handler;
import android.os.RemoteException;

import com.yy.sdk.module.search.SearchStrangeInfo;

import java.util.List;

import app.callbacks.ListNotifyRunnable;
import app.callbacks.MainThreadDispatcher;

public class StrangeSearchCallback extends StrangeSearchListener.StrangeSearchListenerStub {

    public StrangeSearchListener listener;

    public StrangeSearchCallback(StrangeSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStrangersFound(List<SearchStrangeInfo> strangeSearchInfoList) throws RemoteException {
        // Read once, so the null check and the post use the same reference.
        StrangeSearchListener l = listener;
        Handler handler = MainThreadDispatcher.mainHandler;
        if (l != null) {
            handler.post(new ListNotifyRunnable(l, strangeSearchInfoList));
        }
        listener = null;
    }

    @Override
    public void onError(int error) throws RemoteException {
        MainThreadDispatcher.postStrangeSearchError(listener, error);
        listener = null;
    }
}
