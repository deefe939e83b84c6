package app.core.sdk.module.prop;

import android.os.RemoteException;

import app.callbacks.MainThreadDispatcher;

/**
 * Hands each answer of the SDK service to the wrapped listener on the main thread (the service
 * answers on its network thread).
 */
public class SnatchStatusListenerWrapper extends GetUserYuanBaoInfoListener.Stub {
    private final GetUserYuanBaoInfoListener listener;

    public SnatchStatusListenerWrapper(GetUserYuanBaoInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUserMelviTroInfo(final int melvitroNum, final String information) {
        MainThreadDispatcher.mainHandler.post(() -> {
            try {
                listener.onUserMelviTroInfo(melvitroNum, information);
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
