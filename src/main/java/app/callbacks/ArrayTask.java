/*
 * Runnable that replays one onBatchResult call on the FansResult it was built with, using the
 * arguments captured at construction. A RemoteException from that call is printed and dropped, so
 * it never leaves run.
 */
package app.callbacks;

import android.os.RemoteException;

import app.fans.FansResult;

public final class ArrayTask implements Runnable {
    public final FansResult service;
    public final boolean following;
    public final int userId;
    public final byte type;
    public final int flags;
    /**
     * The array is stored as the same reference the caller passed in, so later writes to it by the
     * caller are seen when the task runs.
     */
    public final int[] values;

    @Override
    public final void run() {
        try {
            service.onBatchResult(following, userId, type, flags, values);
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
    }

    public ArrayTask(FansResult service, boolean following, int userId, byte type, int flags, int[] values) {
        this.service = service;
        this.following = following;
        this.userId = userId;
        this.type = type;
        this.flags = flags;
        this.values = values;
    }
}
