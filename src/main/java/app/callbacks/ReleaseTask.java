/*
 * Runnable that passes a user id and status to the owner's listener, then clears that listener
 * field on the owner. A RemoteException is printed and leaves the field set.
 */
package app.callbacks;

import android.os.RemoteException;

public final class ReleaseTask implements Runnable {
    public final GiftCallbackHandler owner;
    public final int userId;
    public final int status;

    @Override
    public final void run() {
        try {
            owner.listener.onIntResult(userId, status);
            owner.listener = null;
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
    }

    public ReleaseTask(GiftCallbackHandler owner, int userId, int status) {
        this.owner = owner;
        this.userId = userId;
        this.status = status;
    }
}
