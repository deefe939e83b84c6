/*
 * Static entry points for friend actions sent through the global managers. followUsers checks that
 * the service is bound and checks the local black list, then hands a single uid to
 * getFollowerList2, which calls the user manager's getActiveUserInfo with a ListOpCallback.
 * requestAddBuddy and requestAddBuddyWithMessage wrap the caller's callback so that a completed
 * add also notifies every registered report listener and subscribes to the new buddy's room
 * events, and then call the buddy manager's addBuddy. When a manager is missing or a remote call
 * throws, the failure is posted to the main thread rather than thrown to the caller.
 */
package app.contact.friends;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.yy.huanju.util.HelloToast;

import app.core.AppState;
import app.apm.util.AppUtils2;

import dora.voice.changer.R;

import java.util.Iterator;

import app.ListenerProxyFactory;
import app.callbacks.ForwardingCallback;
import app.callbacks.ListOpCallback;
import app.callbacks.MainThreadDispatcher;
import app.callbacks.RennoRexUtils;
import app.callbacks.SimpleStateRunnable;
import app.callbacks.StateRunnable;
import app.contact.db.BlackListDao;
import q.y.a.v1.recommend.ClickListenerRegistry;
import q.y.a.v1.recommend.UserDataCallback;
import app.logging.Logger;
import app.notification2.LoginCallback;
import app.login.YYGlobals;
import app.friend.AppBuddyManager;
import app.userinfo.aidl.BaseResultHandler;
import app.userinfo.aidl.IAppUserManager;
import app.userinfo.aidl.AppUserInfoRemoteListener;
import app.chatroom.RoomInfoHelper;

public class FriendRequestSender {
    public static void followUsers(int targetUid, int op, int source, String message, AppUserInfoRemoteListener listener) {
        // When not bound, the listener gets onUidRemoved(13) at once and no request is sent.
        if (!YYGlobals.isBound()) {
            if (listener != null) {
                try {
                    listener.onUidRemoved(13);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // Only op 1 is checked against the black list. A black-listed target gets a toast, and the
        // listener is never called.
        if (op == 1 && BlackListDao.isInBlackList(AppState.getContext(), targetUid)) {
            HelloToast.showTextToastShort(AppUtils2.getString2(R.string.byq));
        } else {
            // The handler only forwards each event to listener and drops it when listener is null,
            // so callers may pass null.
            getFollowerList2(RennoRexUtils.getMyUid(), op, new int[]{targetUid}, source, message, new BaseResultHandler() {
                @Override
                public void onUidStatusChanged(int status) throws RemoteException {
                    if (listener != null) {
                        listener.onUidStatusChanged(status);
                    }
                }

                @Override
                public void onUidRemoved(int reason) throws RemoteException {
                    if (listener != null) {
                        listener.onUidRemoved(reason);
                    }
                }

                @Override
                public void onUidsChanged(int[] uids) throws RemoteException {
                    if (listener != null) {
                        listener.onUidsChanged(uids);
                    }
                }
            });
        }
    }

    public static void requestAddBuddy(final int uid, String name, String myName, String message, int source, LoginCallback callback) {
        // A null remark falls back to the default string resource in requestAddBuddyWithMessage.
        requestAddBuddyWithMessage(uid, name, myName, message, source, null, callback);
    }

    public static void requestAddBuddyWithMessage(final int uid, String name, String myName, String message, int source, String remark, LoginCallback callback) {
        // The wrapper allows a null callback. Its completion side effects run whether or not a
        // callback was given.
        LoginCallback cb = new LoginCallback() {
            @Override
            public void onResult(int code, String reason) throws RemoteException {
                if (callback != null) {
                    callback.onResult(code, reason);
                }
            }

            @Override
            public void onCompleted() throws RemoteException {
                if (callback != null) {
                    callback.onCompleted();
                }
                int targetUid = uid;

                // Each registered report listener is told about the new buddy's uid with report
                // code 2.
                Iterator<ClickListenerRegistry.OnReportListener> it = ClickListenerRegistry.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onReport(targetUid, 2);
                }
                RoomInfoHelper.subscribeRoomEvents(new int[]{targetUid}, new UserDataCallback(targetUid));
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        String remarkText;
        // A null or empty remark is replaced with a default string resource; getFollowerList2 uses
        // the same default for an empty message.
        if (TextUtils.isEmpty(remark)) {
            remarkText = AppUtils2.getString2(R.string.boi);
        } else {
            remarkText = remark;
        }
        AppBuddyManager manager = YYGlobals.getBuddyManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in requestAddBuddy");
            // With no buddy manager, the wrapper receives a failure with code 9 through
            // MainThreadDispatcher. The remote-exception path below does the same.
            MainThreadDispatcher.postPendingResult(cb, false, 9);
            return;
        }
        try {
            manager.addBuddy(uid, name, myName, message, source, remarkText, new ForwardingCallback(ListenerProxyFactory.create(LoginCallback.class, cb)));
        } catch (RemoteException e) {
            e.printStackTrace();
            MainThreadDispatcher.postPendingResult(cb, false, 9);
        }
    }

    public static void getFollowerList2(int uid, int op, int[] uids, int source, String message, AppUserInfoRemoteListener listener) {
        String messageText;
        if (TextUtils.isEmpty(message)) {
            messageText = AppUtils2.getString2(R.string.boi);
        } else {
            messageText = message;
        }
        IAppUserManager manager = YYGlobals.getUserManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in getFollowerList()");
            // A missing manager posts a SimpleStateRunnable, while a remote exception posts a
            // StateRunnable; both are given the listener and run through MainThreadDispatcher.
            MainThreadDispatcher.postRunnable(new SimpleStateRunnable(listener));
            return;
        }
        try {
            manager.getActiveUserInfo(uid, op, uids, source, messageText, new ListOpCallback(uids, op, listener));
        } catch (RemoteException e) {
            e.printStackTrace();
            MainThreadDispatcher.postRunnable(new StateRunnable(listener));
        }
    }
}
