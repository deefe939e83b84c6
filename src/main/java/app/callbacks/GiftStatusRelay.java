package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.gift.ui.GiftPushCallbackStub;

/**
 * Relays the received-gift status answer (onGiftStatus, or onFailure) to the wrapped callback on
 * the main thread, as ThemeCallbackRelay does for theme results.
 */
public class GiftStatusRelay extends GiftPushCallbackStub {
    public Handler handler = new Handler(Looper.getMainLooper());
    public GiftResult callback;

    public GiftStatusRelay(GiftResult callback) {
        this.callback = callback;
    }

    @Override
    public void onGiftStatus(final byte status, final long delay, final int index) throws RemoteException {
        final GiftResult target = callback;
        if (target == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    target.onGiftStatus(status, delay, index);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onFailure(final int seq) throws RemoteException {
        final GiftResult target = callback;
        if (target == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    target.onFailure(seq);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
