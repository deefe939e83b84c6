/*
 * Runnable that hands a raw, untyped list to an IListResultListener's onListResult when run. The
 * list is kept as the same reference it was built with, and a RemoteException is only printed.
 */
package app.callbacks;

import android.os.RemoteException;

import java.util.List;

import app.notification2.IListResultListener;

public class ListReplyTask implements Runnable {
    public final IListResultListener callback;
    public final List list;

    public ListReplyTask(IListResultListener callback, List list) {
        this.callback = callback;
        this.list = list;
    }

    @Override
    public void run() {
        try {
            callback.onListResult(list);
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
    }
}
