package app.callbacks;

import android.os.RemoteException;

import app.gift.ranking.GiftResult;
import app.notification2.IListResultListener;
import app.notification2.IServerConfigResultListener;
import app.notification2.LoginCallback;
import app.search.aidl.RoomSearchListener;
import app.search.aidl.StrangeSearchListener;
import app.theme2.IThemeResult;

/**
 * Tells a remote callback that its request failed before it could be sent. A null callback is
 * skipped, and a RemoteException from the callback is only printed.
 */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    public static void notifyThemeResult(IThemeResult callback, int code, String message) {
        if (callback == null) {
            return;
        }
        try {
            callback.onMessage(code, message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void notifyModuleEntryFailed(IServerConfigResultListener listener, int code) {
        if (listener == null) {
            return;
        }
        try {
            listener.onIntResult(code);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void notifyRoomSearchFailed(RoomSearchListener listener, int code) {
        if (listener == null) {
            return;
        }
        try {
            listener.onError(code);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void notifyStrangeSearchFailed(StrangeSearchListener listener, int code) {
        if (listener == null) {
            return;
        }
        try {
            listener.onError(code);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void notifyRevGiftStatusFailed(GiftResult callback, int code) {
        if (callback == null) {
            return;
        }
        try {
            callback.onFailure(code);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void notifyBackupDomainFailed(IListResultListener listener, int code) {
        if (listener == null) {
            return;
        }
        try {
            listener.onIntResult(code);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void notifyUrlInviteResult(LoginCallback callback, boolean success, int code) {
        if (callback == null) {
            return;
        }
        try {
            if (success) {
                callback.onCompleted();
            } else {
                callback.onResult(code, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
