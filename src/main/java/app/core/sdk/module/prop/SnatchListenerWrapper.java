package app.core.sdk.module.prop;

import android.os.RemoteException;

import com.yy.sdk.module.prop.SnatchInfo;

import java.util.List;

import app.callbacks.MainThreadDispatcher;

/**
 * Hands each answer of the SDK service to the wrapped listener on the main thread (the service
 * answers on its network thread).
 */
public class SnatchListenerWrapper extends GroupService.Stub {
    private final GroupService listener;

    public SnatchListenerWrapper(GroupService listener) {
        this.listener = listener;
    }

    @Override
    public void onSnatchSuccess(final int orderId, final long roomId, final List<SnatchInfo> snatchInfo) {
        MainThreadDispatcher.mainHandler.post(() -> {
            try {
                listener.onSnatchSuccess(orderId, roomId, snatchInfo);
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
