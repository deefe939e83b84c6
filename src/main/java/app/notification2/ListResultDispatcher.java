/*
 * Forwards the first list or status result to the wrapped listener through the main-thread
 * dispatcher, then clears the listener.
 */
package app.notification2;

import android.os.RemoteException;

import java.util.List;

import app.callbacks.ListReplyTask;
import app.callbacks.MainThreadDispatcher;

public class ListResultDispatcher extends IListResultListener.ListResultListenerStub {
    public IListResultListener listener;

    public ListResultDispatcher(IListResultListener iListResultListener) {
        this.listener = iListResultListener;
    }

    @Override
    public void onIntResult(int i) throws RemoteException {
        // There is no null check here, unlike onListResult, so after a first result this passes
        // null to postIntResult.
        MainThreadDispatcher.postIntResult(this.listener, i);
        this.listener = null;
    }

    @Override
    public void onListResult(List<String> list) throws RemoteException {
        IListResultListener local = this.listener;
        if (local != null) {
            // Uses the copied reference so that clearing the field below cannot affect the posted
            // task.
            MainThreadDispatcher.mainHandler.post(new ListReplyTask(local, list));
        }
        this.listener = null;
    }
}
