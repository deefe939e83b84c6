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
import app.callbacks.FollowStatusCallback2;
import app.callbacks.MapCallbackAdapter;
import app.music.list2.MusicDownloadCallback;
import app.music.list2.MusicFailureCallback;
import app.music.list2.MusicFileLoadCallback;
import app.music.list2.MusicItemHolder;
import app.music.list2.MusicManagerUrlCallback;
import app.music.list2.PermissionGuardClickListener;
import app.music.list2.ShowPermissionClickListener;
import app.music.list2.UploaderClickableSpan;
import com.yy.huanju.musiccenter.hifive.ReqHifiveMusicUrlCallback;
import com.yy.huanju.musiccenter.hifive.SearchMusicProtoCallback;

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

    /**
     * Most users one's black list may hold; the server refuses more (result 268435457), the
     * profile and friend screens check the local count against it first.
     */
    public static int getBlackListLimit() {
        return 100;
    }

    /** Uid of the robot seat user that seat lists may leave out; no robot seat stands in this program, so 0 (no uid). */
    public static int getRennoRexUid() {
        return 0;
    }

    /** Whether a game (the room's numeric game) is running in the current room. */
    public static boolean isRoomInGame() {
        app.numeric.service.VelteNorPresenter presenter = app.service.ServiceLocator.get(app.numeric.service.VelteNorPresenter.class);
        return presenter != null && presenter.isGameRunning();
    }

    /** Whether the room is in its special (non-default) mode, the landscape room (RoomModeKt mode 2; a portrait room is mode 1). */
    public static boolean isSpecialRoomMode() {
        return app.chatroom.im.RoomModeKt.isModeTwo();
    }

    /** Whether the room login (entering the room) is still in progress. */
    public static boolean isLoginDispatching() {
        return app.room.session.RoomSessionManager.getInstance().state == app.room.session.RoomSessionManager.STATE_ENTERING;
    }

    /**
     * Reported when the server refuses a secret follow while the locally kept count is still under
     * the limit of 10 (the two disagree); the common stat report, action 96.
     */
    public static void reportSecretFollow(Map<String, String> map) {
        ReportStat.report(96, map);
    }

    /** Tag of the current room (room attribute 7): 0 normal, 1 game, 2 radio (voice live); -1 outside a room. */
    private static int currentRoomTag() {
        app.room.entity.RoomEntity room = app.room.session.RoomSessionManager.getInstance().getRoomEntity();
        return room != null ? room.tag : -1;
    }

    /** Whether the current room carries the radio tag (2), the voice live room the live top bar is for. */
    public static boolean isVoiceLiveRoom() {
        return currentRoomTag() == 2;
    }

    /** Whether the user is in a room and that room is a voice live (radio tag) room. */
    public static boolean isInVoiceLiveRoom() {
        return app.room.session.RoomSessionManager.getInstance().isInRoom() && isVoiceLiveRoom();
    }

    /** Whether the current room is a voice (radio tag) room. */
    public static boolean isVoiceRoom() {
        return isVoiceLiveRoom();
    }

    /** Whether the current room carries the normal tag (0). */
    public static boolean isNormalRoom() {
        return currentRoomTag() == 0;
    }

    /** Whether the current room is a radio live room (tag 2). */
    public static boolean isRadioLive() {
        return isVoiceLiveRoom();
    }

    /**
     * Whether the room's numeric game is off: it belongs to the default seat template, so it is off
     * while a play template runs.
     */
    public static boolean isNumericDisabled() {
        return com.yy.huanju.jaldevik.TemplateManager.INSTANCE.isTemplateActive();
    }

    /** Whether the VIP card of the current room is open (open state last fetched for it). */
    public static boolean isCurrentRoomVip() {
        return room.vipcard.VipCardConfig.openState == hello.room_vip_card_main.RoomVipCardMain$OPEN_STATE.OPEN_STATE_OPEN;
    }

    /** Whether the room's PK is running (the PK stage or its result). */
    public static boolean isPkStarted() {
        return com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager.isPkStageRunning();
    }

    /** Whether the user's group (SolriTix) info is held, so its task entry can be shown. */
    public static boolean isTaskEntryEnabled() {
        return app.solritix.info.SolriTixInfoHolder.INSTANCE.baseInfo != null;
    }

    /** The task bar stays hidden in a voice live room, whose top bar carries the task entry. */
    public static boolean isTaskEntryBlocked() {
        return isVoiceLiveRoom();
    }

    /** Whether the user's group (SolriTix) info is held. */
    public static boolean isSolriTixEnabled() {
        return app.solritix.info.SolriTixInfoHolder.INSTANCE.baseInfo != null;
    }

    /** Whether the group task-finish banner applies: the current room is a voice live room. */
    public static boolean isEnabled() {
        return isVoiceLiveRoom();
    }

    /** Opens the noble page at the given level, with or without the web top bar. */
    public static void openNoblePage(android.content.Context context, int level, boolean needTopBar) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("level", String.valueOf(level));
        app.web.WebPageLauncher.openWebPage(context, app.misc.AppUtils.appendQueryParams(q.y.a.nobleui.NobleUtils.noblePageUrl, params), "", needTopBar);
    }

    /**
     * Badge of a lottery-party result: no own result (the owner) shows the winners badge, a win (1) the
     * prize badge titled by system/owner prize, no draw (0) the simple badge, any other result the
     * others-won badge.
     */
    public static q.y.a.o3.i.badge.BadgeBase getResultType(Integer myResult, Boolean isSystemPrize) {
        if (myResult == null) {
            return new q.y.a.o3.i.badge.DefaultSvgBadge();
        }
        if (myResult == 1) {
            return new q.y.a.o3.i.badge.StatusSvgBadge(isSystemPrize);
        }
        if (myResult == 0) {
            return new q.y.a.o3.i.badge.SimpleTitledBadge();
        }
        return new q.y.a.o3.i.badge.OtherTitledBadge();
    }

    /** Whether the room shows the tall (voice live) top bar, below which the mini music disc sits lower. */
    public static boolean isTopTipMode() {
        return isVoiceLiveRoom();
    }

    /** Whether the room's play template is the one that hands the seats new roles (play method 7). */
    public static boolean isChangeRole() {
        return com.yy.huanju.jaldevik.TemplateManager.INSTANCE.isStateSeven();
    }

    /** Whether mic dressing is restricted: the love template, which lays out the seats itself, is open. */
    public static boolean isDressMicRestricted() {
        return com.yy.huanju.jaldevik.TemplateManager.INSTANCE.isLoveTemplateOpened();
    }

    /** Whether the user owns or administers the current room. */
    public static boolean isOwnerOrMasterOrSecrTaryInRawRoom() {
        app.room.entity.RoomEntity room = app.room.session.RoomSessionManager.getInstance().getRoomEntity();
        return room != null && (room.isSelfOwner() || room.isSelfAdmin());
    }

    /** The interaction list ends with an "add" entry for those who manage the room's items. */
    public static boolean shouldShowAddItem() {
        return isOwnerOrMasterOrSecrTaryInRawRoom();
    }

    /** The interaction welcome tip greets visitors; the room owner, who sets it, is not shown it. */
    public static boolean shouldSkipWelcomeTip() {
        return app.room.session.RoomSessionManager.getInstance().isRoomOwner();
    }

    /** Whether the live video play template (method 4) runs in the current room. */
    public static boolean isLiveVideoStarted() {
        return com.yy.huanju.jaldevik.TemplateManager.INSTANCE.isStateFour();
    }

    /** Tells the flutter side that the user has logged in (the login-success event VisitorModeSupport sends too). */
    public static void notifyLoginSuccess(Object data) {
        app.channel.EventBus.shared.dispatch("flutter://bridge/general/notifyLoginSuccess", data);
    }

    /** New visitors of my rooms not yet seen: the program keeps no such count (no push or pref holds it), so none. */
    public static int getNewVisitorCount() {
        return 0;
    }

    /** The live video push address panel (address, key, refresh) is the room owner's: only the owner pushes the stream. */
    public static boolean isPublishStreamAddressEnabled() {
        return app.room.session.RoomSessionManager.getInstance().isRoomOwner();
    }

    /** The live video template lays the seats out at a fixed height instead of the mic template's. */
    public static boolean isFixedMicLayout() {
        return isLiveVideoStarted();
    }

    /** Whether the current room's audience seats are switched off (the mic close switch last pushed). */
    public static boolean isSeatsDisabled() {
        app.room.entity.RoomEntity room = app.room.session.RoomSessionManager.getInstance().getRoomEntity();
        return room != null && room.lastVersion != 0;
    }

    /**
     * Asks to take seat seatNo (0: any free seat, as the auto take does) when the user may take a
     * mic; source names the entry for the log.
     */
    public static void requestTakeMic(android.content.Context context, int seatNo, int source) {
        app.jaldevik.helper.JaldeVikManager manager = app.jaldevik.helper.JaldeVikManager.getInstance();
        if (!manager.canTakeMic()) {
            return;
        }
        Logger.info("JaldeVikManager", "take mic, seat no = " + seatNo + ", source = " + source);
        manager.jaldeVikOperate(seatNo, 1, 0, true);
    }

    /** A tap on free seat seatNo by a non-owner: asks to take that seat. */
    public static void openJaldeVikDialog(android.content.Context context, int seatNo) {
        requestTakeMic(context, seatNo, 0);
    }

    /** The user's seat number in the current room: 0 the owner seat, -1 not seated. */
    public static int getMyMicNo() {
        app.jaldevik.helper.JaldeVikManager manager = app.jaldevik.helper.JaldeVikManager.getInstance();
        return manager.getSeatNoByUid(manager.getCurrentUid());
    }

    /** How many member seats are taken. */
    public static int getMicCount() {
        return app.jaldevik.helper.JaldeVikManager.getInstance().getOccupiedCount();
    }

    /** Whether the user sits on a member seat. */
    public static boolean isMicHost() {
        return app.jaldevik.helper.JaldeVikManager.getInstance().hasMySeat();
    }

    /** Whether the user takes part from a member seat (a player of the room's game). */
    public static boolean isRoomMember() {
        return app.jaldevik.helper.JaldeVikManager.getInstance().hasMySeat();
    }

    /**
     * A click on the mine (more function) tab, reported under its event 0100151 with the action
     * code ("8" settings, "10" scan) and any extra fields.
     */
    public static void reportMineClick(String action, Map<String, String> extra) {
        Map<String, String> params = new java.util.HashMap<>();
        params.put("action", action);
        if (extra != null) {
            params.putAll(extra);
        }
        app.livestats.StatisManager.instance.reportEvent("0100151", params);
    }

    /** Game cards name the room's game from the game config, so they are on once that config is loaded. */
    public static boolean isGameCardEnabled() {
        return com.yy.huanju.dorvotor.config.data.GameConfigDataManager.getInstance().isReady.get();
    }

    /** Whether the current room is a game room (tag 1), the kind the game room lists hold. */
    public static boolean isDorvoTorRoom() {
        return currentRoomTag() == 1;
    }

    /** In the sing-grab game the room owner drives the start: whether the user owns the room. */
    public static boolean isRennoRexEnabled() {
        return app.room.session.RoomSessionManager.getInstance().isRoomOwner();
    }

    /** Players on member seats, which the owner needs at least one of to start the sing-grab game. */
    public static int getRemainingCount() {
        return getMicCount();
    }

    /** Whether the user plays the sing-grab game from a member seat. */
    public static boolean isSingleStageMode() {
        return isMicHost();
    }

    /** The user's seat number as the sing-grab game lists robbing seats (the owner seat 0 stands as 1000 there). */
    public static int getMusicLibId() {
        return getMyMicNo();
    }

    /** From the game result: an audience member asks to take a seat, as requestTakeMic. */
    public static void launchAudienceAction(android.content.Context context, int seatNo, int source) {
        requestTakeMic(context, seatNo, source);
    }

    /** An enter request for a known room reached through the user uid (deep link to a user's room). */
    public static EnterRoomInfo buildEnterParams(RoomInfo roomInfo, int uid) {
        EnterRoomInfo info = buildEnterRoomInfo(roomInfo, 0);
        info.uid = uid;
        return info;
    }

    /** The current room's tag as the room service holds it (attribute 7, kept up to date by pushes); null outside a room. */
    public static Integer getRoomTag() {
        app.room.entity.RoomEntity room = app.room.session.RoomSessionManager.getInstance().getRoomEntity();
        return room != null ? Integer.valueOf(room.tag) : null;
    }

    /** Whether the more button needs the role-changed red point; no role-change mark is kept, so it never does. */
    public static boolean isRedPointNeeded() {
        return false;
    }

    /**
     * Music label load failure toast, with the server code, as the music list's own load failure
     * shows it (MyMusicFragment.onLoadFailed).
     */
    public static void showLabelErrorToast(android.content.Context context, int resCode) {
        com.yy.huanju.util.HelloToast.showTextToastAt(context.getString(dora.voice.changer.R.string.azm, resCode), 0);
    }

    /** The selected music label names for a stat event, comma-joined under the music reports' "tag_name" key. */
    public static void putLabelNames(java.util.HashMap<String, String> map, java.util.List<String> labelNames) {
        map.put("tag_name", android.text.TextUtils.join(",", labelNames));
    }

    /** The current room's tag info as the room tag service (the group chat panel) holds it; null without that service. */
    public static app.room.tag.model.RoomTagInfo getCurrentRoomTagInfo() {
        app.groupchat.pcs.panel.GroupChatPanel panel = app.service.ServiceLocator.getService(app.groupchat.pcs.panel.GroupChatPanel.class);
        return panel != null ? panel.getState() : null;
    }

    /** The room rank stays hidden in a special room mode, as the more panel hides its rank item there. */
    public static boolean isRoomRankHidden() {
        return isSpecialRoomMode();
    }

    /**
     * A game voice channel (play mode) offers none of the room's tools, the rank included; there the
     * owner, who alone switches the rank, turns it off on the server too.
     */
    public static boolean needTurnOffRoomRank() {
        return com.yy.huanju.room.playmode.RoomPlayModeHelper.INSTANCE.isPlayModeOn()
                && app.room.session.RoomSessionManager.getInstance().isRoomOwner();
    }

    /** In a game voice channel (play mode) the game holds the seats, so the leave mic item is offered only outside it. */
    public static boolean isLeaveMicEnabled() {
        return !app.room.session.RoomSessionManager.getInstance().isGameLiving();
    }
    /** The music row's view holder (HelloMusic-MusicListItem), found once in the inflated row R.layout.a0m. */
    public static app.music.list2.MusicItemHolder createHolder(android.view.View view, int itemType) {
        app.music.list2.MusicItemHolder holder = new app.music.list2.MusicItemHolder(itemType);
        holder.titleView = view.findViewById(dora.voice.changer.R.id.music_item_title);
        holder.subTitleView = view.findViewById(dora.voice.changer.R.id.music_item_sub_title);
        holder.playControlView = view.findViewById(dora.voice.changer.R.id.music_item_play_control);
        holder.coverImageView = view.findViewById(dora.voice.changer.R.id.music_item_cover);
        holder.actionButton = view.findViewById(dora.voice.changer.R.id.music_item_add);
        holder.rightIconView = view.findViewById(dora.voice.changer.R.id.music_item_label);
        return holder;
    }

    /**
     * Binds one music row: title, singer and the uploader link, the play/download button by the
     * song's state, the add button (UpdateActionButtonTask) and the label button when the list
     * hands one in; a tap on the row plays, a tap on the button downloads, pauses or plays.
     */
    public static void bindItemView(android.content.Context context, android.view.View view, app.music.list2.MusicStatBean stat, app.music.info.MusicInfoEntity music, long playingId, android.view.View.OnClickListener labelClick) {
        app.music.list2.MusicItemHolder holder = (app.music.list2.MusicItemHolder) view.getTag();
        holder.musicId = music.musicId;
        holder.titleView.setText(music.title);
        android.text.SpannableStringBuilder sub = new android.text.SpannableStringBuilder(music.singer == null ? "" : music.singer);
        if (!android.text.TextUtils.isEmpty(music.uploadUserName)) {
            int start = sub.length();
            sub.append(" · ").append(music.uploadUserName);
            sub.setSpan(new app.music.list2.UploaderClickableSpan(music, false, music.uploadUid, context, music.uploadUserName, music.musicId == playingId), start + 3, sub.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.subTitleView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        holder.subTitleView.setText(sub);
        holder.playControlView.setProgress(0);
        if (app.music.download.MusicPlayerManager.getInstance().isPlaying() && music.musicId == playingId) {
            holder.playControlView.setVisibility(android.view.View.GONE);
            holder.coverImageView.setImageUrl("res://com.yy.huanju/2131233410");
            holder.coverImageView.setVisibility(android.view.View.VISIBLE);
        } else {
            holder.coverImageView.setVisibility(android.view.View.GONE);
            holder.playControlView.setVisibility(android.view.View.VISIBLE);
            holder.playControlView.setCenterIcon(isDownloaded(music) ? dora.voice.changer.R.drawable.bb9 : dora.voice.changer.R.drawable.bbd);
        }
        holder.playControlView.setOnClickListener(new app.music.list2.PermissionGuardClickListener(context, music, stat, holder, app.music.download.MusicDownloadManager.getInstance(), music.uploadUid, new com.yy.huanju.musiccenter.manager.MusicManager(context), playingId));
        view.setOnClickListener(new app.music.list2.ShowPermissionClickListener(context, playingId, music, holder, music.musicId, stat));
        holder.refreshActions(music, stat);
        holder.rightIconView.setVisibility(labelClick != null ? android.view.View.VISIBLE : android.view.View.GONE);
        holder.rightIconView.setOnClickListener(labelClick);
    }

    /** Whether the song's file is on disk (its stored path names an existing file). */
    public static boolean isDownloaded(app.music.info.MusicInfoEntity music) {
        return !android.text.TextUtils.isEmpty(music.path) && new java.io.File(music.path).exists();
    }

    /** The visible row of a music id in a list of music rows, or null when it is scrolled away. */
    private static app.music.list2.MusicItemHolder findMusicRow(android.widget.ListView listView, long musicId) {
        for (int i = 0; listView != null && i < listView.getChildCount(); i++) {
            Object tag = listView.getChildAt(i).getTag();
            if (tag instanceof app.music.list2.MusicItemHolder && ((app.music.list2.MusicItemHolder) tag).musicId == musicId) {
                return (app.music.list2.MusicItemHolder) tag;
            }
        }
        return null;
    }

    /** A download's progress on its visible row's button. */
    public static void updateDownloadProgress(android.widget.ListView listView, long musicId, int progress, int total) {
        app.music.list2.MusicItemHolder holder = findMusicRow(listView, musicId);
        if (holder != null) {
            holder.playControlView.setMax(total);
            holder.playControlView.setProgress(progress);
        }
    }

    /** A started (or running) download: the row shows its button, which draws the progress. */
    public static void refreshDownloadItem(android.widget.ListView listView, long musicId) {
        app.music.list2.MusicItemHolder holder = findMusicRow(listView, musicId);
        if (holder != null) {
            holder.coverImageView.setVisibility(android.view.View.GONE);
            holder.playControlView.setVisibility(android.view.View.VISIBLE);
        }
    }

    /** A paused or failed download: the row's button goes back to download, without progress. */
    public static void updateDownloadPaused(android.widget.ListView listView, long musicId) {
        app.music.list2.MusicItemHolder holder = findMusicRow(listView, musicId);
        if (holder != null) {
            holder.playControlView.setProgress(0);
            holder.playControlView.setCenterIcon(dora.voice.changer.R.drawable.bbd);
        }
    }

    /** A finished download: the row's button turns to play. */
    public static void updateDownloadComplete(android.widget.ListView listView, long musicId) {
        app.music.list2.MusicItemHolder holder = findMusicRow(listView, musicId);
        if (holder != null) {
            holder.playControlView.setProgress(0);
            holder.playControlView.setCenterIcon(dora.voice.changer.R.drawable.bb9);
        }
    }

    /**
     * Searches the music library (bigo.server.music_search/MusicSearchService/SearchMusicNew) for a
     * keyword from the given paging position; SearchMusicProtoCallback hands the answer on.
     */
    public static void searchMusic(String key, int type, int helloOffset, int hifivePage, app.music.callback.MusicSearchCallback callback) {
        String uri = com.yy.huanju.kotlinex.ProtoSourceHelperExKt.buildPBUri.invoke("bigo.server.music_search", "MusicSearchService", "SearchMusicNew");
        bigo.server.music_search.MusicSearch$SearchMusicNewReq req = bigo.server.music_search.MusicSearch$SearchMusicNewReq.newBuilder()
                .setSeqid(app.ipc.client.ProtoSourceHelper.getInstance().getNextSeqId())
                .setUid(app.callbacks.RennoRexUtils.getMyUid() & 0xFFFFFFFFL)
                .setKey(key)
                .setType(type)
                .setHelloOffset(helloOffset)
                .setHifivePage(hifivePage)
                .setPageSize(20)
                .setRequestFrom("android_client")
                .build();
        app.tunnel.TunnelDelegate.getInstance().sendPb(uri, req, new com.yy.huanju.musiccenter.hifive.SearchMusicProtoCallback(callback));
    }

    /** The music label stats carry the current room (0 outside a room), as the music reports do. */
    private static java.util.HashMap<String, String> musicLabelParams() {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("roomid", String.valueOf(app.room.session.RoomSessionManager.getInstance().getCurrentRoomId()));
        return map;
    }

    /**
     * A tap that opens (or is refused) a label window: eventId names the entry (0103101 label
     * switch, 0103097 a song's labels), fromSong whether a song's row opened it, labelIds the
     * labels it starts with.
     */
    public static void reportMusicClick(String eventId, boolean opened, boolean fromSong, java.util.List<Integer> labelIds) {
        java.util.HashMap<String, String> map = musicLabelParams();
        map.put("window_action", opened ? "1" : "0");
        map.put("tag_window_source", fromSong ? "1" : "0");
        if (labelIds != null) {
            putLabelNames(map, app.emotion.util.ChatUtil.userPref().selectLabelNames(labelIds));
        }
        app.livestats.StatisManager.instance.reportEvent(eventId, map);
    }

    /** The label input's result (add or rename, confirmed or cancelled, done or failed with a reason). */
    public static void reportLabelEvent(boolean isAdd, boolean confirmed, boolean success, String labelName, int failReason) {
        reportLabelEventWithName(isAdd, confirmed, success, null, labelName, failReason);
    }

    /**
     * As reportLabelEvent, for a rename also with the name before it; failReason 1 the name is
     * taken, 2 the label limit, 4 no network or the server refused.
     */
    public static void reportLabelEventWithName(boolean isAdd, boolean confirmed, boolean success, String beforeName, String labelName, int failReason) {
        java.util.HashMap<String, String> map = musicLabelParams();
        map.put("tag_action", isAdd ? "1" : "2");
        map.put("window_action", confirmed ? "1" : "0");
        map.put("is_success", success ? "1" : "0");
        map.put("fail_reason", String.valueOf(failReason));
        if (labelName != null) {
            map.put("tag_name", labelName);
        }
        if (beforeName != null) {
            map.put("before_name", beforeName);
        }
        app.livestats.StatisManager.instance.reportEvent("0103100", map);
    }

    /** The result of setting a song's labels, with the labels chosen. */
    public static void reportSetLabelResult(boolean success, java.util.List<Integer> labelIds) {
        java.util.HashMap<String, String> map = musicLabelParams();
        map.put("is_success", success ? "1" : "0");
        putLabelNames(map, app.emotion.util.ChatUtil.userPref().selectLabelNames(labelIds));
        app.livestats.StatisManager.instance.reportEvent("0103103", map);
    }

    /** The answer to the remove-label confirm (the tap on remove is 0103107 with tag_action 1). */
    public static void reportRemoveLabel(boolean confirmed, String labelName) {
        java.util.HashMap<String, String> map = musicLabelParams();
        map.put("tag_action", "1");
        map.put("window_action", confirmed ? "1" : "0");
        map.put("tag_name", labelName);
        app.livestats.StatisManager.instance.reportEvent("0103107", map);
    }
    /** Plays a song of a music row now: queued after the playing one and jumped to; reported as the row's play click. */
    public static void playMusic(app.music.info.MusicInfoEntity music, app.music.list2.MusicStatBean stat) {
        app.music.download.MusicPlayerManager player = app.music.download.MusicPlayerManager.getInstance();
        player.enqueue(java.util.Collections.singletonList(music.musicId), 2);
        player.playNext(music.musicId);
        com.yy.huanju.musiccenter.MusicReporter.reportPlay(music.musicId, music.type, stat);
    }

    /** A song just added to the user's list (or a local one whose file is there): reported as added, then played. */
    public static void onMusicAdded(app.music.info.MusicInfoEntity music, app.music.list2.MusicStatBean stat) {
        com.yy.huanju.musiccenter.MusicReporter.reportAdd(music.musicId, music.type, stat);
        playMusic(music, stat);
    }

    /**
     * Before a row's song plays, the server confirms it (MusicManager.requestMusicUrl); then
     * MusicFileLoadCallback plays it, adding it to the user's list first when it is not there.
     */
    public static void checkStatusAndPlay(android.content.Context context, app.music.info.MusicInfoEntity music, app.music.list2.MusicItemHolder holder, app.music.list2.MusicStatBean stat) {
        com.yy.huanju.musiccenter.manager.MusicManager manager = new com.yy.huanju.musiccenter.manager.MusicManager(context);
        manager.requestMusicUrl(music.musicId, music.type, new app.music.list2.MusicFileLoadCallback(context, music, stat, manager, holder));
    }

    /** The row's add button: adds the song to the user's list; MusicFailureCallback saves it and refreshes the row. */
    public static void addToMyList(android.content.Context context, app.music.info.MusicInfoEntity music, app.music.list2.MusicItemHolder holder, app.music.list2.MusicStatBean stat) {
        new com.yy.huanju.musiccenter.manager.MusicManager(context).addToMyList(music.musicId, new app.music.list2.MusicFailureCallback(context, music, holder, stat));
        com.yy.huanju.musiccenter.MusicReporter.reportAdd(music.musicId, music.type, stat);
    }

    /**
     * The row's download: a HiFive song (type 5) first asks its file's url (MusicManagerUrlCallback),
     * another song has the server confirm it (MusicDownloadCallback) and downloads from its own url.
     */
    public static void startDownload(com.yy.huanju.musiccenter.manager.MusicManager manager, app.music.download.MusicDownloadManager downloads, android.content.Context context, app.music.info.MusicInfoEntity music, app.music.list2.MusicItemHolder holder, app.music.list2.MusicStatBean stat) {
        if (music.type == 5) {
            sendRequest(hello.server.Music$GetHiFiveMusicUrlReq.newBuilder().setMusicId(music.musicId).setRequestFrom("android_client").build(),
                    new app.music.list2.MusicManagerUrlCallback(manager, downloads, context, holder, music, stat));
        } else {
            manager.requestMusicUrl(music.musicId, music.type, new app.music.list2.MusicDownloadCallback(manager, downloads, context, holder, music, music.musicId, stat));
        }
        com.yy.huanju.musiccenter.MusicReporter.reportDownload(music.musicId, music.type, stat);
    }

    /** A download that could not start: the row's button goes back to download. */
    public static void resetDownloadView(app.music.list2.MusicItemHolder holder) {
        holder.playControlView.setProgress(0);
        holder.playControlView.setCenterIcon(dora.voice.changer.R.drawable.bbd);
    }
    /** A tap in the music label windows reported under its event (0103098 add, 0103099 edit), with the current room. */
    public static void reportClick(String eventId) {
        app.livestats.StatisManager.instance.reportEvent(eventId, musicLabelParams());
    }

    /** A tap on a label in the label editor: rename (tag_action 2) or remove (tag_action 1, as the manage window reports it). */
    public static void reportLabelClick(boolean isEdit, String labelName) {
        java.util.HashMap<String, String> map = musicLabelParams();
        map.put("tag_action", isEdit ? "2" : "1");
        map.put("tag_name", labelName);
        app.livestats.StatisManager.instance.reportEvent("0103107", map);
    }

    /**
     * Sends a request wrapped in the LBS forwarding envelope; it travels over the linkd connection
     * like any other request (with the next sequence id) and the server hands the payload on to
     * the LBS.
     */
    public static void sendLbsForward(app.login.bind.protocol.LbsForwardCommonReq req,
            sg.bigo.svcapi.RequestUICallback<app.login.bind.protocol.LbsForwardCommonRsp> callback) {
        req.seq = app.ipc.client.ProtoSourceHelper.getInstance().getNextSeqId();
        app.ipc.client.ProtoSourceHelper.getInstance().send(req, callback);
    }

    /**
     * The app id each third-party login is registered under. The ids are build configuration, so
     * these are the placeholders the rest of the code uses (QqShareHandler, OpenWxAppHandler).
     */
    public static String getAppId(com.yy.huanju.login.thirdparty.SNSType type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case SNSQQ:
                return "YOUR_QQ_APP_ID";
            case SNSWEIXIN:
                return "WX_APP_ID_PLACEHOLDER";
            case SNSONELOGIN:
                return "ONELOGIN_APP_ID_PLACEHOLDER";
            default:
                return "";
        }
    }

    /** The permission scope a third-party login asks for (QqLogin.scope): "all" for QQ, none for the others. */
    public static String getAppKey(com.yy.huanju.login.thirdparty.SNSType type) {
        return type == com.yy.huanju.login.thirdparty.SNSType.SNSQQ ? "all" : "";
    }

    /**
     * Friend search by hello id for uid: the user service answers the callback with the user's
     * extra info, or onUserInfoRemoved(9) when the service is missing or the call fails.
     */
    public static void searchUserByHelloId(int uid, int helloId, app.userinfo.aidl.UserListCallback callback) {
        IAppUserManager manager = YYGlobals.getUserManager();
        try {
            if (manager == null) {
                Logger.log("AppUserLet", "mgr is null in searchUserByHelloId");
                callback.onUserInfoRemoved(9);
                return;
            }
            manager.queryBuddyRelation(uid, helloId, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
            try {
                callback.onUserInfoRemoved(9);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /** Whether vote (PK) history entries may be deleted by long press: by those who manage the current room. */
    public static boolean isDeleteVoteEnabled() {
        return isOwnerOrMasterOrSecrTaryInRawRoom();
    }

    /**
     * Whether room animations are switched off (PkMatchingComponent skips the PK ready animation
     * then). No setting in the program turns them off, so they are always on.
     */
    public static boolean isAnimDisabled() {
        return false;
    }

    /**
     * The icon configured for the last empty member seat (DefaultAvatarViewModel reads it for seat
     * 8), or null: no such seat icon is configured anywhere in the program.
     */
    public static Integer getOptionalIconId() {
        return null;
    }

    /**
     * A picture side clamped into a constraint's extents (app.picture's size factories and PictureSize.constrain).
     */
    public static int coerceIn(int value, app.picture.Constraint constraint) {
        return Math.max(constraint.minExtent, Math.min(value, constraint.maxExtent));
    }
}
