/*
 * Delivers at most one promotion callback to the listener held in slot 0 of an array passed in by
 * the caller. The call is posted through MainThreadDispatcher's handler, and then the slot is
 * emptied.
 */
package app.callbacks;

import android.os.RemoteException;

import app.promo.ipc.TextPromotionListener;
import com.yy.sdk.module.promo.TextPromotionExtraInfo;

import java.util.List;

public class PromotionListenerStub extends TextPromotionListener.TextPromotionListenerStub {
    /**
     * Slot 0 holds the pending listener. The constructor keeps the caller's own array, so whoever
     * passed it also sees the slot cleared.
     */
    public final TextPromotionListener[] listeners;

    public PromotionListenerStub(TextPromotionListener[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onPromotionsReceived(final List<TextPromotionExtraInfo> keyMsLists) throws RemoteException {
        final TextPromotionListener listener = this.listeners[0];
        if (listener != null) {
            MainThreadDispatcher.mainHandler.post(new UserListNotifyRunnable(listener, keyMsLists));
        }
        // Cleared after posting even when it was already null, so a later promotion or status
        // callback finds null and posts nothing.
        this.listeners[0] = null;
    }

    @Override
    public void onPromotionStatus(int keyStatus) throws RemoteException {
        final TextPromotionListener listener = this.listeners[0];
        if (listener != null) {
            MainThreadDispatcher.mainHandler.post(new IntNotifyRunnable(listener, keyStatus));
        }
        this.listeners[0] = null;
    }
}
