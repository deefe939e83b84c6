package app.login.dispatch;

import android.os.RemoteException;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.Map;

import app.callbacks.MainThreadDispatcher;
import app.callbacks.StatusCallbackAdapter;
import app.friend.AppBuddyManager;
import app.logging.Logger;
import app.login.YYGlobals;
import app.notification2.LoginCallback;
import app.room.session.EnterRoomInfo;
import app.userinfo.aidl.AppUserInfoRemoteListener;
import app.userinfo.aidl.GetFollowerNumListener;
import app.userinfo.aidl.GetUserExtraInfoListener;
import app.userinfo.aidl.IAppUserManager;
import app.stat2.ReportStat;

/**
 * Login results handed to the login callbacks and stats, the common stat reports whose action
 * code comes as a string, and the enter request built from a known room.
 */
public final class ProtoHelper {

    private ProtoHelper() {
    }

    public static ResultInfo success() {
        return new ResultInfo(true, 0, "");
    }

    public static ResultInfo buildSuccessResult() {
        return success();
    }

    public static ResultInfo error(int code, String errorInfo) {
        return new ResultInfo(false, code, errorInfo);
    }

    public static ResultInfo buildFailResult(int code, String errorInfo) {
        return error(code, errorInfo);
    }

    /** A failed result that has only its code. */
    public static ResultInfo fromCode(int code) {
        return new ResultInfo(false, code, "");
    }

    public static ResultInfo failResult(int code) {
        return fromCode(code);
    }

    public static ResultInfo buildErrorResult(int code) {
        return fromCode(code);
    }

    /** The common stat report, for callers that hold the action code as a string. */
    public static void reportEvent(String action, Map<String, String> map) {
        ReportStat.report(Integer.parseInt(action), map);
    }

    public static void report(String action, Map<String, String> map) {
        reportEvent(action, map);
    }

    /** An enter request for a room whose info is already known. */
    public static EnterRoomInfo buildEnterRoomInfo(RoomInfo roomInfo, int roomType) {
        EnterRoomInfo info = new EnterRoomInfo();
        info.roomInfo = roomInfo;
        info.roomId = roomInfo.roomId;
        info.entryType = roomType;
        return info;
    }

