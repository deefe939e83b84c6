/*
 * Receives hot-keyword replies over Binder and hands them to the main thread. onHotKeywords posts
 * a ListSyncRunnable to MainThreadDispatcher.mainHandler, and onError passes the code to
 * postHotKeywordError. Both calls clear listener afterwards, so only the first reply reaches it.
 */
package app.search.aidl;

import android.os.Handler;
import android.os.RemoteException;

import java.util.List;

import app.callbacks.ListSyncRunnable;
import app.callbacks.MainThreadDispatcher;

public class HotKeywordCallback extends HotKeywordListener.HotKeywordListenerStub {
    public HotKeywordListener listener;

    public HotKeywordCallback(HotKeywordListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHotKeywords(final List<String> keywords) throws RemoteException {
        // Read once, so the null check and the posted runnable use the same reference.
        HotKeywordListener l = listener;
        Handler handler = MainThreadDispatcher.mainHandler;
        if (l != null) {
            handler.post(new ListSyncRunnable(l, keywords));
        }

        // After this, a second onHotKeywords finds null and posts nothing.
        listener = null;
    }

    @Override
    public void onError(int error) throws RemoteException {
        MainThreadDispatcher.postHotKeywordError(listener, error);

        listener = null;
    }
}
