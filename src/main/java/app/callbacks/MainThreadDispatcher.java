package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.avatar.AvatarResultAdapter;
import app.avatarbox.loader.AvatarFrameListObserver;
import app.chatroom.roomlist.RoomWithExtraListListener;
import app.fans.FansResult;
import app.gift.GiftCallbackStub;
import app.core.sdk.module.prop.GetPropGiftListListener;
import app.core.sdk.module.prop.GetUserYuanBaoInfoListener;
import app.core.sdk.module.prop.GroupService;
import app.gift.ui.GiftPushCallbackStub;
import app.notification2.IListResultListener;
import app.notification2.IServerConfigResultListener;
import app.notification2.IntResultListener;
import app.notification2.LoginCallback;
import app.search.aidl.HotKeywordListener;
import app.search.aidl.RoomSearchListener;
import app.search.aidl.StrangeSearchListener;
import app.search.aidl.UserSearchListener;
import app.userinfo.aidl.GetHelloFeatureListener;
import app.userinfo.aidl.GetUserExtraInfoListener;
import app.userinfo.aidl.RankInfoListener;
import app.userinfo.aidl.UserListCallback;
import q.y.a.theme.ThemeCallbackStub;

/**
 * Delivers callback results on the main thread. Each post* hands one code (an error or a status)
 * to the callback's matching method; a RemoteException from the callback is printed.
 */
public final class MainThreadDispatcher {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private interface RemoteCall {
        void run() throws RemoteException;
    }

    private MainThreadDispatcher() {
    }

    private static void post(RemoteCall call) {
        mainHandler.post(() -> {
            try {
                call.run();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        });
    }

    public static void postRunnable(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Success goes to onCompleted, failure to onResult with the code. */
    public static void postPendingResult(LoginCallback callback, boolean success, int code) {
        postPendingMessage(callback, success, code, null);
    }

    public static void postPendingMessage(LoginCallback callback, boolean success, int code, String message) {
        post(() -> {
            if (success) {
                callback.onCompleted();
            } else {
                callback.onResult(code, message);
            }
        });
    }

    public static void postCode(AvatarResultAdapter callback, int code) {
        post(() -> callback.onError(code));
    }

    public static void postError(AvatarFrameListObserver observer, int code) {
        post(() -> observer.onResultCode(code));
    }

    public static void postError(GiftPushCallbackStub callback, int code) {
        post(() -> callback.onFailure(code));
    }

    public static void postError(ThemeCallbackStub callback, int code, String message) {
        post(() -> callback.onMessage(code, message));
    }

    public static void notifyFailure(GiftPushCallbackStub callback, int code) {
        post(() -> callback.onFailure(code));
    }

    public static void notifyFailure(RoomWithExtraListListener listener, int code) {
        post(() -> listener.onResult(code));
    }

    public static void notifyFailure(GiftCallbackStub callback, int code, String message) {
        post(() -> callback.onError(code, message));
    }

    public static void postQuietResult(RoomWithExtraListListener listener, int code) {
        post(() -> listener.onResult(code));
    }

    public static void postGHResult(GiftPushCallbackStub callback, int code) {
        post(() -> callback.onPremiumList(code, null));
    }

    public static void postOnce(IServerConfigResultListener listener, int code) {
        post(() -> listener.onIntResult(code));
    }

    public static void postIntResult(IListResultListener listener, int code) {
        post(() -> listener.onIntResult(code));
    }

    public static void postTaskResultDirect(IntResultListener listener, int code) {
        post(() -> listener.onIntStatus(code));
    }

    public static void postStatus(FansResult listener, int code) {
        post(() -> listener.onOpFailed(code));
    }

    /** A fetch made only to fill the cache passes no listener; nothing is posted then. */
    public static void postSKResult(GetUserExtraInfoListener listener, int code) {
        if (listener != null) {
            post(() -> listener.onError(code));
        }
    }

    public static void postAck(GetHelloFeatureListener listener, int code) {
        post(() -> listener.onHelloFeatureError(code));
    }

    public static void postUserCode(UserListCallback callback, int code) {
        post(() -> callback.onUserInfoRemoved(code));
    }

    public static void postSuccessFlag(RankInfoListener listener, int code) {
        post(() -> listener.onError(code));
    }

    /** The search errors skip a listener that is already gone. */
    public static void postRoomSearchError(RoomSearchListener listener, int error) {
        if (listener != null) {
            post(() -> listener.onError(error));
        }
    }

    public static void postUserSearchError(UserSearchListener listener, int error) {
        if (listener != null) {
            post(() -> listener.onError(error));
        }
    }

    public static void postStrangeSearchError(StrangeSearchListener listener, int error) {
        if (listener != null) {
            post(() -> listener.onError(error));
        }
    }

    public static void postHotKeywordError(HotKeywordListener listener, int error) {
        if (listener != null) {
            post(() -> listener.onError(error));
        }
    }

    public static void postGiftListError(GetPropGiftListListener listener, int error) {
        post(() -> listener.onError(error));
    }

    public static void postSnatchStatusError(GetUserYuanBaoInfoListener listener, int error) {
        post(() -> listener.onError(error));
    }

    public static void notifyFailure(GroupService callback, int code) {
        post(() -> callback.onError(code));
    }
}
