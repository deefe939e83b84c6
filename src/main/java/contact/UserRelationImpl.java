/*
 * Suspend-style wrappers for three user-relation requests: following a user, reading a follower
 * count, and sending a buddy request with a message. Each one rejects uid 0 with a logged error
 * and an immediate Integer result. Otherwise it wraps the continuation in a SafeContinuation that
 * the request's callback resumes with an int code or count. Results come back directly when the
 * callback runs synchronously, or as COROUTINE_SUSPENDED until it does.
 */
package contact;

import android.os.IBinder;
import android.os.RemoteException;

import app.callbacks.RennoRexUtils;
import app.login.dispatch.ProtoHelper;
import app.logging.Logger;
import app.contact.friends.FriendRequestSender;
import app.userinfo.aidl.BaseResultHandler;
import app.userinfo.aidl.GetFollowerNumListener;
import app.notification2.LoginCallback;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class UserRelationImpl implements UserRelationProvider {
    @Override
    public Object followUser(final int uid, final int type, int opType, String extra, Continuation<? super Integer> continuation) {
        // uid 0 returns 1 without sending, which callers see the same way as a code of 1 from the
        // callback.
        if (uid == 0) {
            Logger.error("UserRelationImpl", "uid is zero, intercept");
            return new Integer(1);
        }
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        // uid and type are captured so that the failure callback can include them in its log line.
        FriendRequestSender.followUsers(uid, type, opType, extra, new BaseResultHandler() {
            @Override
            public void onUidRemoved(int error) throws RemoteException {
                Logger.warning("UserRelationImpl", "update follow status fail, uid = " + uid + ", type = " + type + ", error = " + error);
                // a successful kotlin.Result is represented by the value itself
                safeContinuation.resumeWith(Integer.valueOf(error));
            }

            @Override
            public void onUidStatusChanged(int result) throws RemoteException {
                safeContinuation.resumeWith(Integer.valueOf(result));
            }
        });
        Object orThrow = safeContinuation.getOrThrow();
        if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return orThrow;
    }

    @Override
    public Object getFansCount(int uid, Continuation<? super Integer> continuation) {
        // uid 0 yields a count of 0 without any request, the same value the failure branch below
        // returns.
        if (uid == 0) {
            Logger.error("UserRelationImpl", "uid is zero, intercept");
            return new Integer(0);
        }
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        ProtoHelper.getFollowerNum(uid, 1, new GetFollowerNumListener() {
            @Override
            public void onFollowerNumReceived(boolean isSuccess, int value, String info) {
                // A failed query resolves to 0, so callers cannot tell a failure apart from a user
                // with no followers.
                if (isSuccess) {
                    safeContinuation.resumeWith(Integer.valueOf(value));
                } else {
                    Logger.warning("UserRelationImpl", "get fans number failed, info = " + info);
                    safeContinuation.resumeWith(Integer.valueOf(0));
                }
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
        Object orThrow = safeContinuation.getOrThrow();
        if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return orThrow;
    }

    @Override
    public Object requestAddBuddyWithMessage(int uid, String remark, String message, int source, String extra, Continuation<? super Integer> continuation) {
        // uid 0 returns 1 without sending, as followUser does.
        if (uid == 0) {
            Logger.error("UserRelationImpl", "uid is zero, intercept");
            return new Integer(1);
        }
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        // The sender's nickname comes from RennoRexUtils, and a null nickname is sent as an empty
        // string.
        String myNickName = RennoRexUtils.getNickname();
        if (myNickName == null) {
            myNickName = "";
        } else {
            Intrinsics.checkNotNullExpressionValue(myNickName, "ConfigLet.nickName() ?: \"\"");
        }
        // remark, message, source and extra are passed on unchanged; only the nickname is supplied
        // here.
        FriendRequestSender.requestAddBuddyWithMessage(uid, remark, myNickName, message, source, extra, new LoginCallback() {
            @Override
            public void onResult(int resCode, String info) throws RemoteException {
                // onResult resumes with resCode and onCompleted with 200. If both fire, the second
                // resume on a SafeContinuation throws IllegalStateException.
                safeContinuation.resumeWith(Integer.valueOf(resCode));
            }

            @Override
            public void onCompleted() throws RemoteException {
                safeContinuation.resumeWith(Integer.valueOf(200));
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
        Object orThrow = safeContinuation.getOrThrow();
        if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return orThrow;
    }
}
