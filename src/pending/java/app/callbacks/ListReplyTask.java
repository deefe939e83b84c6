package app.callbacks;

import android.os.RemoteException;

import java.util.List;

import app.voice.sdk.callback.ListResultListener;

/**
 * Delivers a list to a list listener; a RemoteException is only printed.
 */
public class ListReplyTask implements Runnable {
    public final ListResultListener callback;
    public final List list;

    public ListReplyTask(ListResultListener callback, List list) {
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
