/*
 * Delivers results to remote-interface listeners on the main thread. Each static method takes a
 * listener plus result values and returns at once when the listener is null. Otherwise it posts a
 * Runnable to the shared main-looper handler, and that Runnable calls one listener method with the
 * captured values; a RemoteException from that call is printed and swallowed. Nothing is delivered
 * synchronously, so callers on any thread get main-thread delivery in the order they posted. A few
 * methods keep the listener in a one-slot array and clear the slot after the call, so the posted
 * runnable stops referencing it once delivered.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.avatar.AvatarResultCallback;
import app.chatroom.roomlist.RoomWithExtraListListener;
import app.fans.FansResult;
import app.gift.ranking.GiftResult;
import app.group.GroupMessageListener;
import app.group.GroupResultListener;
import app.group.GroupService;
import app.group.GroupStatusListener;
import q.y.c.r.remote.DetailListener;
import app.notification2.BundleResultListener;
import app.notification2.BytesResultListener;
import app.notification2.IServerConfigResultListener;
import app.notification2.IntResultListener;
import app.notification2.LoginCallback;
import app.notification2.StatusCodeListener;
import app.reward.RewardResult;
import app.search.aidl.HotKeywordListener;
import app.search.aidl.RoomSearchListener;
import app.search.aidl.StrangeSearchListener;
import app.search.aidl.UserSearchListener;
import app.theme2.IThemeResult;
import app.userinfo.aidl.AckListener;
import app.userinfo.aidl.GetUserExtraInfoListener;
import app.userinfo.aidl.RankInfoListener;
import app.userinfo.aidl.UpdateUserExtraInfoV2Listener;
import app.userinfo.aidl.UserInfoResultListener;
import app.userinfo.aidl.UserListCallback;

public class FollowEventDispatcher {


    /**
     * Shared by every method here. Because the looper is passed explicitly, the handler can be
     * created on whichever thread first loads the class, and every posted runnable still runs on
     * the main thread in posting order.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posts code to onIntStatus; with a null listener nothing is posted and the code is dropped.
     */
    public static void postTaskResult(final IntResultListener listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onIntStatus(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Forwards code to the group service's onProgress on the main thread, and returns without
     * posting when the service is null.
     */
    public static void postProgress(final GroupService listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onProgress(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Passes code and message unchanged to onMessage, so a null message reaches the listener as
     * null, unlike ThemeCallbackRelay, which substitutes an empty string.
     */
    public static void postFailure(final IThemeResult listener, final int code, final String message) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onMessage(code, message);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Chooses the listener method by code: 200 sends errorCode to onExtraInfoFailed, and any other
     * value sends code and message to onExtraInfoUpdated; for example, code 404 results in
     * onExtraInfoUpdated(404, message).
     */
    public static void postCompletion(final UpdateUserExtraInfoV2Listener listener, final int code, final int errorCode, final String message) {
        if (listener == null) return;

        // The one-slot holder lets the runnable drop its listener reference after delivery.
        final UpdateUserExtraInfoV2Listener[] holder = new UpdateUserExtraInfoV2Listener[]{listener};
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (code == 200) {
                        holder[0].onExtraInfoFailed(errorCode);
                    } else {
                        holder[0].onExtraInfoUpdated(code, message);
                    }

                    // The slot is cleared only after a call that returns normally; if the listener
                    // throws RemoteException, the catch runs first and the slot keeps its
                    // reference.
                    holder[0] = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts an arbitrary task to the main thread; a null runnable is ignored rather than passed to
     * the handler.
     */
    public static void postRunnable(Runnable runnable) {
        if (runnable == null) return;

        mainHandler.post(runnable);
    }

    /**
     * Forwards code to onResultCode on the main thread.
     */
    public static void postCode(final AvatarResultCallback listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onResultCode(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Hands the same Bundle object to onBundleAck later on the main thread, so any changes the
     * caller makes to it before the runnable runs are what the listener sees.
     */
    public static void postBundle(final BundleResultListener listener, final Bundle bundle) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onBundleAck(bundle);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends count to onCountResult on the main thread.
     */
    public static void postCountResult(final BytesResultListener listener, final int count) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onCountResult(count);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends code to onOpFailed, so every call through this method reaches the listener as its
     * failure callback.
     */
    public static void postStatus(final FansResult listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onOpFailed(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends code to onUserInfoRemoved on the main thread.
     */
    public static void postUserCode(final UserListCallback listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onUserInfoRemoved(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends code to onAck on the main thread.
     */
    public static void postAck(final AckListener listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onAck(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends code to the listener's onError method on the main thread.
     */
    public static void postSuccessFlag(final RankInfoListener listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onError(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends code to the hot-keyword listener's onError on the main thread.
     */
    public static void postHotKeywordError(final HotKeywordListener listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onError(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends code to onStatusCode on the main thread.
     */
    public static void postStatusCode(final StatusCodeListener listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onStatusCode(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Like the other holder-based methods, this delivers i to onIntResult once and then clears the
     * slot, so the posted runnable no longer holds the listener.
     */
    public static void postOnce(final IServerConfigResultListener listener, final int i) {
        if (listener == null) return;

        final IServerConfigResultListener[] holder = new IServerConfigResultListener[]{listener};
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    holder[0].onIntResult(i);
                    holder[0] = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends code to onGroupResult on the main thread.
     */
    public static void postGroupResult(final GroupResultListener listener, final int code) {
        if (listener == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onGroupResult(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Posts code to onResult; unlike the other methods here, a RemoteException from the call is
     * dropped without a stack trace.
     */
    public static void postQuietResult(final RoomWithExtraListListener listener, final int code) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onResult(code);
                } catch (RemoteException e) {
                    // Ignore remote errors in this callback.
                }

            }
        });
    }

    /**
     * Reports code through onAuthFailed on the main thread.
     */
    public static void postDetailFailure(final DetailListener listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onAuthFailed(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Passes all six values, in the same order, to onAuthComplete; the string arguments are
     * forwarded as given, including null.
     */
    public static void postDetailedResult(final DetailListener listener, final String title, final String times, final String content, final long code, final boolean message, final int param) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onAuthComplete(title, times, content, code, message, param);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends code to the extra-info listener's onError on the main thread.
     */
    public static void postUserExtraInfoError(final GetUserExtraInfoListener listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onError(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends code to onGroupStatus on the main thread.
     */
    public static void postGroupStatus(final GroupStatusListener listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onGroupStatus(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends code to onFailure on the main thread.
     */
    public static void postGiftFailure(final GiftResult listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onFailure(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Used by RewardRequests to report request failures; it posts code to onRewardCode.
     */
    public static void  postRewardResult(final RewardResult listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onRewardCode(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Same posting path as postTaskResult: code reaches onIntStatus on the main thread.
     */
    public static void postTaskResultDirect(final IntResultListener listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onIntStatus(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Forwards flag, code and message to onUserInfoResult in that order.
     */
    public static void postUserInfoResult(final UserInfoResultListener listener, final boolean flag, final int code, final String message) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onUserInfoResult(flag, code, message);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }



    /**
     * If success is true, onCompleted is called; otherwise onResult gets errorCode and an empty
     * message. For example, (false, 5) gives onResult(5, "").
     */
    public static void postPendingResult(LoginCallback callback, final boolean success, final int errorCode) {
        if (callback == null) return;

        // The runnable reaches callback only through this one-slot array, which it clears after
        // delivery.
        final LoginCallback[] holder = new LoginCallback[]{callback};
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (success) {
                        holder[0].onCompleted();
                    } else {
                        holder[0].onResult(errorCode, "");
                    }

                    holder[0] = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Works like postPendingResult, except that a failure carries the caller's message; when
     * success is true, errorCode and message are ignored.
     */
    public static void postPendingMessage(LoginCallback callback, final boolean success, final int errorCode, final String message) {
        if (callback == null) return;

        final LoginCallback[] holder = new LoginCallback[]{callback};
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (success) {
                        holder[0].onCompleted();
                    } else {
                        holder[0].onResult(errorCode, message);
                    }

                    holder[0] = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends code to the room-search listener's onError on the main thread.
     */
    public static void postRoomSearchError(final RoomSearchListener listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onError(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Sends code to the stranger-search listener's onError on the main thread.
     */
    public static void postStrangerSearchError(final StrangeSearchListener listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onError(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends code to the user-search listener's onError on the main thread.
     */
    public static void postUserSearchError(final UserSearchListener listener, final int code) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onError(code);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Forwards code and message to onGroupMessage on the main thread.
     */
    public static void postGroupMessage(final GroupMessageListener listener, final int code, final String message) {
        if (listener == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onGroupMessage(code, message);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
