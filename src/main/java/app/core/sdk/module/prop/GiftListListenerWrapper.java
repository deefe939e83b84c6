package app.core.sdk.module.prop;

import android.os.RemoteException;

import com.yy.sdk.module.prop.MelviTroGiftInfo;

import java.util.List;

import app.callbacks.MainThreadDispatcher;

/**
 * Hands each answer of the SDK service to the wrapped listener on the main thread (the service
 * answers on its network thread).
 */
public class GiftListListenerWrapper extends GetPropGiftListListener.Stub {
    private final GetPropGiftListListener listener;

    public GiftListListenerWrapper(GetPropGiftListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGiftList(final List<MelviTroGiftInfo> gifts, final String information) {
        MainThreadDispatcher.mainHandler.post(() -> {
            try {
                listener.onGiftList(gifts, information);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onError(final int errorCode) {
        MainThreadDispatcher.mainHandler.post(() -> {
            try {
                listener.onError(errorCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        });
    }
}
