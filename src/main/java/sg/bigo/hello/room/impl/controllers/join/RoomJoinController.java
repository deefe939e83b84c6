/*
 * Moves a user into and out of a voice room through chained reactive requests. Request builders
 * for the chat room login, the media group join and the media channel join each return an
 * Observable whose response is flat-mapped through a separate handler class. joinRoom starts the
 * flow from JoinChannelSource on the IO request scheduler and sends errors to JoinErrorHandler,
 * while result and leave callbacks are moved onto the Android main thread through postAction.
 * Media and listener work goes through joinCallback cast to RoomServiceImpl, and room identity
 * comes from the shared host session. Two push callbacks registered in init log the user out when
 * a kick or close notice names the current room.
 */
package sg.bigo.hello.room.impl.controllers.join;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.os.RemoteException;
import android.os.SystemClock;

import com.yy.sdk.proto.call.PYYMediaServerInfo;
import com.lorlator.hello.util.SdkEnvironment;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableRetryPredicate;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Vector;

import app.core.AppState;
import app.experiment.flag.RoomExperimentRegistry;
import app.experiment.flag.RoomSettingRegistry;
import app.experiment.flag.bits.SettingList;
import app.room.call.RoomEventListener;
import app.room.service.MediaLogCleaner;
import app.room.service.RoomServiceImpl;
import app.room.service.ServerInfoTask;
import app.room.module.RoomModuleBase;
import app.room.session.EnterRoomInfo;
import lib.core.hello.room.impl.controller.join.JoinChannelMapper;
import lib.core.hello.room.impl.controller.join.JoinChannelSource;
import app.room.join.handlers.JoinController;
import app.room.join.handlers.JoinErrorHandler;
import app.room.join.handlers.JoinMediaGroupMapper;
import app.room.join.handlers.LeaveChatRoomError;
import app.room.join.handlers.LeaveChatRoomSuccess;
import app.room.join.handlers.LeaveMediaGroupSuccess;
import lib.core.hello.room.impl.controller.join.LeaveRoomAction;
import app.room.join.handlers.LogErrorConsumer;
import app.room.join.handlers.LogErrorStringConsumer;
import app.room.join.handlers.LoginRoomCallback;
import lib.core.hello.room.impl.controller.join.LoginRoomResHandler;
import lib.core.hello.room.impl.controller.join.MusicItemViews;
import lib.core.hello.room.impl.controller.join.RegetMediaServerMapper;
import app.room.join.handlers.RegetSuccessConsumer;
import app.media.proto.server.AppRoomNotify;
import app.media.proto.server.GetMediaProxyInfo;
import app.media.proto.server.GetMediaServer;
import app.media.proto.server.MediaGroupAck;
import app.media.proto.server.MediaGroupHeartbeat;
import app.media.proto.server.ProxyInfoRes;
import app.media.proto.server.ProxyLoginReq;
import app.media.proto.server.RoomJoinRes;
import app.media.proto.server.RoomKickNotify;
import app.media.proto.server.RoomOpRes;
import app.media.proto.server.RoomUserInfo;
import app.media.proto.server.UserJoinMediaGroupReq;
import app.media.proto.server.UserJoinMediaGroupRes;
import app.media.proto.server.UserRoomInfo;
import app.room.module.listener.Callback;
import app.room.entity.RoomEntity;
import app.room.entity.RoomSession;
import k0.a.l.e.n.rxutil.RequestScheduler;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;
import app.logging.Logger;
import lib.core.net.util.IpUtils;
import app.ipc.client.ProtoSourceHelper;
import app.outline.Outlines;

import io.reactivex.plugins.RxJavaPlugins;
import media.control.MediaEngine;
import app.net.info.NetworkUtils2;
import q.y.a.mic.SessionEventHandler;
import sg.bigo.sdk.network.util.DeviceId;
import com.yy.sdk.config2.IConfig;
import app.yy.sdk.locale.CountryUtils;
import app.player.hls.SdkServiceImpl;
import app.login.YYGlobals;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.hello.room.impl.controllers.join.error.RoomErrorCode;
import sg.bigo.hello.room.impl.controllers.join.error.RoomException;
import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet;
import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;
import sg.bigo.hello.room.impl.utils.PushUICallBack;
import sg.bigo.svcapi.RequestUICallback;