    /**
     * Adds the uids to the black list (add) or takes them off it. The result reaches the callback
     * on the main thread; without the buddy service, or when the binder call fails, it gets 9.
     */
    public static void updateBlackList(int[] uids, boolean add, LoginCallback callback) {
        AppBuddyManager manager = YYGlobals.getBuddyManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in updateBlackList");
            MainThreadDispatcher.postPendingResult(callback, false, 9);
            return;
        }
        try {
            manager.checkBuddies(uids, add, new StatusCallbackAdapter(callback));
        } catch (RemoteException e) {
            e.printStackTrace();
            MainThreadDispatcher.postPendingResult(callback, false, 9);
        }
    }

    /** Answers a friend request from uid with op (accept or refuse), as updateBlackList reports. */
    public static void replyAddBuddy(int sourceType, int uid, byte op, LoginCallback callback) {
        AppBuddyManager manager = YYGlobals.getBuddyManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in replyAddMeOp");
            MainThreadDispatcher.postPendingResult(callback, false, 9);
            return;
        }
        try {
            manager.setRelation(sourceType, uid, op, new StatusCallbackAdapter(callback));
        } catch (RemoteException e) {
            e.printStackTrace();
            MainThreadDispatcher.postPendingResult(callback, false, 9);
        }
    }

    /**
     * Sets a new password: the old and new password digests, the salt (or verify id) and the
     * operation type go to the user service, whose answer reaches the callback on the main thread.
     */
    public static void updatePassword(byte[] oldPassword, byte[] newPassword, String salt, int opType, LoginCallback callback) {
        IAppUserManager manager = YYGlobals.getUserManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in updatePassword");
            MainThreadDispatcher.postPendingResult(callback, false, 9);
            return;
        }
        try {
            manager.bindAccount(oldPassword, newPassword, salt, opType, new StatusCallbackAdapter(callback));
        } catch (RemoteException e) {
            e.printStackTrace();
            MainThreadDispatcher.postPendingResult(callback, false, 9);
        }
    }

    /**
     * Fetches the given fields (a UserExtraInfoFields mask) of the users; the listener gets the
     * contact infos, or onError(9) when the user service is missing or the call fails.
     */
    public static void fetchContactInfosWithFields(int[] uids, long fields, GetUserExtraInfoListener listener) {
        IAppUserManager manager = YYGlobals.getUserManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in fetchUserInfos");
            MainThreadDispatcher.postSKResult(listener, 9);
            return;
        }
        try {
            manager.fetchUserAvatars(uids, fields, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
            MainThreadDispatcher.postSKResult(listener, 9);
        }
    }

    /**
     * Fetches the users' infos by uid (the service also saves them to its database); failures
     * reach the listener as with fetchContactInfosWithFields.
     */
    public static void fetchContactInfosByUids(int[] uids, GetUserExtraInfoListener listener) {
        IAppUserManager manager = YYGlobals.getUserManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in fetchUserInfos");
            MainThreadDispatcher.postSKResult(listener, 9);
            return;
        }
        try {
            manager.getUserLevels(uids, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
            MainThreadDispatcher.postSKResult(listener, 9);
        }
    }

    /** Fetches one user's info; failures reach the listener as with fetchContactInfosWithFields. */
    public static void fetchContactInfo(int uid, GetUserExtraInfoListener listener) {
        IAppUserManager manager = YYGlobals.getUserManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in fetchUserInfo");
            MainThreadDispatcher.postSKResult(listener, 9);
            return;
        }
        try {
            manager.getUserLevelInfo(uid, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
            MainThreadDispatcher.postSKResult(listener, 9);
        }
    }

    /** Asks the user service for uid's follower count of the given type; the listener gets it. */
    public static void getFollowerNum(int uid, int type, GetFollowerNumListener listener) {
        IAppUserManager manager = YYGlobals.getUserManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in getFollowerNum");
            return;
        }
        try {
            manager.getFollowerNum(uid, type, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pulls the current user's follow list from page 1; the service fetches further pages itself and
     * clears "need_fetch_follow_list" on success. The listener, when given, gets the uids.
     */
    public static void fetchFollowList(AppUserInfoRemoteListener listener) {
        IAppUserManager manager = YYGlobals.getUserManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in fetchFollowList");
            return;
        }
        try {
            manager.cancelActiveUserQuery(1, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the current user's follow status of each uid; the runner's callback (a FansResult)
     * gets the statuses on the main thread, or onOpFailed(9) when the service is missing or the
     * call fails.
     */
    public static void fetchMyFollowStatus(int[] uids, app.logging.CoroutineTaskRunner<? extends app.fans.FansResult> runner) {
        AppBuddyManager manager = YYGlobals.getBuddyManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in fetchMyFollowStatus");
            MainThreadDispatcher.postStatus(runner.callback, 9);
            return;
        }
        try {
            manager.queryFriendStatus(uids, new app.callbacks.FollowStatusCallback2(runner));
        } catch (RemoteException e) {
            e.printStackTrace();
            MainThreadDispatcher.postStatus(runner.callback, 9);
        }
    }

    /**
     * Asks for the fans info of each uid; the runner's callback (a FansResult) gets the uid to
     * FansInfo map through onMapResult on the main thread, or onOpFailed(9) when the service is
     * missing or the call fails.
     */
    public static void getFansInfo(int[] uids, app.logging.CoroutineTaskRunner<? extends app.fans.FansResult> runner) {
        AppBuddyManager manager = YYGlobals.getBuddyManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in getFansInfo");
            MainThreadDispatcher.postStatus(runner.callback, 9);
            return;
        }
        try {
            manager.removeBuddies(uids, new app.callbacks.MapCallbackAdapter(runner));
        } catch (RemoteException e) {
            e.printStackTrace();
            MainThreadDispatcher.postStatus(runner.callback, 9);
        }
    }

    /** The current user's noble level from the noble cache only (no fetch); 0 when not cached. */
    public static int getMyNobleLevel() {
        return com.yy.huanju.noble.impl.BatchUserNobleLevelUtil.getInstance().getNobleLevel(app.config.uidcache.ConfigUidCache.getInstance().getUid());
    }

    /**
     * Pulls the current user's avatar frames (only the frames in use when onlyUsing; upMic and
     * roomId as the avatar service takes them). The answer reaches the callback on the main
     * thread; without the avatar service, or when the binder call fails, it gets 9.
     */
    public static void pullAvatarList(boolean onlyUsing, boolean upMic, long roomId, app.avatar.AvatarResultAdapter callback) {
        app.avatar.AvatarBoxService service = YYGlobals.getAvatarBoxService();
        if (service == null) {
            Logger.warn("GiftLet", "mgr is null");
            MainThreadDispatcher.postCode(callback, 9);
            return;
        }
        try {
            service.updateAvatarFrame(onlyUsing, upMic, roomId, new app.callbacks.AvatarFrameCallbackAdapter(callback));
        } catch (RemoteException e) {
            e.printStackTrace();
            MainThreadDispatcher.postCode(callback, 9);
        }
    }

    /**
     * Asks the music service (hello.server/MusicService/GetHiFiveMusicUrl) for the play url of a
     * HiFive song; ReqHifiveMusicUrlCallback hands the answer to callback on the main thread.
     */
    public static void sendRequest(hello.server.Music$GetHiFiveMusicUrlReq req, app.music.callback.HiFiveUrlCallback callback) {
        String uri = com.yy.huanju.kotlinex.ProtoSourceHelperExKt.buildPBUri.invoke("hello.server", "MusicService", "GetHiFiveMusicUrl");
        app.tunnel.TunnelDelegate.getInstance().sendPb(uri, req, new com.yy.huanju.musiccenter.hifive.ReqHifiveMusicUrlCallback(callback));
    }

    /**
     * Looks up the app's music id of a HiFive song (hello.server/MusicService/GetHiFiveHelloMusicId)
     * and hands it on, on the main thread, as a url record carrying both ids; a failed request or
     * an answer whose errcode is not 200 goes to onError.
     */
    public static void queryMusicId(final String hfMusicId, final app.music.callback.HiFiveUrlCallback callback) {
        String uri = com.yy.huanju.kotlinex.ProtoSourceHelperExKt.buildPBUri.invoke("hello.server", "MusicService", "GetHiFiveHelloMusicId");
        hello.server.Music$GetHiFiveHelloMusicIdReq req = hello.server.Music$GetHiFiveHelloMusicIdReq.newBuilder()
                .setSeqId(app.ipc.client.ProtoSourceHelper.getInstance().getNextSeqId())
                .setHfMusicId(hfMusicId)
                .setRequestFrom("android_client")
                .build();
        app.tunnel.TunnelDelegate.getInstance().sendPb(uri, req, new net.melsatia.ProgressResponseCallback<hello.server.Music$GetHiFiveHelloMusicIdResp>() {
            @Override
            public void onProgress(final int code) {
                app.apm.util.AppUtils2.post(() -> callback.onError(code));
            }

            @Override
            public void onResponse(final hello.server.Music$GetHiFiveHelloMusicIdResp resp) {
                // errcode 200 is success, as for the url answer (ReqHifiveMusicUrlCallback).
                app.apm.util.AppUtils2.post(() -> {
                    if (resp != null && resp.getErrcode() == 200) {
                        callback.onUrlReady(hello.server.Music$HiFiveMusicUrl.newBuilder().setMusicId(resp.getMusicId()).setHfMusicId(hfMusicId).build());
                    } else {
                        callback.onError(resp == null ? 500 : resp.getErrcode());
                    }
                });
            }
        });
    }

    /**
     * True when the local user owns the current room, so a change to the user's own info is also a
     * change to the room owner's info.
     */
    public static boolean shouldUpdateOwnerInfo() {
        return app.room.session.RoomSessionManager.getInstance().isRoomOwner();
    }

    /**
     * Sends each receiver a bosom friend request of the given level, carrying the gift token and
     * the message; the buddy service stores the request once the server acks it.
     */
    public static void sendNorleViaRequestMessage(java.util.List<Integer> receivers, int level, String giftToken, String message) {
        AppBuddyManager manager = YYGlobals.getBuddyManager();
        if (manager == null) {
            Logger.log("AppUserLet", "mgr is null in sendNorleViaRequestMessage");
            return;
        }
        try {
            for (int uid : receivers) {
                manager.sendFriendRequest(uid, level, giftToken, message, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
