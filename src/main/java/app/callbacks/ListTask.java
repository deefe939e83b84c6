/*
 * Runnable that replays onFollowStatusResult on the given FansResult with a user id and a list.
 * The list reference is stored as passed, and a RemoteException from the call is printed and not
 * rethrown.
 */
package app.callbacks;

import android.os.RemoteException;

import java.util.List;

import app.fans.FansResult;

public final class ListTask implements Runnable {
    public final FansResult service;
    public final int userId;
    public final List list;

    @Override
    public final void run() {
        try {
            service.onFollowStatusResult(userId, list);
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
    }

    public ListTask(FansResult service, int userId, List list) {
        this.service = service;
        this.userId = userId;
        this.list = list;
    }
}
