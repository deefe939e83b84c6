package app.core.sdk.module.prop;

import android.os.RemoteException;

import app.callbacks.MainThreadDispatcher;

/**
 * Hands each answer of the SDK service to the wrapped listener on the main thread (the service
 * answers on its network thread).
 */
public class PropBuyCallback extends SendPropGiftListener.Stub {
    private final SendPropGiftListener listener;

    public PropBuyCallback(SendPropGiftListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSendSuccess(final int giftId, final long roomId) {
        MainThreadDispatcher.mainHandler.post(() -> {
            try {
                listener.onSendSuccess(giftId, roomId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onError(final int errorCode, final String message) {
        MainThreadDispatcher.mainHandler.post(() -> {
            try {
                listener.onError(errorCode, message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        });
    }
}
