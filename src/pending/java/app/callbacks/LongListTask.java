/*
 * Runnable that replays onGroupResult on a GroupService with a user id, a long timestamp and a raw
 * list captured at construction. The list is kept by reference, and a RemoteException is printed
 * and swallowed.
 */
package app.callbacks;

import android.os.RemoteException;

import java.util.List;

import app.voice.sdk.module.group.GroupService;

public class LongListTask implements Runnable {
    public final GroupService service;
    public final int userId;
    public final long timestamp;
    public final List list;

    public LongListTask(GroupService service, int userId, long timestamp, List list) {
        this.service = service;
        this.userId = userId;
        this.timestamp = timestamp;
        this.list = list;
    }

    @Override
    public void run() {
        try {
            service.onGroupResult(userId, timestamp, list);
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
    }
}
