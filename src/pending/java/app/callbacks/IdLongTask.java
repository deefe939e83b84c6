/*
 * Runnable that replays one onResult call on an IdTimeCallback with a user id and a long
 * timestamp. A RemoteException from it is printed, so run never throws it to whatever thread
 * executes the task.
 */
package app.callbacks;

import android.os.RemoteException;

import app.voice.sdk.module.group.IdTimeCallback;

public class IdLongTask implements Runnable {
    public final IdTimeCallback service;
    public final int userId;
    public final long timestamp;

    public IdLongTask(IdTimeCallback service, int userId, long timestamp) {
        this.service = service;
        this.userId = userId;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        try {
            service.onResult(userId, timestamp);
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
    }
}