/**
 * Every path that touches media or listeners casts joinCallback to RoomServiceImpl, so a callback
 * of any other IJoinCallback type fails with ClassCastException at those points.
 */
public class RoomJoinController extends RoomModuleBase implements JoinController {
    public static final int defaultCode;
    /**
     * Both leaveChannel and leaveRoom dispose this and set it to null, so a join still in flight
     * stops emitting once the user leaves.
     */
    public Disposable joinDisposable;
    public IJoinCallback joinCallback;
    public Callback roomInfo;

    static {
        defaultCode = 0;
        // Installs a process-wide RxJava error handler that discards every error, so errors that
        // can no longer reach a subscriber, such as those after a dispose, are dropped instead of
        // being rethrown; this runs once at class load and affects all RxJava code in the process.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer());
    }

    /**
     * Keeps both references as given without null checks; a null callback only surfaces later, as
     * the NullPointerException from Objects.requireNonNull in the methods that use it.
     */
    public RoomJoinController(IJoinCallback iJoinCallback, Callback roomInfo) {
        String tag = IpUtils.TAG;
        joinCallback = iJoinCallback;
        this.roomInfo = roomInfo;
    }

    @Override
    public void init() {
        // The kick handler is registered with both the protocol push source and the broadcast
        // notifier, so a kick notice from either path reaches the same callback; the close handler
        // listens only on the broadcast notifier.
        ProtoSourceHelper.getInstance().registerPush(this.userKickedCallBack);
        RoomBroadcastNotifyLet.getInstance().register(this.userKickedCallBack);
        RoomBroadcastNotifyLet.getInstance().register(this.chatRoomCloseCallBack);
    }

    /**
     * Prepares a per-session media debug log folder when the media engine exists, then binds the
     * media SDK and turns the bind result into the code returned to the caller, timing the whole
     * step for room stats.
     */
    public final int startMediaSdk(int sid) {
        RoomServiceImpl service = (RoomServiceImpl) this.joinCallback;
        Objects.requireNonNull(service);
        long startTime = SystemClock.elapsedRealtime();
        SdkServiceImpl mediaSdkManager = service.mediaManager;
        MediaEngine mediaSdk;
        if (mediaSdkManager == null) {
            mediaSdk = null;
        } else {
            mediaSdk = mediaSdkManager.media;
        }
        if (mediaSdk != null) {
            SimpleDateFormat format = new SimpleDateFormat("MM-dd_HH_mm_ss", Locale.US);
            // The mask prints sid as unsigned, so sid -1 names the folder 4294967295 followed by
            // the time as month-day_hour_minute_second.
            String dirName = "medialog" + File.separator + (sid & 0xffffffffL) + "-" + format.format(new Date());
            File externalFilesDir = AppState.getContext().getExternalFilesDir(null);
            File file = new File(externalFilesDir, dirName);
            // A failed mkdirs is only logged; the path is still handed to the engine and to
            // SdkEnvironment even if the folder does not exist.
            if (!file.exists() && !file.mkdirs()) {
                Logger.logInfo("RoomServiceImpl", "create debug folder fail: " + file.getPath());
            }
            String absolutePath = file.getAbsolutePath();
            // The engine is told the directory only if it is already created, while SdkEnvironment
            // records the path either way.
            if (mediaSdk.isSdkCreated()) {
                mediaSdk.sdkHelper.jniProxy.yymedia_set_debug_output_dir(absolutePath);
            }
            SdkEnvironment.debugOutputDir = absolutePath;
            SdkEnvironment.debugFileOutputDirInit = true;
            // This check always passes here, because a non-null mediaSdk could only have been read
            // from a non-null mediaManager.
            Objects.requireNonNull(service.mediaManager);
            // Log cleanup runs on a background executor, so file work stays off the calling
            // thread.
            AppExecutors.getInstance().execute(TaskType.BACKGROUND, new MediaLogCleaner(service));
        }
        int result = 0;
        int ret = service.bindMediaSdk(false);
        RoomStat stat = RoomStatManager.getInstance().currentStat;
        // Example: a bind taking 1234 ms stores 123; the short cast wraps once the cost reaches
        // 327680 ms.
        long cost = SystemClock.elapsedRealtime() - startTime;
        // stored in units of 10 ms
        stat.roomStat.sdkboundTs = (short) (int) (cost / 10L);
        Logger.logDebug("RoomJoinController", "Start MediaSDK ret: " + ret);
        // Bind result mapping: -1 gives 113, 0 gives 111, 1 gives 0, and any other value gives
        // 114.
        if (ret != -1) {
            if (ret != 0) {
                return ret != 1 ? 114 : result;
            }
            return 111;
        }
        return 113;
    }

