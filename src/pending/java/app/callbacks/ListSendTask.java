/*
 * Runnable that passes a raw uid list and a string to a UidListCallback's onUidListResult. Both
 * are held by reference as given, and a RemoteException is printed rather than rethrown.
 */
package app.callbacks;

import android.os.RemoteException;

import java.util.List;

import app.voice.sdk.module.group.UidListCallback;

public class ListSendTask implements Runnable {
    public final UidListCallback service;
    public final List uids;
    public final String text;

    public ListSendTask(UidListCallback service, List uids, String text) {
        this.service = service;
        this.uids = uids;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            service.onUidListResult(uids, text);
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
    }
}