    /**
     * Resolves the first entry of the config manager's account list into a packed int, returning 0
     * when the config manager is missing, the list is null or empty, the name cannot be resolved,
     * or any other exception occurs.
     */
    public final int getLinkdIp() {
        // The cast and null check fail fast, with ClassCastException or NullPointerException,
        // before any lookup if registry is absent or of another type.
        Objects.requireNonNull((SessionEventHandler) this.registry);
        List<String> list = null;
        try {
            IConfig configManager = YYGlobals.getConfigManager();
            if (configManager != null) {
                list = configManager.getAccountList();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        int ip = 0;
        if (list != null && list.size() > 0) {
            try {
                String hostName = list.get(0);
                String tag = IpUtils.TAG;
                try {
                    // pack the IPv4 address bytes with the first byte lowest
                    byte[] address = InetAddress.getByName(hostName).getAddress();
                    int first = IpUtils.toUnsigned(address[0]);
                    int second = IpUtils.toUnsigned(address[1]);
                    int third = IpUtils.toUnsigned(address[2]);
                    ip = IpUtils.toUnsigned(address[3]) << 24 | third << 16 | second << 8 | first;
                } catch (UnknownHostException ignored) {
                }
                // If resolution threw UnknownHostException, ip is still 0 and that is returned.
                return ip;
            } catch (Exception ex) {
                // Any other exception from the lookup or packing is logged with its message and
                // also yields 0.
                Logger.logError("RoomJoinController", "get linkd ip fail: " + ex.getMessage());
                return 0;
            }
        }
        return 0;
    }

    /**
     * Creates a fresh RoomEntity for this attempt and runs JoinChannelSource on the IO request
     * scheduler, observing on the main thread; emitted values are only printed, completion does
     * nothing, and any error goes to JoinErrorHandler, which receives the same entity, host flag
     * and paths.
     */
    @SuppressLint("CheckResult")
    public void joinRoom(long uid, long roomId, int role, int sid, boolean isHost, String extra, PathFrom pathFrom, PathTo pathTo) {
        final RoomEntity roomEntity = new RoomEntity();
        new ObservableCreate(new JoinChannelSource(this, roomId, sid, isHost, extra, uid, roomEntity, role, pathFrom, pathTo)).subscribeOn(RequestScheduler.getIoScheduler()).observeOn(AndroidSchedulers.mainThread()).subscribe(System.out::println, new JoinErrorHandler(this, isHost, roomEntity, pathFrom, pathTo), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Wraps the outcome in a LoginRoomCallback and queues it on the main thread with postAction,
     * so a caller on a background thread never runs the callback inline.
     */
    public final void handleJoinResult(boolean isSuccess, int reason, long uid, boolean isHost, int role, PathFrom fromPage, PathTo toPage) {
        postAction(new LoginRoomCallback(this, uid, isSuccess, reason, isHost, role, fromPage, toPage));
    }

    /**
     * Logs the outcome, queues server info handling on success, and reports the result to every
     * live listener whether or not it succeeded.
     */
    public final void onJoinChannelRes(boolean isSuccess, long gid, int sid, PYYMediaServerInfo info) {
        RoomServiceImpl service = (RoomServiceImpl) this.joinCallback;
        Objects.requireNonNull(service);
        Outlines.logResult("RoomServiceImpl", String.format(Locale.ENGLISH, "onJoinChannelRes. success: %b, gid: %d, sid: %d", Boolean.valueOf(isSuccess), Long.valueOf(gid), Long.valueOf(sid & 0xffffffffL)), isSuccess);
        // The media manager is read only on success because of the short-circuit, and a connect
        // state of 2 skips the task; postAtFrontOfQueue makes ServerInfoTask run before messages
        // already waiting on the main handler.
        if (isSuccess && service.mediaManager.serviceState.connectState != 2) {
            service.mainHandler.postAtFrontOfQueue(new ServerInfoTask(service, info, gid, sid));
        }
        // Listeners are held by WeakReference; cleared ones are skipped, not removed from
        // pathListeners.
        for (WeakReference<RoomEventListener> reference : service.pathListeners) {
            RoomEventListener listener = reference.get();
            if (listener == null) {
                continue;
            }
            listener.onJoinChannelResult(isSuccess, sid);
        }
    }

    /**
     * Acts only when the session reports it is in game: it cancels any pending join, resets the
     * room entity and room state, and unprepares the media SDK with false; otherwise it only logs
     * the current entity.
     */
    public void leaveChannel() {
        if (host.isInGame()) {
            if (this.joinDisposable != null) {
                this.joinDisposable.dispose();
                this.joinDisposable = null;
            }
            // The sid is logged before the entity is reset below, so the log names the channel
            // being left.
            Logger.logDebug("RoomJoinController", String.format(Locale.ENGLISH, "leave channel. sid: %d", new Object[]{Integer.valueOf(host.roomEntity.sid)}));
            host.roomEntity.reset();
            host.roomState.reset();
            ((RoomServiceImpl) this.joinCallback).unprepareMediaSdk(false);
            return;
        }
        Logger.logInfo("RoomJoinController", "leave channel, already not in channel. " + host.roomEntity);
    }

    /**
     * Cancels any pending join, sends the leave requests only for a full logout, and in every case
     * unprepares the media SDK, passing true whenever leaveRequest is non-zero.
     */
    public final void leaveRoom(long roomId, int leaveRequest, boolean isLogoutRoom, LogoutReason reason) {
        Logger.logDebug("RoomJoinController", String.format(Locale.ENGLISH, "leave Room. roomId: %d, reason: %d, logoutReason: %d", new Object[]{Long.valueOf(roomId), Integer.valueOf(leaveRequest), Integer.valueOf(reason.ordinal())}));
        if (this.joinDisposable != null) {
            this.joinDisposable.dispose();
            this.joinDisposable = null;
        }
        // Only a full logout sends the leave heartbeat, posts LeaveRoomAction and sends the chat
        // room logout; otherwise only the media SDK is released.
        if (isLogoutRoom) {
            // flag 1 on the heartbeat marks this request as a leave. Its ack is observed on
            // Schedulers.io(), and errors are only logged.
            MediaGroupHeartbeat req = new MediaGroupHeartbeat();
            req.gid = roomId;
            req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            req.flag = 1;
            Logger.logDebug("RoomJoinController", "reqLeaveMediaGroup gid:" + roomId);
            RequestScheduler.requestOnMainThread(req, MediaGroupAck.class, new RoomException(RoomErrorCode.IN_LEAVEMEDIAGROUP_TIMEOUT, 13, roomId)).observeOn(Schedulers.io()).subscribe(LeaveMediaGroupSuccess.INSTANCE, LogErrorStringConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            // LeaveRoomAction is queued on the main thread through postAction rather than run
            // inline, so it may run after the unprepare call at the end of this method.
            postAction(new LeaveRoomAction(this, roomId, reason));
            UserRoomInfo req2 = new UserRoomInfo();
            // The logout request carries host.seatIndex in its uid field, the same value
            // reqLoginRoom sends as uid.
            req2.uid = host.seatIndex;
            req2.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            req2.roomId = roomId;
            Logger.logDebug("RoomJoinController", "reqLogoutChatRoom roomId:" + roomId);
            // Unlike the heartbeat, this response is not moved to another scheduler, and failures
            // go to LeaveChatRoomError.
            RequestScheduler.requestOnMainThread(req2, RoomOpRes.class, new RoomException(RoomErrorCode.IN_LOGOUT_ROOM_TIMEOUT, 13, roomId)).subscribe(LeaveChatRoomSuccess.INSTANCE, LeaveChatRoomError.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
        RoomServiceImpl service = (RoomServiceImpl) this.joinCallback;
        Objects.requireNonNull(service);
        IJoinCallback.GroupCallEnd end = IJoinCallback.GroupCallEnd.NORMAL;
        service.unprepareMediaSdk(leaveRequest != 0);
    }

    /**
     * Builds a proxy login for the entity's sid and room and returns an Observable that requests
     * it on the background scheduler and flat-maps the ProxyInfoRes through JoinChannelMapper,
     * wrapped in a predicate-limited retry.
     */
    public final Observable<Integer> reqJoinMediaChannel(RoomEntity roomEntity, int fromPage) {
        long roomId = roomEntity.roomId;
        int sid = roomEntity.sid;
        ProxyLoginReq req = new ProxyLoginReq();
        req.reqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.sid = sid;
        // Flag is 177 by default and 179 when fromPage is 2; any other fromPage keeps 177.
        req.flag = (short) 177;
        if (fromPage == 2) {
            req.flag = (short) 179;
        }
        req.srcId = host.seatIndex;
        // Each cast and null check on registry throws before the field that follows is set if
        // registry is absent or of another type.
        Objects.requireNonNull((SessionEventHandler) this.registry);
        req.ip = NetworkUtils2.getLocalIp();
        req.clientType = 1;
        Objects.requireNonNull(this.registry);
        req.appId = 18;
        Objects.requireNonNull((SessionEventHandler) this.registry);
        CountryUtils.init(this.context);
        req.cc = CountryUtils.countryCode;
        req.version = 0;
        req.gid = roomId;
        Logger.logDebug("RoomJoinController", "reqJoinMediaChannel req -> " + req.toString());
        // The RoomException carries the join-channel timeout code and the room id; flatMap is
        // called with delayErrors false and maxConcurrency Integer.MAX_VALUE, so the first error
        // ends the stream.
        Observable<Integer> observable = RequestScheduler.requestOnBackground(req, ProxyInfoRes.class, new RoomException(RoomErrorCode.IN_JOINMEDIACHANNEL_TIMEOUT, 21, roomId)).flatMap(new JoinChannelMapper(this, roomEntity), false, Integer.MAX_VALUE);
        // retried at most 3 times while the predicate allows it
        return new ObservableRetryPredicate<>(observable, 3L, MusicItemViews.INSTANCE);
    }

    /**
     * Sends a join for the entity's room with extra as the token and reserver set to 1, then
     * flat-maps the UserJoinMediaGroupRes through JoinMediaGroupMapper together with the host flag
     * and paths.
     */
    public final Observable<Integer> reqJoinMediaGroup(RoomEntity roomEntity, byte[] extra, boolean isHost, PathFrom fromPage, PathTo toPage) {
        UserJoinMediaGroupReq req = new UserJoinMediaGroupReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.gid = roomEntity.roomId;
        req.reserver = 1;
        req.token = extra;
        Logger.logDebug("RoomJoinController", "reqJoinMediaGroup req -> " + req.toString());
        return RequestScheduler.requestOnBackground(req, UserJoinMediaGroupRes.class, new RoomException(RoomErrorCode.IN_JOINMEDIAGROUP_TIMEOUT, 21, roomEntity.roomId)).flatMap(new JoinMediaGroupMapper(this, roomEntity, isHost, fromPage, toPage), false, Integer.MAX_VALUE);
    }

    /**
     * Builds the chat room login from the session, device, room and entry source plus string
     * extras, then flat-maps the RoomJoinRes through LoginRoomResHandler.
     */
    public final Observable<Integer> reqLoginRoom(RoomEntity roomEntity, int from, boolean isHost, PathFrom fromPage, PathTo toPage) {
        long roomId = roomEntity.roomId;
        String roomPwd = roomEntity.password;
        RoomUserInfo req = new RoomUserInfo();
        req.uid = host.seatIndex;
        Objects.requireNonNull((SessionEventHandler) this.registry);
        req.deviceId = DeviceId.getDeviceId(this.context);
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.roomId = roomId;
        // The entity's password is sent in the roomName field.
        req.roomName = roomPwd;
        req.from = from;
        // Bit value 2 is OR-ed into srcFlag for a host, keeping any bits already set; a non-host
        // leaves srcFlag unchanged.
        req.srcFlag |= isHost ? 2 : 0;
        req.highQualityVersion = 1;
        SettingList settingList = RoomSettingRegistry.settings;
        SettingList experimentList = RoomExperimentRegistry.experiments;
        long settingMask = settingList.pack();
        int settingStart = settingList.startBit;
        // This reduces to nextBit, so each triple is mask, start and the bit just past the list;
        // the same holds for the experiment end below.
        int settingEnd = settingList.nextBit - settingStart + settingStart;
        long experimentMask = experimentList.pack();
        int experimentStart = experimentList.startBit;
        int experimentEnd = experimentList.nextBit - experimentStart + experimentStart;
        // Example: settings with mask 22, startBit 0, nextBit 5 and experiments with mask 1,
        // startBit 5, nextBit 8 give 22,0,5,1,5,8; toUnsignedString prints a mask with the top bit
        // set, such as -1, as 18446744073709551615.
        String abTest = Long.toUnsignedString(settingMask) + "," + settingStart + "," + settingEnd + "," + Long.toUnsignedString(experimentMask) + "," + experimentStart + "," + experimentEnd;
        req.extra.put("room_abtest", abTest);
        RoomSession session = host;
        // source_uid is added only while the session's closing flag is set, printed as unsigned so
        // a negative counter becomes a large positive number.
        if (session.closing) {
            int sourceUid = session.counter;
            req.extra.put("source_uid", String.valueOf(sourceUid & 0xffffffffL));
        }
        req.extra.put("game_room_auth_ver", "1");
        Logger.logDebug("RoomJoinController", "PCS_HelloLoginRoomReq :" + req);
        return RequestScheduler.requestOnBackground(req, RoomJoinRes.class, new RoomException(RoomErrorCode.IN_LOGIN_ROOM_TIMEOUT, 21, roomId)).flatMap(new LoginRoomResHandler(this, roomEntity, isHost, fromPage, toPage), false, Integer.MAX_VALUE);
    }

    /**
     * Re-fetches media servers in one of two ways: while preparing it uses the reactive request
     * for the main or PK channel, and while in game it sends a callback-based request for the
     * room's own sid; in any other state it only logs.
     */
    public void regetMediaServer(int sid, boolean isNeedAudio, boolean isNeedVideo) {
        if (host.isPreparing()) {
            RoomEntity roomEntity = host.roomEntity;
            int targetSid = roomEntity.sid;
            long gid = roomEntity.roomId;
            // A sid of 0 or the room sid targets the room; any other sid switches to the PK pair
            // only if it equals pkSid, else it falls back to the room. Example: room sid 100,
            // pkSid 200: sid 200 targets the PK channel, sid 300 targets 100.
            if (!(sid == 0 || sid == targetSid)) {
                if (sid == roomEntity.pkSid) {
                    targetSid = roomEntity.pkSid;
                    gid = roomEntity.pkRoomId;
                }
            }
            // The result is flat-mapped through RegetMediaServerMapper with the audio, video and
            // gid values, then handed to RegetSuccessConsumer, with errors going to
            // LogErrorConsumer.
            reqRegetMediaChannel(gid, targetSid, isNeedAudio, isNeedVideo).flatMap(new RegetMediaServerMapper(this, isNeedAudio, isNeedVideo, gid), false, Integer.MAX_VALUE).subscribe(RegetSuccessConsumer.INSTANCE, LogErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else if (host.isInGame()) {
            // The in-game path ignores the sid, audio and video arguments and always asks for
            // host.roomEntity.sid, sending the entity's extra as the token.
            GetMediaServer getMediaServer = new GetMediaServer();
            getMediaServer.reqId = ProtoSourceHelper.getInstance().getNextSeqId();
            getMediaServer.srcId = getMediaServer.uid = host.seatIndex;
            Objects.requireNonNull((SessionEventHandler) this.registry);
            getMediaServer.ip = NetworkUtils2.getLocalIp();
            getMediaServer.sid = host.roomEntity.sid;
            getMediaServer.flag = 305;
            Objects.requireNonNull(this.registry);
            getMediaServer.appId = 18;
            Objects.requireNonNull((SessionEventHandler) this.registry);
            CountryUtils.init(this.context);
            getMediaServer.cc = CountryUtils.countryCode;
            getMediaServer.token = host.roomEntity.extra;
            getMediaServer.version = 0;
            // getLinkdIp resolves a host name synchronously, on the thread calling this method.
            getMediaServer.linkdIp = getLinkdIp();
            getMediaServer.gid = host.roomEntity.roomId;
            Logger.logDebug("RoomJoinController", "regetMs req " + getMediaServer);
            ProtoSourceHelper.getInstance().send(getMediaServer, new RequestUICallback<GetMediaProxyInfo>() {

                @Override
                public void onUIResponse(GetMediaProxyInfo res) {
                    Logger.logDebug("RoomJoinController", "regetMs res " + res);
                    // A response for any sid other than the current room's is logged and dropped
                    // without calling regetMSRes.
                    int resSid = res.sid;
                    if (resSid != host.roomEntity.sid) {
                        Logger.logError("RoomJoinController", "regetMs res.mSid != mRE.room.sid");
                        return;
                    }
                    PYYMediaServerInfo info = new PYYMediaServerInfo();
                    int srcId = info.mSrcId = res.sid;
                    info.mPipUid = res.uid;
                    Vector mediaProxyInfo = info.mMediaProxyInfo = res.mediaProxyInfo;
                    info.mVideoProxyInfo = res.videoProxyInfo;
                    boolean isEmpty = false;
                    // A source id of 0 or an empty proxy list counts as failure: info is nulled
                    // and regetMSRes gets false; srcId and the sid passed on are both res.sid.
                    if (srcId == 0 || mediaProxyInfo.size() == 0) {
                        info = null;
                        isEmpty = true;
                    }
                    ((RoomServiceImpl) RoomJoinController.this.joinCallback).regetMSRes(!isEmpty, 0L, res.sid, info);
                }

                @Override
                public void onUITimeout() {
                    // A timeout reports failure with sid 0 and null info.
                    Logger.logError("RoomJoinController", "regetMs timeout");
                    ((RoomServiceImpl) RoomJoinController.this.joinCallback).regetMSRes(false, 0L, 0, null);
                }
            });
        } else {
            Logger.logError("RoomJoinController", "regetMs fatal error. not in room/channel");
        }
    }

    /**
     * Builds a GetMediaServer request for the given group and sid, with a flag chosen by the media
     * kinds wanted, and returns the Observable from RequestScheduler.request.
     */
    public Observable<GetMediaProxyInfo> reqRegetMediaChannel(long gid, int sid, boolean needAudio, boolean needVideo) {
        Logger.logDebug("RoomJoinController", "reqReGetMediaChannel gid:" + gid + ", sid:" + sid + ", needAudio:" + needAudio + ", needVideo:" + needVideo);
        GetMediaServer req = new GetMediaServer();
        req.reqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.srcId = req.uid = host.seatIndex;
        Objects.requireNonNull((SessionEventHandler) this.registry);
        req.ip = NetworkUtils2.getLocalIp();
        req.sid = sid;
        // Flag is 176, becomes 177 with audio, and video ORs in 2: audio and video give 179, video
        // alone gives 178.
        req.flag = (short) 176;
        if (needAudio) {
            req.flag = (short) 177;
        }
        if (needVideo) {
            req.flag = (short) (req.flag | 2);
        }
        Objects.requireNonNull(this.registry);
        req.appId = 18;
        Objects.requireNonNull((SessionEventHandler) this.registry);
        CountryUtils.init(this.context);
        req.cc = CountryUtils.countryCode;
        req.version = 0;
        req.linkdIp = getLinkdIp();
        req.gid = gid;
        Logger.logDebug("RoomJoinController", "reqRegetMediaChannel req:" + req);
        // The timeout exception is keyed by the sid widened to long, not by gid.
        return RequestScheduler.request(req, GetMediaProxyInfo.class, false, false, true, new RoomException(RoomErrorCode.IN_REGET_MEDIACHANNEL_TIMEOUT, 13, (long) sid));
    }

    /**
     * Runs the action on the Android main thread by emitting one value and calling the action in
     * onNext, so it is queued rather than run inline; an exception from the action goes to
     * ON_ERROR_MISSING, which forwards it to the global handler that the static block set to
     * discard errors.
     */
    @SuppressLint("CheckResult")
    public final void postAction(Action observable) {
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> observable.run(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Handles a kick push on the UI thread: a notice for any room other than the current one is
     * only logged; otherwise it stops and reports room stats with 10, logs out with UserKickedOff,
     * then passes the notice's reason to every live listener.
     */
    public PushUICallBack<RoomKickNotify> userKickedCallBack = new PushUICallBack<RoomKickNotify>() {
        @Override
        public void onPushOnUIThread(RoomKickNotify notify) {
            RoomJoinController controller = RoomJoinController.this;
            long roomId = notify.roomId;
            byte kicker = notify.kicker;
            int reason = notify.reason;
            String timeLimit = notify.timeLimit;
            if (roomId != controller.host.roomEntity.roomId) {
                Logger.logError("RoomJoinController", "onUserKickedNotify fail. room id unmatched. " + roomId + "|" + controller.host.roomEntity);
            } else {
                Logger.logInfo("RoomJoinController", String.format(Locale.ENGLISH, "onUserKickedNotify. roomId: %d, kicker: %d, timeLimit: %s, reason: %d", Long.valueOf(roomId), Integer.valueOf(kicker), timeLimit, Integer.valueOf(reason)));
                RoomServiceImpl service = (RoomServiceImpl) controller.joinCallback;
                Objects.requireNonNull(service);
                RoomStatManager.getInstance().stopAndReport(10);
                service.logoutRoom(LogoutReason.UserKickedOff);
                for (WeakReference<RoomEventListener> reference : service.pathListeners) {
                    RoomEventListener listener = reference.get();
                    if (listener == null) {
                        continue;
                    }
                    listener.onKicked(reason);
                }
            }
        }
    };

    /**
     * Applies the same room check as the kick handler; on a match it logs out with
     * ChatRoomCloseByReportNotify and notifies live listeners, without the stats report that the
     * kick path sends.
     */
    public PushUICallBack<AppRoomNotify> chatRoomCloseCallBack = new PushUICallBack<AppRoomNotify>() {
        @Override
        public void onPushOnUIThread(AppRoomNotify notify) {
            RoomJoinController controller = RoomJoinController.this;
            long roomId = notify.roomId;
            if (roomId != controller.host.roomEntity.roomId) {
                Logger.logError("RoomJoinController", "onChatRoomCloseByReportNotify fail. room id unmatched. " + roomId + "|" + controller.host.roomEntity);
            } else {
                Logger.logInfo("RoomJoinController", String.format(Locale.ENGLISH, "onChatRoomCloseByReportNotify. roomId: %d", new Object[]{Long.valueOf(roomId)}));
                RoomServiceImpl service = (RoomServiceImpl) controller.joinCallback;
                Objects.requireNonNull(service);
                service.logoutRoom(LogoutReason.ChatRoomCloseByReportNotify);
                for (WeakReference<RoomEventListener> reference : service.pathListeners) {
                    RoomEventListener listener = reference.get();
                    if (listener == null) {
                        continue;
                    }
                    listener.onChatRoomCloseByReport();
                }
            }
        }
    };
}
