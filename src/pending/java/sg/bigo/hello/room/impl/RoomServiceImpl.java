/*
 * Runs the room side of a voice-room client. Each public call first checks the shared RoomSession,
 * then either sends a link request through one of the room controllers or drives the media engine
 * through the SDK manager. Results from the controllers and the engine come back through the
 * notify and on- methods, which pass them on to the listener lists. RoomSession is the state every
 * path shares: the room entity, nine seats, the channel and PK seats, switchMode and logoutType. A
 * join starts in loginRoom and is handed to the join controller; tryStartMediaSdk gates media
 * start on room flags 1 and 4, and startMediaSdk reposts itself until the SDK service reports
 * started, then connects or joins the channel. onMsSdkBound configures the engine on first bind,
 * onLinkdConnStat rejoins after a link reconnect with switchMode 2, and unprepareMediaSdk either
 * leaves only the channel during a room change or releases the whole engine.
 */
package sg.bigo.hello.room.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKVImportHelper;
import com.tencent.mmkv.MMKVSharedPreferences;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.sdk.proto.call.PYYMediaServerInfo;
import com.lorlator.mobile.audio.AudioDeviceManager;
import com.lorlator.mobile.audio.cap.AudioParams;
import com.lorlator.mobile.mediasdk.YYMediaJniProxy;
import com.lorlator.mobile.setting.MediaSettingStore;
import com.lorlator.mobile.util.HQRoomFlag;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import module.app.core.base.BuildFlags;
import module.app.core.media.AppMediaEnv;
import module.app.core.room.AppRoomConfig;
import module.app.core.setting.AudioSettingRepo;
import module.app.core.setting.SettingStore;
import module.app.core.setting.audio.AudioSettingSource;
import app.core.AppVersion2;
import module.app.mediasdk.manager.AudioController;
import module.app.mediasdk.manager.DiagnosticAdapter;
import module.app.mediasdk.manager.MediaLog;
import module.app.mediasdk.manager.MediaOptionImpl;
import module.app.mediasdk.manager.MediaSdkManager;
import module.app.mediasdk.manager.PkController;
import module.app.mediasdk.manager.VoipController;
import module.app.mediasdk.util.CodecConfig;
import module.app.mediasdk.util.NetworkState;
import module.compat.text.outline.Outline;
import app.settings.SettingsProvider;
import module.media.audio.log.ApiLog;
import module.media.audio.net.ProxyAddress;
import module.media.sdk.core.MediaCore;
import module.media.sdk.core.MediaEngine;
import module.media.sdk.core.VideoProxyInfo;
import module.media.sdk.jni.proxy.VideoJni;
import module.media.sdk.util.convert.PortConverter;

import app.core.AppState;
import platform.base.common.util.MediaUtils;
import app.logging.Logger;
import platform.base.room.RoomSdk;
import platform.base.room.env.MediaEnv;
import platform.base.room.env.MediaEnvProvider;
import platform.base.room.media.audio.AudioImpl;
import platform.base.room.media.component.MediaComponent;
import platform.base.room.media.listener.MediaEventCallback;
import platform.base.room.media.option.MediaOption;
import platform.base.room.media.pk.PkApi;
import platform.base.room.media.sdk.BindCallback;
import platform.base.room.media.sdk.BindRequest;
import platform.base.room.media.sdk.MediaEventHandler;
import platform.base.room.media.sdk.MediaSdk;
import platform.base.room.media.sdk.SdkServiceImpl;
import platform.base.room.media.sdk.SdkStatus;
import platform.base.room.media.sdk.SdkVideoServiceImpl;
import platform.base.room.media.server.MediaServerInfo;
import platform.base.room.service.AdminListener;
import platform.base.room.service.MediaStateListener;
import platform.base.room.service.RoomInfo;
import platform.base.room.service.RoomListener;
import platform.base.room.service.RoomService;
import platform.base.room.service.RoomStateListener;
import platform.base.room.service.SeatCallback;
import platform.base.room.service.SeatInfo;
import platform.base.room.service.VideoStateListener;
import platform.base.room.service.config.RoomConfig;
import platform.base.room.service.impl.BoundNotifyTask;
import platform.base.room.service.impl.ChangeRoomTask;
import platform.base.room.service.impl.EnterRoomTask;
import platform.base.room.service.impl.RetryVideoTask;
import platform.base.room.service.impl.SeatChangeNotifier;
import platform.base.room.service.impl.SpeakerCheckTask;
import platform.base.room.service.impl.StartMediaTask;
import platform.base.room.service.impl.VideoErrorConsumer;
import platform.base.room.service.impl.VideoJoinMapper;
import platform.base.room.service.impl.VideoResultConsumer;
import platform.base.room.service.impl.controller.BaseController;
import platform.base.room.service.impl.controller.Controller;
import platform.base.room.service.impl.controller.attr.AttrCallback;
import platform.base.room.service.impl.controller.attr.AttrController;
import platform.base.room.service.impl.controller.attr.proto.ModifyAttrReq;
import platform.base.room.service.impl.controller.attr.proto.SwitchHighQualityReq;
import platform.base.room.service.impl.controller.attr.proto.UpdateTopicReq;
import platform.base.room.service.impl.controller.device.DeviceCallback;
import platform.base.room.service.impl.controller.device.DeviceController;
import platform.base.room.service.impl.controller.device.MicSwitchTask;
import platform.base.room.service.impl.controller.device.SoundSwitchTask;
import platform.base.room.service.impl.controller.join.CreateRoomErrorHandler;
import platform.base.room.service.impl.controller.join.CreateRoomResultHandler;
import platform.base.room.service.impl.controller.join.JoinController;
import platform.base.room.service.impl.controller.join.proto.CreateRoomReq;
import platform.base.room.service.impl.controller.join.proto.CreateRoomRes;
import platform.base.room.service.impl.controller.join.proto.JoinPkMediaReq;
import platform.base.room.service.impl.controller.join.proto.JoinPkMediaRes;
import platform.base.room.service.impl.controller.seat.SeatController;
import platform.base.room.service.impl.controller.seat.SeatResultCallback;
import platform.base.room.service.impl.controller.seat.link.LinkStateObserver;
import platform.base.room.service.impl.controller.seat.proto.MicOperateReq;
import platform.base.room.service.impl.controller.seat.proto.MicOperateResult;
import platform.base.room.service.impl.controller.user.AddAdminCallback;
import platform.base.room.service.impl.controller.user.IncreaseAdminCallback;
import platform.base.room.service.impl.controller.user.UserCallback;
import platform.base.room.service.impl.controller.user.UserController;
import platform.base.room.service.impl.controller.user.proto.DelAdminReq;
import platform.base.room.service.impl.controller.user.proto.KickUserReq;
import platform.base.room.service.impl.controller.user.proto.PullUserReq;
import app.room.entity.RoomEntity;
import app.room.entity.RoomSession;
import platform.base.room.service.impl.session.SeatState;
import platform.base.room.service.impl.session.SessionStateListener;
import platform.base.room.service.impl.stat.RoomStatManager;
import platform.base.room.service.impl.stat.RoomStatRecord;
import platform.base.room.service.impl.stat.StatConfig;
import platform.base.room.service.impl.util.ReportData;
import platform.base.room.service.impl.util.RequestHelper;
import platform.base.room.service.impl.util.ResponseCache;
import platform.base.room.service.impl.util.state.StateMachine;
import platform.base.svc.link.client.LinkClient;

import sg.bigo.hello.config.MediaSettingImpl;
import sg.bigo.hello.room.IRaldaLia;
import sg.bigo.hello.room.app.config.SdkConfigManager;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$UpdateAttrCallback;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$15;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$16;
import sg.bigo.hello.room.impl.controllers.device.RoomDevController;
import sg.bigo.hello.room.impl.controllers.join.IJoinCallback;
import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;
import sg.bigo.hello.room.impl.controllers.join.RoomState;
import sg.bigo.hello.room.impl.controllers.join.error.RoomErrorCode;
import sg.bigo.hello.room.impl.controllers.join.error.RoomException;
import sg.bigo.hello.room.impl.controllers.seat.RoomSeatController;
import sg.bigo.hello.room.impl.controllers.seat.RoomSeatController$6;
import sg.bigo.hello.room.impl.controllers.user.RoomCommonUserController;
import sg.bigo.hello.room.impl.controllers.user.RoomCommonUserController$2;
import sg.bigo.hello.room.impl.controllers.user.RoomCommonUserController$3;
import sg.bigo.hello.room.impl.controllers.user.RoomUserController;
import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet;
import sg.bigo.hello.room.impl.stat.PRoomStat;
import sg.bigo.hello.room.impl.stat.PropertyStat;
import sg.bigo.svcapi.RequestUICallback;
import sg.bigo.svcapi.proto.IpInfo;

/**
 * Room service facade: routes room, seat, user, attribute and device calls to the controllers
 * created in the fields below, and receives their results and the media SDK callbacks through the
 * interfaces it implements. init2 must run before any method that touches sdkManager or
 * devController, since both stay null until then.
 */
public class RoomServiceImpl implements RoomService, IJoinCallback, AttrCallback, SeatResultCallback, UserCallback,
        DeviceCallback, MediaSdkManager.SdkListener, MediaEngine.SpeakerChangeListener,
        MediaEngine.LocalSpeakListener, MediaSdkManager.ConfigSource, MediaSdkManager.EventReporter,
        RoomStatManager.Callback {
    /**
     * Created once in init2 and stays null before it. The audio, PK, voip, video and option paths
     * below all reach the engine through this manager, mostly without a null check, so init2 is a
     * precondition for nearly every media call.
     */
    public MediaSdkManager sdkManager;
    /**
     * Created in init2 from the same sdkManager. Device calls cast it to RoomDevController and
     * read its sdkManager, session and handler, so it must be that class.
     */
    public DeviceController devController;
    /**
     * Proxy info for the current media channel. It is cleared on every logout, on a join failure,
     * on reset, and before each new join. onRegetMediaChannelRes only patches its proxy lists in
     * place, and only when it is already non-null.
     */
    public PYYMediaServerInfo mediaServerInfo;
    /**
     * Set first in init2. setForeground and reportEvent cast it to AppRoomConfig, and init2 also
     * hands it to the stats classes, the config manager and every controller's attach.
     */
    public RoomConfig appConfig;
    /**
     * Bound to the main looper, so media start, bind follow-up tasks, video retries and the 200 ms
     * startMediaSdk reposts all run on the main thread, in the order they are posted.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Room, room-state and media listeners are held weakly, so a listener that is collected
     * silently drops out; entries whose referent is gone are skipped on notify and pruned on the
     * next add or remove.
     */
    public final List<WeakReference<RoomListener>> roomListeners = new CopyOnWriteArrayList<>();
    /**
     * Notified by admin, attribute, topic, status and high-quality results. Add and remove lock
     * the list itself while checking for duplicates or pruning.
     */
    public final List<WeakReference<RoomStateListener>> roomStateListeners = new CopyOnWriteArrayList<>();
    /**
     * Held strongly, unlike the room and media lists. notifySeatsChanged, notifySpeakingChange and
     * notifyJaldeVikOperateRes iterate it without null checks. addSpeakerCallback prevents
     * duplicates.
     */
    public final List<SeatCallback> speakerCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Strong references. Add and remove compare by identity under the list lock, and each notify
     * method skips null entries, since addAdminListener does not reject null.
     */
    public final List<AdminListener> adminListeners = new CopyOnWriteArrayList<>();
    public final List<WeakReference<MediaStateListener>> mediaListeners = new CopyOnWriteArrayList<>();
    /**
     * Holds video state listeners. notifyVideoStateChange calls them with the SDK's obsState.
     * Unlike the other add methods, addAttrListener checks contains without taking the list lock.
     */
    public final List<VideoStateListener> attrListeners = new CopyOnWriteArrayList<>();
    /**
     * Last time each uid was seen speaking or changed speaking state, in elapsedRealtime
     * milliseconds; written by handleSpeakerState.
     */
    public ConcurrentHashMap<Integer, Long> speakTimeMap = new ConcurrentHashMap<>();
    public boolean isPending = false;
    public final Runnable speakerRunnable = new SpeakerCheckTask(this);
    /**
     * Stream uid stored by retryStartVideo just before the delayed retry is posted, so the retry
     * can pick up the latest value when it fires.
     */
    public int obsStreamUid = 0;
    /**
     * One shared instance, so removeCallbacks in retryStartVideo, stopVideo and unprepareMediaSdk
     * can cancel a pending retry by identity.
     */
    public final Runnable retryVideoRunnable = new RetryVideoTask(this);
    /**
     * The single session object. init2 attaches it to every controller and fills its nine seats,
     * so all controllers read and write the same room, seat and switch state.
     */
    public RoomSession roomSession = new RoomSession();
    /**
     * The four protocol controllers are built at field initialisation with this as their callback.
     * They are not usable until init2 attaches the session and config and calls init on each.
     */
    public AttrController attrController = new RoomAttrController(this);
    public JoinController joinController = new RoomJoinController(this, this);
    public SeatController seatController = new RoomSeatController(this);
    public UserController userController = new RoomUserController(this);

    /**
     * The cast assumes userController is still the RoomUserController created in the field
     * initialiser.
     */
    @Override
    public void refreshUserList() {
        ((RoomCommonUserController) userController).refreshUsers();
    }

    /**
     * Marks seats speaking or silent from the engine's list of speaking uids. Only the first
     * uidSize entries count, and never more than uids.length. In a channel (not a room) only the
     * two channel seats with a nonzero uid are checked.
     */
    public final void handleSpeakerChange(int[] uids, int uidSize) {
        // One timestamp is taken per pass and shared by every seat checked, so all speakTimeMap
        // entries written in one callback carry the same time.
        long curTime = SystemClock.elapsedRealtime();
        if (roomSession.inChannel() && !roomSession.inRoom()) {
            SeatState channelSeat = roomSession.channelSeat;
            if (channelSeat.uid != 0) {
                handleSpeakerState(channelSeat, uids, uidSize, curTime);
            }
            SeatState channelPeerSeat = roomSession.channelPeerSeat;
            if (channelPeerSeat.uid != 0) {
                handleSpeakerState(channelPeerSeat, uids, uidSize, curTime);
            }
            return;
        }
        // Here the session is in neither a channel-only state nor a room, so the call is logged
        // and dropped with no seat changes.
        if (!roomSession.inRoom()) {
            Logger.error("RoomServiceImpl", "onSpeakerChange. but not in room.");
            return;
        }
        RoomEntity gInfo = roomSession.room;
        // In a room of type 1 with both kuid and realUid set, the engine reports the kuid; the
        // first matching entry is rewritten in place to realUid so it matches the seat uid. The
        // caller's array is changed.
        if (gInfo.roomType == 1 && gInfo.kuid != 0 && gInfo.realUid != 0) {
            // Bounds match handleSpeakerState: at most uidSize entries, capped at the array
            // length. Example: kuid 500, realUid 42 and uids {7, 500, 500} with uidSize 3 becomes
            // {7, 42, 500}, because the loop stops after the first rewrite.
            for (int i = 0; i < uidSize && i < uids.length; i++) {
                if (uids[i] == roomSession.room.kuid) {
                    // Result is discarded; this formats a log line that is never written.
                    String.format(Locale.ENGLISH, "convert kuid: %d --> uid: %d", Long.valueOf(uids[i] & 0xffffffffL),
                            Long.valueOf(roomSession.room.realUid & 0xffffffffL));
                    uids[i] = roomSession.room.realUid;
                    break;
                }
            }
        }
        // Every seat is checked, including empty ones, so a seat whose uid left the speaker list
        // is switched back to not speaking.
        SeatState[] seats = roomSession.seats;
        for (SeatState seat : seats) {
            handleSpeakerState(seat, uids, uidSize, curTime);
        }
        // The PK seat is checked only while a PK peer is set. leavePk sets its uid back to 0, so a
        // finished PK stops updating it.
        SeatState pkSeat = roomSession.pkSeat;
        if (pkSeat.uid != 0) {
            handleSpeakerState(pkSeat, uids, uidSize, curTime);
        }
    }

    @Override
    public boolean switchPlayer(boolean isOpened) {
        // Both branches below fetch the same manager through the audio controller. Each branch
        // requires a non-null engine and a ready SDK service before it touches the native player
        // devices.
        RoomDevController controller = (RoomDevController) devController;
        if (!controller.session.inRoomOrChannel()) {
            Logger.error("RoomDevController", "switch player. but not in room/channel. " + isOpened);
        } else {
            // result starts at 1, meaning success. Only a not-ready SDK service, a missing engine
            // or a thrown exception sets it to 0.
            int result = 1;
            MediaSdkManager manager = controller.sdkManager;
            if (isOpened) {
                MediaSdkManager owner = ((AudioController) manager.audio).manager;
                AudioImpl audioImpl = owner.audioImpl;
                MediaEngine media = owner.media;
                try {
                    if (media != null && audioImpl.manager.sdkService.ready) {
                        MediaLog.get().warn("lorlator-media", "[AudioImpl] resumePlayer");
                        ApiLog.info("yy-media", "[YYMediaAPI]resumePlayDevices");
                        if (media.isReady()) {
                            // The native call is skipped when the engine is not ready, yet result
                            // stays 1 and success is logged.
                            media.core.jni.yymedia_resume_playDevices();
                        }
                    } else {
                        MediaLog.get().warn("lorlator-media", "[AudioImpl] YYMedia in resumePlayer not OK");
                        MediaUtils.reportFailure("media service not prepare ok or bound");
                        result = 0;
                    }
                } catch (Exception e) {
                    Outline.logException("lorlator-media", "[AudioImpl] YYMedia resumePlayer exception", e,
                            "resume player fail");
                    result = 0;
                }
            } else {
                // Mirrors the resume branch, calling the pause native entry instead. The same
                // readiness checks and exception handling decide result.
                MediaSdkManager owner = ((AudioController) manager.audio).manager;
                AudioImpl audioImpl = owner.audioImpl;
                MediaEngine media = owner.media;
                try {
                    if (media != null && audioImpl.manager.sdkService.ready) {
                        MediaLog.get().warn("lorlator-media", "[AudioImpl] pausePlayer");
                        ApiLog.info("yy-media", "[YYMediaAPI]pausePlayDevices");
                        if (media.isReady()) {
                            media.core.jni.yymedia_pause_playDevices();
                        }
                    } else {
                        MediaLog.get().warn("lorlator-media", "[AudioImpl] YYMedia in pausePlayer not OK");
                        MediaUtils.reportFailure("media service not prepare ok or bound");
                        result = 0;
                    }
                } catch (Exception e) {
                    Outline.logException("lorlator-media", "[AudioImpl] YYMedia pausePlayer exception", e,
                            "pause player fail");
                    result = 0;
                }
            }
            // Returns true only when result stayed 1. Outside a room or channel, the method falls
            // through to return false without any media call.
            if (result == 0) {
                Logger.error("RoomDevController", "switch player fail. " + isOpened);
            } else {
                Logger.info("RoomDevController", "switch player: " + isOpened);
            }
            return result != 0;
        }
        return false;
    }

    /**
     * True when the last room time is under one hour ago: 3600000 ms = 60 × 60 × 1000.
     */
    public boolean isRoomRecent() {
        // lastRoomTime is a wall-clock millisecond value. A stored time in the future gives a
        // negative difference and so counts as recent. Example: now minus last equal to 3599999
        // gives true; 3600000 gives false.
        long lastTime = SettingStore.common.lastRoomTime.get();
        return System.currentTimeMillis() - lastTime < 3600000L;
    }

    @Override
    public PYYMediaServerInfo getMediaServerInfo() {
        return mediaServerInfo;
    }

    /**
     * Always true; callers call it only for the call itself.
     */
    public boolean isConfigReady() {
        return true;
    }

    @Override
    public void refreshEnvFlags() {
        // Before init2, sdkManager is null and the call does nothing.
        MediaSdkManager sdkManager = this.sdkManager;
        if (sdkManager == null) {
            return;
        }
        MediaEngine media = sdkManager.media;
        // Flags are pushed only when the engine exists and the SDK service is ready. The
        // first-bind branch of onMsSdkBound also calls applyEnvFlags, so flags skipped here still
        // reach the engine on first bind.
        if (media != null && sdkManager.sdkService.ready) {
            media.applyEnvFlags(MediaEnv.provider.getEnvFlags());
        }
    }

    /**
     * In a room this runs the full logoutRoom; in a channel only the join controller is reset.
     * Both paths clear mediaServerInfo so a later join cannot reuse old proxy info.
     */
    public final void logoutRoomOrChannel() {
        if (!roomSession.inRoomOrChannel()) {
            Logger.warn("RoomServiceImpl", "In LogoutRoomOrChannel, not in room/channel");
            return;
        }
        // logoutRoom performs the room teardown and clears mediaServerInfo itself. The channel
        // branch has to clear mediaServerInfo explicitly after resetting the join controller.
        if (roomSession.inRoom()) {
            logoutRoom();
        } else {
            ((RoomJoinController) joinController).reset();
            mediaServerInfo = null;
        }
    }

    @Override
    public void startQuickSound(String filePath) {
        // Assumes init2 has run: devController and its sdkManager are dereferenced without checks.
        // Playback starts only when the engine exists and the SDK service is ready; otherwise the
        // call is silently ignored.
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        AudioImpl audioImpl = owner.audioImpl;
        MediaEngine media = owner.media;
        if (media != null && audioImpl.manager.sdkService.ready) {
            MediaLog.get().info("lorlator-media", "[AudioImpl] startQuickSound filePath:" + filePath);
            // ensureReady runs on the same engine instance before the native start, and before the
            // isReady check that guards the native call.
            audioImpl.ensureReady(media);
            ApiLog.info("yy-media", "[YYMediaAPI]startQuicksound filePath=" + filePath + " isRingtone=false");
            if (media.isReady()) {
                media.core.jni.yymedia_start_quicksound(filePath, false);
            }
        }
    }

    /**
     * switchCount is passed to onJoinResult in the position the listener uses for switch count;
     * loginRoom passes seatNo here.
     */
    public final void notifyRoomJoin(int result, long roomSessionId, boolean isChangeRoom, int switchCount) {
        // Iteration walks a copy-on-write snapshot, so a listener added or removed during a
        // callback does not change who is called in this pass. Collected listeners are skipped,
        // not pruned.
        for (WeakReference<RoomListener> reference : roomListeners) {
            RoomListener listener = reference.get();
            if (listener == null) {
                continue;
            }
            listener.onJoinResult(result, roomSessionId, isChangeRoom, switchCount);
        }
    }

    @Override
    public boolean switchSound(boolean isOpened) {
        RoomDevController controller = (RoomDevController) devController;
        if (!controller.session.inRoomOrChannel()) {
            Logger.error("RoomDevController", "switch sound. but not in room/channel. " + isOpened);
        } else {
            MediaSdkManager manager = controller.sdkManager;
            // result starts true. The unmute branch replaces it with unmutePlayer's return value,
            // and the mute branch sets it false on a not-ready engine or an exception.
            boolean result = true;
            if (isOpened) {
                result = ((AudioController) manager.audio).unmutePlayer();
            } else {
                MediaSdkManager owner = ((AudioController) manager.audio).manager;
                AudioImpl audioImpl = owner.audioImpl;
                MediaEngine media = owner.media;
                try {
                    if (media != null && audioImpl.manager.sdkService.ready) {
                        MediaLog.get().warn("lorlator-media", "[AudioImpl] mutePlayer");
                        media.mutePlayer(true);
                    } else {
                        MediaLog.get().warn("lorlator-media", "[AudioImpl] YYMedia in mutePlayer not OK");
                        MediaUtils.reportFailure("media service not prepare ok or bound");
                        result = false;
                    }
                } catch (Exception e) {
                    Outline.logException("lorlator-media", "[AudioImpl] YYMedia mutePlayer exception", e,
                            "mute player fail");
                    result = false;
                }
            }
            if (!result) {
                Logger.error("RoomDevController", "switch sound fail. " + isOpened);
            } else {
                Logger.info("RoomDevController", "switch sound: " + isOpened);
                // The SoundSwitchTask is posted to the device controller's handler only after a
                // successful switch, so its follow-up work runs later on that handler rather than
                // inside this call.
                controller.handler.post(new SoundSwitchTask(controller, isOpened));
            }
            return result;
        }
        return false;
    }

    /**
     * Event 2 comes from startMediaSdk once media is connected. In a room it re-applies the room's
     * high-quality, mixed-mode and option settings. An owner also gets the stored HFP and
     * capture-gain settings. Listeners are notified for every event, not only 2.
     */
    public final void notifyMediaEvent(int event) {
        // sdkManager is read without a null check, so an event 2 delivered in a room before init2
        // would fail. Every other event code skips straight to the listeners.
        if (event == 2 && roomSession.inRoom()) {
            RoomEntity gInfo = roomSession.room;
            setHighQualityVoice(gInfo.highQuality, gInfo.hqVersion);
            // mixMode 1 means mixed. Any other value, including 0, turns mixed mode off in the
            // engine.
            boolean isMixedMode = roomSession.room.mixMode == 1;
            sdkManager.setMixedMode(isMixedMode);
            MediaOption option = sdkManager.option;
            boolean optionEnabled = roomSession.room.optionEnabled;
            ((MediaOptionImpl) option).setEnabled(optionEnabled);
            if (roomSession.room.isOwner()) {
                DeviceController device = devController;
                AudioSettingSource settingSource = SettingStore.audio;
                AudioSettingRepo settingRepo = ((SettingStore.AudioEntry) settingSource).repository;
                // Both settings are read from the stored audio repository on every event 2, so a
                // changed preference takes effect the next time media connects.
                boolean useHfp = settingRepo.useHfp.get();
                ((RoomDevController) device).setSpeakerType(useHfp);
                DeviceController device2 = devController;
                int captureGain = settingRepo.captureGain.get();
                ((RoomDevController) device2).setMicVolume(captureGain);
            }
        }
        for (WeakReference<RoomListener> reference : roomListeners) {
            RoomListener listener = reference.get();
            if (listener == null) {
                continue;
            }
            listener.onMediaEvent(event);
        }
    }

    @Override
    public boolean isInRoomState() {
        RoomSession roomSession = this.roomSession;
        // Counts as in room while rejoining after a link reconnect (switchMode 2) or while the
        // room is switching.
        return roomSession.switchMode == 2 || roomSession.room.isSwitching();
    }

    @Override
    public void resetJoin() {
        ((RoomJoinController) joinController).reset();
        mediaServerInfo = null;
    }

    public final void notifySeatsChanged(List<Integer> seatIds) {
        // Each callback gets the same list object on the caller's thread. A callback that changes
        // the list changes what later callbacks see.
        for (SeatCallback callback : speakerCallbacks) {
            callback.onSeatsChanged(seatIds);
        }
    }

    @Override
    public void addSpeakerCallback(SeatCallback callback) {
        // The list is copy-on-write, but contains and add are two steps; the lock keeps a
        // concurrent add from inserting a duplicate.
        synchronized (speakerCallbacks) {
            // contains compares with equals, so two distinct callbacks that are equal count as
            // duplicates.
            if (!speakerCallbacks.contains(callback)) {
                speakerCallbacks.add(callback);
            }
            return;
        }
    }

    public final void notifySpeakingChange(int seatNo, boolean speaking) {
        for (SeatCallback callback : speakerCallbacks) {
            callback.onSpeakingChange(seatNo, speaking);
        }
    }

    @Override
    public boolean isMediaReady() {
        MediaSdkManager sdkManager = this.sdkManager;
        // Reads the ready flag straight from the SDK service. Before init2, the answer is false.
        if (sdkManager != null) {
            return sdkManager.sdkService.ready;
        }
        return false;
    }

    public void notifyAddAdminResult(int resCode) {
        Logger.info("RoomServiceImpl", "onAddAdminRes. resCode: " + resCode);
        for (AdminListener adminListener : adminListeners) {
            // A null entry can exist because addAdminListener adds whatever it is given. The check
            // here skips it instead of failing.
            if (adminListener != null) {
                adminListener.onAddAdminRes(resCode);
            }
        }
    }

    @Override
    public void setModeSwitchEnable(boolean enable) {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        AudioImpl audioImpl = owner.audioImpl;
        MediaEngine media = owner.media;
        if (media != null && audioImpl.manager.sdkService.ready) {
            MediaLog.get().debug("lorlator-media", "[AudioImpl] setModeSwitchEnableByIsMuteMic enable:" + enable);
            AudioDeviceManager device = media.audioDevice;
            // The flag is written straight into the engine's device manager. With no engine, no
            // ready service or no device, the value is dropped, and nothing here stores it for
            // later.
            if (device != null) {
                device.modeSwitchEnabledByMute = enable;
            }
        }
    }

    @Override
    @Nullable
    public MediaEngine getMedia() {
        // Null before init2. Otherwise this returns whatever engine the manager currently holds,
        // which is null until preloadMediaSdk creates one.
        MediaSdkManager sdkManager = this.sdkManager;
        if (sdkManager == null) {
            return null;
        }
        return sdkManager.media;
    }

    @Override
    public void setPlayerVolume(int volume) {
        ((AudioController) ((RoomDevController) devController).sdkManager.audio).setPlayVolume(volume);
    }

    public void notifyDelAdminResult(int resCode) {
        Logger.info("RoomServiceImpl", "onDelAdminRes. resCode: " + resCode);
        for (AdminListener adminListener : adminListeners) {
            if (adminListener != null) {
                adminListener.onDelAdminRes(resCode);
            }
        }
    }

    @Override
    public int stopEncodeOggFile() {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        MediaEngine media = owner.media;
        // -1 when there is no engine; otherwise the native result is returned unchanged. Unlike
        // most calls here, neither isReady nor the SDK service ready flag is checked.
        int result;
        if (media != null) {
            ApiLog.info("yy-media", "[YYMediaAPI]stopEncodeOggFile");
            result = media.core.jni.yymedia_stop_encode_ogg_file();
            MediaLog.get().debug("lorlator-media", "[AudioImpl] stopEncodeOggFile result:" + result);
        } else {
            result = -1;
        }
        return result;
    }

    public void notifyMediaStateChange(boolean state) {
        // Same weak-listener walk as notifyRoomJoin. Collected entries are skipped, and pruning is
        // left to the add and remove methods.
        for (WeakReference<MediaStateListener> reference : mediaListeners) {
            MediaStateListener listener = reference.get();
            if (listener == null) {
                continue;
            }
            listener.onMediaStateChange(state);
        }
    }

    @Override
    public void leavePk() {
        // pkSid is read before the room fields are cleared below, so the engine is told which PK
        // channel to leave.
        PkApi pkManager = sdkManager.pk;
        int pkSid = this.roomSession.room.pkSid;
        MediaSdkManager owner = ((PkController) pkManager).manager;
        MediaEngine media = owner.media;
        MediaLog.get().info("lorlator-media", "[PKImpl] leavePK pkSid=" + (pkSid & 0xffffffffL));
        // pkSid 0 means no PK is active. The engine call is then skipped, but the room's PK fields
        // are still reset below.
        if (pkSid != 0 && media != null) {
            try {
                ApiLog.debug("yy-media", "[YYMediaAPI] leavePkChannel");
                if (media.isReady()) {
                    media.core.jni.yymedia_leave_pk_channel(pkSid);
                }
                // setInPk(false) runs even when the engine is not ready and the native leave was
                // skipped, so the engine's PK flag always follows the cleared room fields.
                media.setInPk(false);
            } catch (Exception e) {
                MediaLog.get().error("lorlator-media", "[PKImpl] leavePK exception", e);
            }
        }
        // All three PK fields and the PK seat uid are cleared in every case: with no engine, after
        // a thrown exception, or after a normal leave. logoutRoom relies on this through its
        // leavePk call.
        RoomSession session = this.roomSession;
        RoomEntity gInfo = session.room;
        gInfo.pkSid = 0;
        gInfo.pkGid = 0L;
        gInfo.pkOwnerUid = 0;
        session.pkSeat.uid = 0;
    }

    public void notifyIncreaseAdminResult(int resCode, int increaseTime) {
        Logger.info("RoomServiceImpl", "onIncreaseAdminValidityRes. resCode: " + resCode);
        for (AdminListener adminListener : adminListeners) {
            if (adminListener != null) {
                adminListener.onIncreaseAdminRes(resCode, increaseTime);
            }
        }
    }

    @Override
    public void preLoadMedia() {
        // true reaches preloadMediaSdk as notifyBound. Its result code is discarded here.
        preloadMediaSdk(true);
    }

    @Override
    public void createRoom(int roomType, String roomName, int extraType) {
        // Creating a room first leaves any current room or channel.
        if (roomSession.inRoomOrChannel()) {
            Logger.warn("RoomServiceImpl", "create room, need logout last room/channel: " + roomSession.room);
            // The logout finishes before the request is built, so the session is out of any room
            // when the create result arrives.
            logoutRoomOrChannel();
        }
        RoomJoinController controller = (RoomJoinController) this.joinController;
        CreateRoomReq req = new CreateRoomReq();
        req.roomType = roomType;
        // Each request takes a fresh sequence id from the link client. The same auth-version extra
        // is set on ModifyAttrReq in modifyRoomAttr.
        req.seqId = LinkClient.getInstance().nextSeqId();
        req.name = roomName;
        req.extraType = extraType;
        req.extras.put("game_room_auth_ver", "1");
        // Request times out with IN_CREATEROOM_TIMEOUT; the result and error handlers report back
        // through the join controller.
        RequestHelper.request(req, CreateRoomRes.class,
                new RoomException(RoomErrorCode.IN_CREATEROOM_TIMEOUT, 13, 0L))
                .subscribe(new CreateRoomResultHandler(controller), new CreateRoomErrorHandler(controller),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public void notifyJaldeVikOperateRes(int resCode, int seatNo, int op, MicOperateResult res) {
        // Same strong-callback walk as notifySeatsChanged. res is passed through unchanged,
        // including the empty MicOperateResult used for local rejections.
        for (SeatCallback callback : speakerCallbacks) {
            callback.onJaldeVikOperateRes(resCode, seatNo, op, res);
        }
    }

    @Override
    public void joinPkChannel(long gid, int sid, int ownerUid) {
        // All three ids must be nonzero. Otherwise nothing is sent and only the error at the end
        // is logged.
        if (gid != 0L && sid != 0 && ownerUid != 0) {
            JoinController controller = this.joinController;
            // Runs when the link response or timeout arrives. On timeout it only logs, and no room
            // or engine state changes.
            RequestUICallback callback = new RequestUICallback<JoinPkMediaRes>() {
                @Override
                public void onUITimeout() {
                    Logger.info("RoomServiceImpl", "reqJoinPKMediaChannel timeout.");
                }

                @Override
                public void onUIResponse(JoinPkMediaRes res) {
                    Logger.info("RoomServiceImpl", "reqJoinPKMediaChannel res: " + res);
                    // A zero media sid drops the response silently, the same as the cookie and
                    // proxy checks below.
                    if (res.mediaSid != 0) {
                        byte[] cookie = res.cookie;
                        // A response is used only with a nonzero sid, a non-empty cookie and at
                        // least one audio or video proxy; otherwise it is dropped without a log.
                        if (cookie != null && cookie.length != 0
                                && (res.mediaProxies.size() != 0 || res.videoProxies.size() != 0)) {
                            // The response is copied into a PYYMediaServerInfo so
                            // getMediaServerInfo can build the engine-side server info, with its
                            // proxy list, cookie and timestamp.
                            PYYMediaServerInfo info = new PYYMediaServerInfo();
                            info.mSrcId = res.srcId;
                            info.mCookie = res.cookie;
                            info.mTimestamp = res.timestamp;
                            info.mMediaProxyInfo = res.mediaProxies;
                            info.mVideoProxyInfo = res.videoProxies;
                            // An owner in a high-quality room turns high quality off on the server
                            // before joining PK.
                            if (RoomServiceImpl.this.roomSession.room.isOwner()) {
                                RoomServiceImpl impl = RoomServiceImpl.this;
                                if (impl.roomSession.room.highQuality) {
                                    impl.switchHighQuality(false);
                                }
                            }
                            // sid and ownerUid come from this call's arguments, not from the
                            // response. The anonymous class captures them, so a late response
                            // still writes the values of the request it answers.
                            PkApi pkManager = RoomServiceImpl.this.sdkManager.pk;
                            int pkSid = sid;
                            int pkOwnerUid = ownerUid;
                            MediaServerInfo mediaInfo = info.getMediaServerInfo();
                            RoomEntity gInfo = RoomServiceImpl.this.roomSession.room;
                            // Token, HQ flag and HQ version are read once here, after the server
                            // switch above may have been requested. Token bytes use the platform
                            // default charset, and a null token is passed as null.
                            String token = gInfo.token;
                            boolean highQuality = gInfo.highQuality;
                            int hqVersion = gInfo.hqVersion;
                            MediaSdkManager owner = ((PkController) pkManager).manager;
                            MediaEngine media = owner.media;
                            AudioImpl audioImpl = owner.audioImpl;
                            if (media == null) {
                                MediaLog.get().error("lorlator-media", "[PKImpl] joinPK media null");
                            } else if (mediaInfo != null && mediaInfo.mediaProxies != null && mediaInfo.cookie != null
                                    && pkSid != 0) {
                                MediaLog.get().info("lorlator-media",
                                        "[PKImpl] joinPK pkSid : " + (pkSid & 0xffffffffL) + ", ownerUid: "
                                        + (0xffffffffL & pkOwnerUid) + ",msInfo: " + mediaInfo);
                                int timestamp = mediaInfo.timestamp;
                                byte[] cookieBytes = mediaInfo.cookie;
                                List<ProxyAddress> list = mediaInfo.getMediaProxyList();
                                byte[] tokenBytes = token != null ? token.getBytes() : null;
                                ApiLog.debug("yy-media", "[YYMediaAPI] joinPkChannel");
                                if (media.isReady()) {
                                    MediaCore core = media.core;
                                    // The proxy list is split into parallel arrays (ip, tcp ports,
                                    // udp ports) indexed the same way, which is the layout the
                                    // native join expects.
                                    ArrayList<ProxyAddress> addresses = (ArrayList) list;
                                    int[] ips = new int[addresses.size()];
                                    short[][] tcpPorts = new short[addresses.size()][];
                                    short[][] udpPorts = new short[addresses.size()][];
                                    int index = 0;
                                    for (ProxyAddress address : addresses) {
                                        ips[index] = address.ip;
                                        tcpPorts[index] = core.toShorts(address.tcpPorts);
                                        udpPorts[index] = core.toShorts(address.udpPorts);
                                        index++;
                                    }
                                    // The fixed integer and the trailing zeros are passed to the
                                    // native join exactly as written. ips, tcpPorts and udpPorts
                                    // share one index per proxy.
                                    core.jni.yymedia_join_pk_channel(pkSid, pkOwnerUid, timestamp, cookieBytes,
                                            220090707, ips, tcpPorts, udpPorts, tokenBytes, 0, 0);
                                }
                                // High quality is turned off locally as well, using the room's
                                // version.
                                if (highQuality) {
                                    audioImpl.setHighQuality(media, false, hqVersion);
                                }
                                // The engine is marked in PK after any valid join attempt, even
                                // when the native join was skipped because the engine was not
                                // ready.
                                media.setInPk(true);
                            } else {
                                MediaLog.get().info("lorlator-media",
                                        "[PKImpl] joinPK sid = " + (pkSid & 0xffffffffL) + ", invalid msInfo"
                                        + mediaInfo);
                            }
                            // PK state is written whenever the response passed the checks above,
                            // even if the engine join was skipped for a null engine or bad server
                            // info.
                            RoomSession session = RoomServiceImpl.this.roomSession;
                            RoomEntity current = session.room;
                            current.pkSid = sid;
                            current.pkGid = gid;
                            int pkUid = current.pkOwnerUid = ownerUid;
                            session.pkSeat.uid = pkUid;
                        }
                    }
                }
            };
            // The join controller supplies the session uid and context. NetworkState is refreshed
            // right before its type is read, so the request carries the current network type.
            BaseController base = (RoomJoinController) controller;
            JoinPkMediaReq req = new JoinPkMediaReq();
            req.seqId = LinkClient.getInstance().nextSeqId();
            req.sid = sid;
            req.appId = 177;
            req.uid = base.session.uid;
            req.clientVersion = AppVersion2.getVersionCode();
            req.platform = 1;
            req.sdkVersion = 18;
            Context context = base.context;
            NetworkState.refresh(context);
            req.netType = NetworkState.type;
            req.flag = 0;
            req.gid = gid;
            Logger.info("RoomJoinController", "reqJoinPKMediaChannel req -> " + req.toString());
            // Sending returns at once. The callback above does all PK state changes when the
            // response arrives.
            LinkClient.getInstance().send(req, callback);
            return;
        }
        Logger.error("RoomServiceImpl",
                "joinPKChannel invalid params, gid:" + gid + ", sid: " + sid + ", ownerUid: " + ownerUid);
    }

    public void notifyAdminChange(boolean isAdmin, int time) {
        // Same weak-listener walk as the other room-state notifies.
        for (WeakReference<RoomStateListener> reference : roomStateListeners) {
            RoomStateListener listener = reference.get();
            if (listener == null) {
                continue;
            }
            listener.onAdminChange(isAdmin, time);
        }
    }

    @Override
    public SeatInfo getSeat(int seatNo) {
        // Valid seat numbers are 0 to 8, the same nine seats init2 creates; anything else gives
        // null.
        if (seatNo >= 0 && seatNo <= 8) {
            // Returns the live SeatState from the session, not a copy, so callers see later
            // changes to it.
            return roomSession.seats[seatNo];
        }
        return null;
    }

    public void notifyAttrModify(boolean success, int opType, int resCode) {
        // Listeners hear the result first. The engine's mixed mode is updated after all of them
        // have been called.
        for (WeakReference<RoomStateListener> reference : roomStateListeners) {
            RoomStateListener listener = reference.get();
            if (listener == null) {
                continue;
            }
            listener.onAttrModify(success, opType, resCode);
        }
        // Op type 7 changes mixed mode, so the engine is updated only after a successful change.
        if (success && opType == 7) {
            sdkManager.setMixedMode(roomSession.room.mixMode == 1);
        }
    }

    @Override
    public void setSoundAndPlayer(Boolean isOpened) {
        // isOpened must not be null, since both calls unbox it. The engine instance and the global
        // fresh-mode flag are set together.
        sdkManager.media.setFreshMode(isOpened);
        MediaEngine.setFreshModeGlobal(isOpened);
    }

    public void notifyVideoStateChange() {
        // obsState is read again for each listener, so every listener gets the current value at
        // the moment it is called.
        for (VideoStateListener listener : attrListeners) {
            listener.onVideoStateChange(sdkManager.status.obsState);
        }
    }

    @Override
    public boolean switchMic(boolean isOpened) {
        RoomDevController controller = (RoomDevController) devController;
        boolean inRoom = controller.session.inRoomOrChannel();
        // success is always true. It is returned only on the path where the switch itself
        // succeeded.
        boolean success = true;
        if (!inRoom) {
            Logger.error("RoomDevController", "switch mic. but not in room/channel. " + isOpened);
        } else {
            MediaSdkManager manager = controller.sdkManager;
            boolean result;
            if (isOpened) {
                MediaSdkManager owner = ((AudioController) manager.audio).manager;
                AudioImpl audioImpl = owner.audioImpl;
                MediaEngine media = owner.media;
                try {
                    // Unmute is done inline: the engine is made ready, the recorder is unmuted,
                    // and recorderMuted is set false so it matches. unprepareMediaSdk sets it back
                    // to true.
                    if (media != null && audioImpl.manager.sdkService.ready) {
                        audioImpl.ensureReady(media);
                        MediaLog.get().info("lorlator-media",
                                "[AudioImpl] unMuteAudio, mRecorderMuted = " + audioImpl.recorderMuted);
                        media.muteRecorder(false);
                        audioImpl.recorderMuted = false;
                        result = true;
                    } else {
                        MediaLog.get().warn("lorlator-media", "[AudioImpl] YYMedia in unMuteAudio not OK");
                        result = false;
                    }
                } catch (Exception e) {
                    Outline.logException("lorlator-media", "[AudioImpl] YYMedia unMuteAudio exception", e,
                            "unmute audio fail");
                    result = false;
                }
            } else {
                // Mute goes through the audio controller's muteMic, and its boolean return decides
                // success.
                result = ((AudioController) manager.audio).muteMic();
            }
            if (result) {
                Logger.info("RoomDevController", "switch mic: " + isOpened);
                // As in switchSound, the MicSwitchTask is posted to the device controller's
                // handler only after a successful switch.
                controller.handler.post(new MicSwitchTask(controller, isOpened));
                return success;
            }
            Logger.error("RoomDevController", "switch mic fail. " + isOpened);
        }
        return false;
    }

    /**
     * Ignored in the user's own room. ownerStatus 1 means online and anything else offline. Seat 0
     * and listeners change only when ownerStatus.update accepts the roomId and switchCount.
     */
    public void notifyOwnerStatusChange(int ownerStatus, long roomId, int switchCount) {
        Logger.info("RoomServiceImpl", "onOwnerStatusChange");
        if (roomSession.room.isOwner()) {
            Logger.info("RoomServiceImpl", "do not handle in my room");
            return;
        }
        boolean status = true;
        if (ownerStatus != 1) {
            status = false;
        }
        if (roomSession.room.ownerStatus.update(status, roomId, switchCount)) {
            roomSession.seats[0].ownerOnline = status;
            ((RoomSeatController) seatController).seatManager.notifyChanged();
            ArrayList<Integer> seatIds = new ArrayList<>();
            seatIds.add(Integer.valueOf(0));
            notifySeatsChanged(seatIds);
        }
    }

    @Override
    public String getAudioStatus() {
        // Builds a short text of labelled 0/1 flags from three native queries and the service's
        // dark-mode flag. Each native flag reads as 0 when the engine is not ready.
        SdkServiceImpl service = sdkManager.sdkService;
        MediaEngine media = service.manager.media;
        if (media == null) {
            MediaLog.get().error("lorlator-media", "[SdkServiceImpl] mMedia null");
        } else {
            try {
                return new StringBuilder().append("\u5f55\u97f3\u7acb\u4f53\u58f0:")
                        .append((media.isReady() ? media.core.jni.yymedia_is_record_process_stereo() : false)
                        ? "1" : "0")
                        .append(" ;\u64ad\u653e\u7acb\u4f53\u58f0:")
                        .append((media.isReady() ? media.core.jni.yymedia_is_play_process_stereo() : false)
                        ? "1" : "0")
                        .append("\n\u9ad8\u97f3\u8d28")
                        .append((media.isReady() ? media.core.jni.yymedia_get_is_HQ_room() : false) ? "1" : "0")
                        .append(" ;\u5f00\u9ed1\u6a21\u5f0f").append(!service.darkMode ? "0" : "1").toString();
            } catch (Exception e) {
                Outline.logException("lorlator-media", "[SdkServiceImpl] YYMedia set is game tag exception", e,
                        "set game tag fail");
            }
        }
        // An empty string is returned when the engine is missing or any query throws.
        return "";
    }

    public void notifyRoomStatus(int roomStatus, int randomCrc) {
        // Null entries are skipped, as in the other admin notifies.
        for (AdminListener adminListener : adminListeners) {
            if (adminListener != null) {
                adminListener.onRoomStatus(roomStatus, randomCrc);
            }
        }
    }

    @Override
    public void setDevVolume(int volume) {
        ((RoomDevController) devController).setMicVolume(volume);
    }

    /**
     * Applies refreshed media and video proxies. Needs both a new info and a current
     * mediaServerInfo. A response for another room is ignored, unless it matches the current PK
     * gid.
     */
    public void onRegetMediaChannelRes(boolean success, long gid, int sid, PYYMediaServerInfo info) {
        // The format arguments are filled by hand. sid is widened to unsigned so a negative int
        // logs as its unsigned value.
        Locale locale = Locale.ENGLISH;
        Object[] args = new Object[3];
        Boolean successValue = success;
        int index = 0;
        args[0] = successValue;
        args[1] = gid;
        args[2] = sid & 0xffffffffL;
        MediaUtils.logResult("RoomServiceImpl",
                String.format(locale, "onRegetMediaChannelRes. success: %b, gid: %d, sid: %d", args), success);
        // Without a current mediaServerInfo there is nothing to patch, so a response that arrives
        // after logout or reset is dropped.
        if (info != null && mediaServerInfo != null) {
            // Outside a room, for example in a channel only, the gid is not checked at all and the
            // response is applied.
            if (this.roomSession.inRoom()) {
                RoomEntity gInfo = this.roomSession.room;
                if (gInfo.roomId != gid) {
                    long pkGid = gInfo.pkGid;
                    if (pkGid != gid) {
                        return;
                    }
                }
            }
            // A failed reget only produces the log line above.
            if (success) {
                // Only the proxy lists are copied into the current info; cookie and timestamp stay
                // the same.
                PYYMediaServerInfo current = mediaServerInfo;
                current.mMediaProxyInfo = info.mMediaProxyInfo;
                current.mVideoProxyInfo = info.mVideoProxyInfo;
                // mediaInfo is built from the new response, so the engine gets the fresh proxies.
                // Type 301 is passed here, where startMediaSdk passes 305.
                MediaServerInfo mediaInfo = info.getMediaServerInfo();
                SdkServiceImpl service = this.sdkManager.sdkService;
                MediaLog.get().verbose("lorlator-media", "[SdkServiceImpl] handleRegetMSRes");
                try {
                    MediaSdkManager manager = service.manager;
                    MediaEngine media = manager.media;
                    if (media != null && manager.sdkService.ready) {
                        Vector<IpInfo> mediaProxies = mediaInfo.mediaProxies;
                        if (mediaProxies != null && mediaProxies.size() > 0) {
                            media.setProxyList(301, mediaInfo.getMediaProxyList(), sid);
                        } else {
                            MediaLog.get().warn("lorlator-media", "[SdkServiceImpl] YYMedia in handleRegetMSRes not OK");
                            MediaUtils.reportFailure("media service not prepare ok or bound");
                        }
                    } else {
                        MediaLog.get().warn("lorlator-media", "[SdkServiceImpl] YYMedia in handleRegetMSRes not OK");
                        MediaUtils.reportFailure("media service not prepare ok or bound");
                    }
                } catch (Exception e) {
                    Outline.logException("lorlator-media", "[SdkServiceImpl] YYMedia handleRegetMSRes exception", e,
                            "handle reget ms res fail");
                }
                // Video proxies are applied separately. They need a video engine and at least one
                // video proxy in the response; audio failures above do not stop this part.
                SdkVideoServiceImpl videoService = this.sdkManager.videoService;
                MediaLog.get().info("lorlator-media", "[SdkVideoServiceImpl] handleRegetVideo");
                if (videoService.manager.video == null) {
                    MediaLog.get().warn("lorlator-media", "[SdkVideoServiceImpl] handleRegetVideo but video null");
                } else {
                    MediaServerInfo videoInfo = info.getMediaServerInfo();
                    if (videoInfo != null) {
                        Vector<IpInfo> videoProxies = videoInfo.videoProxies;
                        if (videoProxies != null && videoProxies.size() > 0) {
                            // The video service's serverInfo is replaced with the whole new info,
                            // but only in this branch.
                            videoService.serverInfo = info;
                            ArrayList<VideoProxyInfo> list = (ArrayList) videoInfo.getVideoProxyList();
                            int[] ips = new int[list.size()];
                            short[][] tcpPorts = new short[list.size()][];
                            short[][] udpPorts = new short[list.size()][];
                            // index starts at 0 (set above) and is used only here, so it numbers
                            // the video proxies from 0.
                            for (VideoProxyInfo proxy : list) {
                                ips[index] = proxy.ip;
                                tcpPorts[index] = PortConverter.toShorts(proxy.tcpPorts);
                                udpPorts[index] = PortConverter.toShorts(proxy.udpPorts);
                                index++;
                            }
                            VideoJni.yyvideo_handleRegetRes(ips, tcpPorts, udpPorts, sid, 0, 0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void logoutRoom() {
        // The room-only teardown unregisters each attribute broadcast handler that is set, clears
        // the shared response cache under its own lock, releases the seat manager and detaches the
        // user controller's handlers.
        if (roomSession.inRoom()) {
            RoomAttrController attr = (RoomAttrController) this.attrController;
            if (attr.roomAttrHandler != null) {
                RoomBroadcastNotifyLet.getInstance().unregister(attr.roomAttrHandler);
            }
            if (attr.topicHandler != null) {
                RoomBroadcastNotifyLet.getInstance().unregister(attr.topicHandler);
            }
            if (attr.adminHandler != null) {
                RoomBroadcastNotifyLet.getInstance().unregister(attr.adminHandler);
            }
            if (attr.micHandler != null) {
                RoomBroadcastNotifyLet.getInstance().unregister(attr.micHandler);
            }
            if (attr.ownerHandler != null) {
                RoomBroadcastNotifyLet.getInstance().unregister(attr.ownerHandler);
            }
            if (attr.modeHandler != null) {
                RoomBroadcastNotifyLet.getInstance().unregister(attr.modeHandler);
            }
            ResponseCache cache = ResponseCache.getInstance();
            synchronized (cache.entries) {
                cache.entries.clear();
            }
            ((RoomSeatController) seatController).seatManager.release();
            RoomCommonUserController user = (RoomCommonUserController) this.userController;
            // The user controller's request handler and notify handler are each removed only while
            // it still reports being in a room.
            if (user.isInRoom()) {
                RoomUserController controller = (RoomUserController) user;
                LinkClient.getInstance().removeHandler(controller.requestHandler);
            }
            RoomCommonUserController commonUser = (RoomCommonUserController) this.userController;
            if (commonUser.isInRoom()) {
                RoomUserController controller = (RoomUserController) commonUser;
                RoomBroadcastNotifyLet.getInstance().unregister(controller.notifyHandler);
            }
        }
        // This half runs for rooms and channels alike. It only warns when the session is null or
        // already out of both.
        RoomJoinController join = (RoomJoinController) this.joinController;
        RoomSession session = join.session;
        if (session == null) {
            Logger.warn("RoomJoinController", "logout room, room session is null");
        } else if (!session.inRoomOrChannel()) {
            Logger.warn("RoomJoinController", "logout room, already not in room. " + join.session.room);
        } else {
            Logger.info("RoomJoinController",
                    String.format(Locale.ENGLISH, "logout room. roomId: %d", Long.valueOf(join.session.room.roomId)));
            // Stats finish with code 0 for a normal logout. startMediaSdk finishes with 22 when a
            // start fails.
            RoomStatManager.get().finish(0);
            // roomId is captured before reset() clears the entity, so the call-end notice carries
            // the old id.
            long roomId = join.session.room.roomId;
            IJoinCallback.GroupCallEnd end = IJoinCallback.GroupCallEnd.NORMAL;
            join.notifyCallEnd(roomId, 0, true);
            ((RoomServiceImpl) join.callback).leavePk();
            RoomEntity gInfo = join.session.room;
            gInfo.loggedIn = false;
            gInfo.reset();
            join.session.state.exit();
        }
        // Cleared even when not in a room, so a later join does not reuse old proxies.
        mediaServerInfo = null;
    }

    /**
     * Only the first matching flag bit is handled, tested in the order 0x40, 0x20, 0x80; listeners
     * always get the full changeFlag.
     */
    public void onRoomAttrChanged(int changeFlag, boolean isNotify) {
        // The format arguments are filled by hand. The flag is logged in hex, for example 0xa0 for
        // 0x80 | 0x20.
        Object[] args = new Object[2];
        Integer flag = changeFlag;
        boolean mixed = false;
        args[0] = flag;
        args[1] = isNotify;
        Logger.info("RoomServiceImpl", String.format("onRoomAttrChanged: 0x%x, isNotify: %b", args));
        if ((changeFlag & 0x40) != 0) {
            MediaSdkManager sdkManager = this.sdkManager;
            // Option state is pushed only once the SDK is ready. notifyMediaEvent(2) pushes it
            // again after media connects.
            if (sdkManager.sdkService.ready) {
                MediaOption option = sdkManager.option;
                boolean optionEnabled = roomSession.room.optionEnabled;
                ((MediaOptionImpl) option).setEnabled(optionEnabled);
            }
        } else if ((changeFlag & 0x20) != 0) {
            // High quality is synced only in room type 1. For other room types a 0x20 change only
            // reaches the listeners.
            if (roomSession.room.roomType == 1) {
                ((RoomAttrController) attrController).syncHighQuality();
            }
        } else if ((changeFlag & 0x80) != 0) {
            // mixed is always false here, so this is just mixMode == 1. Example: flag 0xa0 has
            // 0x20 set, so the branch above runs and this one does not.
            this.sdkManager.setMixedMode(roomSession.room.mixMode == 1 ? true : mixed);
        }
        for (WeakReference<RoomStateListener> reference : roomStateListeners) {
            RoomStateListener listener = reference.get();
            if (listener == null) {
                continue;
            }
            listener.onAttrChanged(changeFlag, isNotify);
        }
    }

    @Override
    public void setAudioDiagnostic(EnumSet<IRaldaLia.AudioDiagnosticConfig> enable) {
        // One slot per selected config. An EnumSet iterates in ordinal order, so the set {ordinal
        // 0, ordinal 2} becomes {1, 3}.
        int[] stages = new int[enable.size()];
        Iterator<IRaldaLia.AudioDiagnosticConfig> iterator = enable.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            // Stages are 1-based: an enum's ordinal 0 is sent as stage 1.
            stages[index] = iterator.next().ordinal() + 1;
            index++;
        }
        // The engine is read without a null check, so this needs an engine to exist.
        MediaEngine media = sdkManager.media;
        if (media.isReady()) {
            media.core.jni.yymedia_set_stages(stages);
        }
    }

    /**
     * Media starts only after both room flags 1 and 4 are set, whichever arrives last. It is
     * queued at the front of the main queue; nothing happens during a reconnect rejoin (switchMode
     * 2).
     */
    public void tryStartMediaSdk(long roomId) {
        RoomSession roomSession = this.roomSession;
        // switchMode 2 is set by onLinkdConnStat for a reconnect rejoin, while media is still
        // running.
        if (roomSession.switchMode == 2) {
            return;
        }
        if (roomSession.room.hasFlag((byte) 1) && this.roomSession.room.hasFlag((byte) 4)) {
            // Front of the queue, so the start runs before other main-thread work already waiting.
            mainHandler.postAtFrontOfQueue(new StartMediaTask(this, roomId));
            return;
        }
        Logger.info("RoomServiceImpl", "not all complete ,we can't start media sdk");
    }

    @Override
    public void cutWaveFile(String inputFile, String outputFile, int cutTime) {
        MediaEngine media = sdkManager.media;
        // The static JNI proxy does the cut, but the call still waits for this engine to be ready.
        if (media.isReady()) {
            YYMediaJniProxy.yymedia_cut_wave_file(inputFile, outputFile, cutTime);
        }
    }

    public void notifyRoomStatusChange(int oldStatus, int newStatus) {
        // Old and new status are passed through unchanged.
        for (WeakReference<RoomStateListener> reference : roomStateListeners) {
            RoomStateListener listener = reference.get();
            if (listener == null) {
                continue;
            }
            listener.onStatusChange(oldStatus, newStatus);
        }
    }

    @Override
    public boolean switchSpeaker() {
        RoomDevController controller = (RoomDevController) devController;
        boolean inRoom = controller.session.inRoomOrChannel();
        // success is always true. It is returned only when result is 1.
        boolean success = true;
        if (!inRoom) {
            Logger.warn("RoomDevController", "switch speaker. but not in room/channel. ");
        } else {
            MediaSdkManager owner = ((AudioController) controller.sdkManager.audio).manager;
            AudioImpl audioImpl = owner.audioImpl;
            MediaEngine media = owner.media;
            int result;
            try {
                if (media != null && audioImpl.manager.sdkService.ready) {
                    // The AudioManager comes from the app context. A null service counts as
                    // failure.
                    AudioManager systemService = (AudioManager) AppState.getContext().getSystemService("audio");
                    if (systemService != null) {
                        boolean wiredHeadsetOn = audioImpl.isWiredHeadsetOn(systemService);
                        boolean bluetoothOn;
                        findDevice: {
                            // getDevices needs API 23; older versions fall back to the A2DP check,
                            // which does not see SCO.
                            if (Build.VERSION.SDK_INT >= 23) {
                                // getDevices(2) asks for output devices, the AudioManager
                                // GET_DEVICES_OUTPUTS flag.
                                for (AudioDeviceInfo info : systemService.getDevices(2)) {
                                    // 7: bluetooth SCO, 8: bluetooth A2DP
                                    if (info.getType() == 7 || info.getType() == 8) {
                                        bluetoothOn = true;
                                        break findDevice;
                                    }
                                }
                                bluetoothOn = false;
                            } else {
                                bluetoothOn = systemService.isBluetoothA2dpOn();
                            }
                        }
                        boolean speakerphoneOn = systemService.isSpeakerphoneOn();
                        MediaLog.get().info("lorlator-media",
                                "[AudioImpl] isWiredHeadsetOn = " + wiredHeadsetOn + ", isBluetoothA2dpOn = "
                                + bluetoothOn + ", nowSpeakerStatus = " + speakerphoneOn);
                        // This sets the route rather than toggling it: speakerphone goes on
                        // exactly when no wired headset and no bluetooth output is found. Example:
                        // wired false, bluetooth true gives speakerphone off.
                        systemService.setSpeakerphoneOn(!wiredHeadsetOn && !bluetoothOn);
                        // The engine is told about the route change after the system setting is
                        // applied.
                        media.onSpeakerRouteChanged();
                        result = 1;
                    } else {
                        MediaLog.get().error("lorlator-media", "[AudioImpl] get audio service fail.");
                        result = 0;
                    }
                } else {
                    MediaLog.get().error("lorlator-media", "[AudioImpl] YYMedia in switchSpeaker not OK");
                    result = 0;
                }
            } catch (Exception e) {
                Outline.logException("lorlator-media", "[AudioImpl] YYMedia switchSpeaker exception", e,
                        "switch speaker fail");
                result = 0;
            }
            if (result != 0) {
                Logger.info("RoomDevController", "switch speaker suc");
                return success;
            }
            Logger.error("RoomDevController", "switch speaker fail. ");
        }
        return false;
    }

    public void notifyKickUsers(int res, int[] kickUids) {
        // Null entries are skipped. kickUids is passed as received.
        for (AdminListener adminListener : adminListeners) {
            if (adminListener != null) {
                adminListener.onKickUserRes(res, kickUids);
            }
        }
    }

    @Override
    public void pullRoomUser(int lastUid, int number) {
        RoomCommonUserController user = (RoomCommonUserController) this.userController;
        Logger.info("RoomUserController",
                String.format(Locale.ENGLISH, "pullRoomUser. lastUid: %d, number: %d",
                Long.valueOf(lastUid & 0xffffffffL), Integer.valueOf(number)));
        if (!user.isInRoom()) {
            // Outside a room, result code 26 is reported with empty data and no request is sent.
            user.notifyPullResult(26, 0L, null, null, null, null, true, false);
        } else {
            PullUserReq req = new PullUserReq();
            RoomSession session = user.session;
            req.uid = session.uid;
            req.roomId = session.room.roomId;
            req.seqId = LinkClient.getInstance().nextSeqId();
            req.lastUid = lastUid;
            req.count = number;
            // The request carries the session uid and room id. The response goes to the user
            // controller's callback.
            LinkClient.getInstance().send(req, new RoomCommonUserController$2(user));
        }
    }

    public void notifyRoomUserUpdate(int resCode, boolean isHighQuality) {
        // Despite its name, this reports high-quality switch results to room-state listeners.
        for (WeakReference<RoomStateListener> reference : roomStateListeners) {
            RoomStateListener listener = reference.get();
            if (listener == null) {
                continue;
            }
            listener.onHighQualitySwitch(resCode, isHighQuality);
        }
    }

    @Override
    public void setRecordVolume(int volume) {
        ((AudioController) ((RoomDevController) devController).sdkManager.audio).setRecordVolume(volume);
    }

    /**
     * Bind result from the media SDK. A failed bind tears the SDK down. The first bind applies the
     * full base config. A later bind starts media for a new entry (switchMode 0) or reapplies room
     * config for a room change (switchMode 1); switchMode 2 does nothing here.
     */
    public void onMsSdkBound(boolean success, int ssrcId, boolean isFirstBound, boolean safeMode) {
        if (!success) {
            Logger.error("RoomServiceImpl", "onMSSDKBound fail, ssrcid: " + ssrcId);
            unprepareMediaSdk(false);
            return;
        }
        Logger.info("RoomServiceImpl", "onMSSDKBound success, ssrcid: " + ssrcId + " isFirstBound " + isFirstBound);
        if (isFirstBound) {
            // The first bind configures the engine in a fixed order: base config, env flags,
            // native log and resident mode, jitter, VAD, mic and player mute, audio, net and codec
            // config, fresh mode, group mode, player count, audio mode and volumes.
            SdkServiceImpl service = sdkManager.sdkService;
            MediaLog.get().info("lorlator-media",
                    new StringBuilder().append("[SdkServiceImpl] configMediaOnBound , isVoip = ").append(false)
                    .toString());
            MediaEngine media = service.manager.media;
            if (media == null) {
                MediaLog.get().error("lorlator-media", "[SdkServiceImpl] configMediaOnBound mMedia null.");
            } else {
                try {
                    service.applyBaseConfig(media);
                    media.applyEnvFlags(MediaEnv.provider.getEnvFlags());
                    if (media.isReady()) {
                        media.core.jni.yymedia_initLog();
                    }
                    if (media.isReady()) {
                        media.core.jni.yymedia_enableResident();
                    }
                    media.setJitterConfig(false, 0, (short) 0);
                    // The first bind uses VAD 1200/400; startMediaSdk later sets 400/800 once in a
                    // room.
                    media.setVadConfig(1200, 400);
                    ((AudioController) service.manager.audio).muteMic();
                    ((AudioController) service.manager.audio).unmutePlayer();
                    service.applyAudioConfig();
                    service.applyNetConfig();
                    media.setCodecConfig(((CodecConfig.Holder) null).store.read());
                    ((RoomServiceImpl) service.configSource).isConfigReady();
                    // Fresh mode follows isRoomRecent and is applied both to this engine and
                    // globally.
                    media.setFreshMode(((RoomServiceImpl) service.configSource).isRoomRecent());
                    ((RoomServiceImpl) service.configSource).isConfigReady();
                    MediaEngine.setFreshModeGlobal(((RoomServiceImpl) service.configSource).isRoomRecent());
                    // Group mode is the inverse of voip mode. preloadMediaSdk sets voip mode false
                    // before binding, so group mode is on for this path.
                    media.setGroupMode(!((VoipController) service.manager.voip).manager.voipImpl.voipMode);
                    media.setMultiPlayerEnabled(false);
                    media.setDuplexEnabled(false);
                    try {
                        ApiLog.debug("yy-media", "[YYMediaAPI]setPlayerMaxCount=10");
                        if (media.isReady()) {
                            // The player cap of 10 is set before multi-player is turned back on;
                            // an exception here leaves multi-player off.
                            media.core.jni.yymedia_set_max_player_count(10);
                        }
                        media.setMultiPlayerEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((AudioController) service.manager.audio).setAudioMode(0);
                    ((AudioController) service.manager.audio).setPlayVolume(100);
                    ((AudioController) service.manager.audio).setRecordVolume(100);
                    MediaLog.Printer printer = MediaLog.get();
                    StringBuilder builder = new StringBuilder().append("[SdkServiceImpl] current_mic_value=");
                    ApiLog.debug("yy-media", "[YYMediaAPI]getMicVolume");
                    StringBuilder builder1 = builder.append(media.isReady() ? media.core.jni.yymedia_get_mic_volume() : 0)
                            .append(", mic_min_volume=");
                    ApiLog.debug("yy-media", "[YYMediaAPI]getMicMinVolume");
                    StringBuilder builder2 = builder1.append(media.isReady()
                            ? media.core.jni.yymedia_get_mic_min_volume() : 0).append(", mic_max_volume = ");
                    ApiLog.debug("yy-media", "[YYMediaAPI]getMicMaxVolume");
                    printer.info("lorlator-media",
                            builder2.append(media.isReady() ? media.core.jni.yymedia_get_mic_max_volume() : 0)
                            .toString());
                    MediaLog.get().info("lorlator-media", "[SdkServiceImpl] current_music_value=" + media.getMusicVolume());
                } catch (Exception e) {
                    Outline.logException("lorlator-media", "[SdkServiceImpl] YYMedia configMedia exception", e,
                            "config media fail");
                }
            }
            // BoundNotifyTask is posted even when the engine was null or configuration threw.
            mainHandler.post(new BoundNotifyTask(this));
        } else {
            int switchMode = this.roomSession.switchMode;
            if (switchMode == 0) {
                // The task is posted first. The configuration below runs now, and the task runs
                // when the main looper reaches it.
                mainHandler.post(new EnterRoomTask(this));
                SdkServiceImpl service = sdkManager.sdkService;
                MediaLog.get().info("lorlator-media",
                        new StringBuilder().append("[SdkServiceImpl] configMediaOnEnterRoom , isVoip = ").append(false)
                        .toString());
                MediaEngine media = service.manager.media;
                if (media == null) {
                    MediaLog.get().error("lorlator-media", "[SdkServiceImpl] configMediaOnEnterRoom mMedia null.");
                } else {
                    try {
                        service.applyBaseConfig(media);
                        service.applyRoomConfig();
                        media.setMediaEventHandler(new MediaEventHandler(service));
                        service.logStart("startMedia");
                        // The event handler is installed before start, so engine events from start
                        // reach the SDK service.
                        media.start();
                    } catch (Exception e) {
                        Outline.logException("lorlator-media", "[SdkServiceImpl] YYMedia configMedia exception", e,
                                "config media fail");
                    }
                }
                Context context = AppState.getContext();
                MMKVSharedPreferences preferences = MMKVSharedPreferences.mmkvWithID("userinfo");
                // The pre-start flag is read from MMKV. It falls back to the platform
                // SharedPreferences only when an import is needed and the transfer fails.
                if ((MMKVImportHelper.needToTransfer("userinfo")
                        && !Outline.transferPreferences("userinfo", 0, "userinfo", preferences)
                        ? context.getSharedPreferences("userinfo", 0) : preferences)
                        .getBoolean("module_pre_start_player", false)) {
                    // Bit 4 in enterRoomStrategy marks that the player was pre-started. Times are
                    // in 10 ms units in a short. For example, 1500 ms after start is stored as
                    // 150; anything past about 327 s overflows the short.
                    RoomStatManager.get().record.stat.enterRoomStrategy |= 4;
                    RoomStatRecord record = RoomStatManager.get().record;
                    short preTime = (short) (int) ((SystemClock.elapsedRealtime() - record.startTime) / 10L);
                    record.stat.timeMap.put("pre_time", preTime);
                    SdkServiceImpl preService = sdkManager.sdkService;
                    MediaLog.get().verbose("lorlator-media", "[SdkServiceImpl] pre start player");
                    MediaEngine preMedia = preService.manager.media;
                    if (preMedia == null) {
                        MediaLog.get().error("lorlator-media", "[SdkServiceImpl] mMedia null");
                    } else {
                        try {
                            ApiLog.info("yy-media", "[YYMediaAPI]playerPreStart");
                            if (preMedia.isReady()) {
                                preMedia.core.jni.yymedia_player_pre_start();
                            }
                        } catch (Exception e) {
                            Outline.logException("lorlator-media", "[SdkServiceImpl] YYMedia pre start player exception",
                                    e, "preStart player fail");
                        }
                    }
                }
            } else if (switchMode == 1) {
                // A room change posts ChangeRoomTask and re-applies only the room config. The
                // engine is not restarted.
                mainHandler.post(new ChangeRoomTask(this));
                SdkServiceImpl service = sdkManager.sdkService;
                MediaLog.get().info("lorlator-media", "[SdkServiceImpl] configMediaOnChangeRoom");
                service.applyRoomConfig();
                // The room config is applied now, but marked unapplied so it is applied again
                // later.
                service.roomConfigured = false;
            }
        }
    }

    @Override
    public void setAudioMode(int mode) {
        ((AudioController) ((RoomDevController) devController).sdkManager.audio).setAudioMode(mode);
    }

    @Override
    public boolean isHighQuality() {
        return roomSession.room.highQuality;
    }

    /**
     * Media server status from the engine. Audio events are handled first (2 recorder error, 3
     * login timestamp, 1 reget server list). Events 4 and 5 only refresh video state once video
     * has started. Otherwise the connection status maps to a media event: 3→15, 4→14, 1→11, 0→10,
     * and 5 is only logged.
     */
    public void onMsSdkStatusChange(boolean isAudio, int status, int event, int info) {
        // info is logged as unsigned, so a negative int shows its unsigned value.
        Logger.info("RoomServiceImpl",
                String.format(Locale.ENGLISH, "onMSSDKStatusChange. isAudio: %b, status: %d, event: %d, info: %d",
                Boolean.valueOf(isAudio), Integer.valueOf(status), Integer.valueOf(event),
                Long.valueOf(info & 0xffffffffL)));
        if (!isAudio) {
            Logger.error("RoomServiceImpl", "onMSSDKStatusChange. but not audio.");
            return;
        }
        if (!this.roomSession.inRoomOrChannel()) {
            Logger.warn("RoomServiceImpl", "onMSSDKStatusChange. but not in room/channel.");
            return;
        }
        // The recording flag is cleared only when the engine stopped recording. Media event 100 is
        // reported either way.
        if (event == 2) {
            Logger.error("RoomServiceImpl", "EVENT_MEDIA_RECORDER_DEVICE_ERROR.");
            MediaSdkManager owner = ((AudioController) sdkManager.audio).manager;
            AudioImpl audioImpl = owner.audioImpl;
            MediaEngine media = owner.media;
            MediaLog.get().info("lorlator-media", "[AudioImpl] stopRecord");
            if (media != null && audioImpl.manager.sdkService.ready) {
                media.stopRecord();
                audioImpl.recording = false;
            } else {
                MediaLog.get().error("lorlator-media", "[AudioImpl] YYMedia in stopRecord not OK");
            }
            notifyMediaEvent(100);
        } else if (event == 3) {
            Logger.info("RoomServiceImpl", "EVENT_MEDIA_RECORD_LOGINMS_TS.");
            notifyMediaEvent(12);
        } else if (event == 1) {
            Logger.warn("RoomServiceImpl", "EVENT_MEDIA_REGET_MS_LIST.");
            ((RoomJoinController) joinController).regetMediaChannel(info, true, false);
        } else if (event != 4 && event != 5) {
            if (status == 3) {
                Logger.info("RoomServiceImpl", "MS_PEER_CONNECTED.");
                MediaSdkManager owner = ((VoipController) sdkManager.voip).manager;
                MediaEngine media = owner.media;
                MediaLog.get().info("lorlator-media", "[VoipImpl] disablePeerAliveCheck() called");
                try {
                    // After the peer connects, the peer-alive check is turned off before event 15
                    // is reported.
                    media.setPeerAliveCheck(false);
                } catch (Exception e) {
                    Outline.logException("lorlator-media", "[VoipImpl] YYMedia disablePeerAliveCheck exception", e,
                            "disable peer alive check fail");
                }
                notifyMediaEvent(15);
            } else if (status == 4) {
                Logger.warn("RoomServiceImpl", "MS_RECONNECTING.");
                notifyMediaEvent(14);
            } else if (status == 1) {
                Logger.warn("RoomServiceImpl", "MS_DISCONNECTED.");
                notifyMediaEvent(11);
            } else if (status == 5) {
                Logger.warn("RoomServiceImpl", "MS_PEER_NOT_ALIVE.");
            } else if (status == 0) {
                notifyMediaEvent(10);
            }
        } else if (sdkManager.videoService.started) {
            Logger.info("RoomServiceImpl", "liveVideoObsStateChange event:" + event + ", info:" + info);
            notifyVideoStateChange();
        }
    }

    @Override
    public RoomInfo getCurrentRoom() {
        // Returns the live entity, not a copy. In a channel it returns null.
        return roomSession.inRoom() ? roomSession.room : null;
    }

    @Override
    public void setForeground(boolean isForeground) {
        Logger.info("RoomServiceImpl", "setForeground: " + isForeground);
        // Before init2 the engine part is skipped. The device manager gets the flag, and its
        // listener is called synchronously on this thread.
        MediaSdkManager sdkManager = this.sdkManager;
        if (sdkManager != null) {
            MediaSdkManager owner = ((AudioController) sdkManager.audio).manager;
            MediaEngine media = owner.media;
            MediaLog.get().info("lorlator-media", "[AudioImpl] setForeground foreground:" + isForeground);
            if (media != null) {
                try {
                    ApiLog.info("yy-media", "setForeground foreground=" + isForeground);
                    if (media.isReady()) {
                        AudioDeviceManager device = media.audioDevice;
                        if (device != null) {
                            device.foreground = isForeground;
                            AudioDeviceManager.ForegroundListener listener = device.foregroundListener;
                            if (listener != null) {
                                listener.onForegroundChanged(isForeground);
                            }
                        }
                    }
                } catch (Exception e) {
                    MediaLog.get().error("lorlator-media", "[AudioImpl] YYMedia setForeground Exception", e);
                }
            }
        }
        if (appConfig != null) {
            SdkConfigManager manager = SdkConfigManager.getInstance(AppState.getContext());
            boolean enabled = ((AppRoomConfig) appConfig).isEnabled();
            // Config is refreshed only when entering the foreground, and only when the app config
            // enables it.
            if (isForeground && enabled) {
                manager.refresh();
            }
        }
    }

    @Override
    public void addAttrListener(VideoStateListener listener) {
        if (!attrListeners.contains(listener)) {
            attrListeners.add(listener);
        }
    }

    /**
     * Video SDK status. Events 21, 28, 32 and status 11 with event 0 or 31 record first-time marks
     * in 10 ms units since video start; each mark is kept only the first time, while it is still
     * 0.
     */
    public void onSdkVideoStatusChange(boolean isAudio, int status, int event, long info) {
        Logger.info("RoomServiceImpl",
                String.format(Locale.ENGLISH, "onSdkVideoStatusChange. isAudio: %b, status: %d, event: %d, info: %d",
                Boolean.valueOf(isAudio), Integer.valueOf(status), Integer.valueOf(event),
                Long.valueOf(0xffffffffL & info)));
        if (!roomSession.inRoomOrChannel()) {
            Logger.warn("RoomServiceImpl", "onSdkVideoStatusChange. but not in room/channel.");
            return;
        }
        // In this chain, event 6 and event 1 take precedence over the stat marks.
        if (event == 6) {
            Logger.info("RoomServiceImpl", "onSdkVideoStatusChange liveVideoObsStateChange event:" + event
                    + ", info:" + info);
            notifyVideoStateChange();
        } else if (event == 1) {
            ((RoomJoinController) joinController).regetMediaChannel((int) info, false, true);
        } else if (event == 21) {
            RoomStatRecord record = RoomStatManager.get().record;
            if (record.stat.firstIFrameTs == 0) {
                long elapsed = SystemClock.elapsedRealtime() - record.videoStartTime;
                // Example: video started 2340 ms ago, so 234 is stored. The short cast keeps the
                // low 16 bits, so values past 32767 wrap.
                record.stat.firstIFrameTs = (short) (int) (elapsed / 10L);
            }
        } else if (status == 11 && (event == 0 || event == 31)) {
            RoomStatRecord record = RoomStatManager.get().record;
            if (record.stat.vsConnectedTs == 0) {
                long elapsed = SystemClock.elapsedRealtime() - record.videoStartTime;
                record.stat.vsConnectedTs = (short) (int) (elapsed / 10L);
            }
        } else if (event == 28) {
            RoomStatRecord record = RoomStatManager.get().record;
            if (record.stat.firstVideoPackTs == 0) {
                long elapsed = SystemClock.elapsedRealtime() - record.videoStartTime;
                record.stat.firstVideoPackTs = (short) (int) (elapsed / 10L);
            }
        } else if (event == 32) {
            RoomStatRecord record = RoomStatManager.get().record;
            if (record.stat.firstIFrameAssembleTs == 0) {
                long elapsed = SystemClock.elapsedRealtime() - record.videoStartTime;
                record.stat.firstIFrameAssembleTs = (short) (int) (elapsed / 10L);
            }
        }
    }

    @Override
    public void setRobRoom(boolean isRobRoom) {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        AudioImpl audioImpl = owner.audioImpl;
        MediaEngine media = owner.media;
        if (media != null && audioImpl.manager.sdkService.ready) {
            MediaLog.get().debug("lorlator-media", "[AudioImpl] setIsRobRoom isRob:" + isRobRoom);
            media.robRoom = isRobRoom;
            // High-quality mode stays on for a rob room even when the room's HQ flag is off.
            media.setHighQualityMode(media.hqEnabled && media.hqFlag != HQRoomFlag.NonHQ || isRobRoom);
            AudioDeviceManager device = media.audioDevice;
            boolean robRoom = media.robRoom;
            // The rob-room value is taken from the engine just set above, not from the argument.
            ApiLog.debug("AudioDeviceManager", "setIsRennoRexRoom " + robRoom);
            // updateMode runs only when the rob-sing value actually changes.
            if (device.rennoRexRoom != robRoom) {
                device.rennoRexRoom = robRoom;
                device.updateMode();
            }
            // The audio mode is re-applied on every call, even when the device mode did not
            // change.
            media.applyAudioMode();
        }
    }

    @Override
    public MediaComponent getMediaComponent() {
        // The component is read without a null check, so init2 must have run.
        return sdkManager.component;
    }

    public void notifyModifyTopic(int resCode, String topic, int opType) {
        // Same weak-listener walk as the other room-state notifies.
        for (WeakReference<RoomStateListener> reference : roomStateListeners) {
            RoomStateListener listener = reference.get();
            if (listener == null) {
                continue;
            }
            listener.onTopicModify(resCode, topic, opType);
        }
    }

    @Override
    public void updateRoomTopic(String topic) {
        RoomAttrController attr = (RoomAttrController) this.attrController;
        if (!attr.session.inRoom()) {
            Logger.error("RoomAttrController", "updateRoomTopic. but not in room.");
        } else if (!attr.session.room.isOwner()) {
            Logger.error("RoomAttrController", "updateRoomTopic. but not room owner.");
            ((RoomServiceImpl) attr.callback).notifyModifyTopic(12, topic, 0);
        } else {
            Logger.info("RoomAttrController", "updateRoomTopic: " + topic);
            // pendingTopic is set before the request is sent, so it already holds the new topic
            // when the response callback runs.
            attr.pendingTopic = topic;
            UpdateTopicReq req = new UpdateTopicReq();
            // This request's uid field takes the next sequence id, read as unsigned.
            req.uid = LinkClient.getInstance().nextSeqId() & 0xffffffffL;
            req.topic = topic;
            LinkClient.getInstance().send(req, new RoomAttrController$15(attr));
        }
    }

    @Override
    public void removeMediaListener(MediaStateListener listener) {
        synchronized (mediaListeners) {
            // Removing while iterating is allowed: a copy-on-write iterator walks a snapshot.
            // Collected entries are pruned along the way.
            for (WeakReference<MediaStateListener> reference : mediaListeners) {
                MediaStateListener exist = reference.get();
                if (exist == null) {
                    mediaListeners.remove(reference);
                    continue;
                }
                if (exist == listener) {
                    mediaListeners.remove(reference);
                }
            }
            return;
        }
    }

    /**
     * Creates the engine once, with its log and diagnosis folders, then binds it. Returns 1 when
     * bound or already bound, -1 when the last engine was not released, and -2 on an exception.
     * notifyBound goes to onMsSdkBound as its last argument.
     */
    public final int preloadMediaSdk(boolean notifyBound) {
        Logger.info("RoomServiceImpl", "MediaSdkManager preLoad start");
        // The SDK's static preload runs on every call, before the once-only engine creation below.
        MediaSdkManager.preload(AppState.getContext());
        Logger.info("RoomServiceImpl", "mMediaSdk prepare start");
        SdkServiceImpl service = this.sdkManager.sdkService;
        ((VoipController) service.manager.voip).manager.voipImpl.voipMode = false;
        // The engine and its folders are created once per service. initialized becomes true only
        // when bind returns 1, so a failed bind creates a fresh engine on the next call.
        if (!service.initialized) {
            MediaLog.get().verbose("lorlator-media", "[SdkServiceImpl] initMedia");
            MediaSdkManager manager = service.manager;
            MediaLog.get().debug("lorlator-media", "[MediaSdkManager] lock initMedia");
            // The engine is assigned under the manager's global lock, so other holders of that
            // lock never see a half-set field.
            synchronized (MediaSdkManager.LOCK) {
                manager.media = new MediaEngine(manager.context);
            }
            MediaLog.get().debug("lorlator-media", "[MediaSdkManager] unlock initMedia");
            MediaEngine media = manager.media;
            String absolutePath;
            try {
                File externalFilesDir = service.context.getExternalFilesDir(null);
                File file = new File(externalFilesDir, "medialog");
                if (!file.exists()) {
                    file.mkdirs();
                }
                absolutePath = file.getAbsolutePath();
            } catch (Exception e) {
                MediaLog.get().error("lorlator-media", "[SdkServiceImpl] create folder throws exception", e);
                // When the folder cannot be made, the log path falls back to an empty string and
                // the engine still gets a path.
                absolutePath = "";
            }
            media.setStoragePath(0, absolutePath);
            File externalCacheDir = service.context.getExternalCacheDir();
            File file = new File(externalCacheDir, "audio-diagnosis");
            // A missing diagnosis folder that cannot be created gives an empty diagnosis path.
            if (!file.exists() && !file.mkdirs()) {
                media.setStoragePath(2, "");
            } else {
                media.setStoragePath(2, file.getAbsolutePath());
            }
        }
        Logger.info("RoomServiceImpl", "mMediaSdk bind start");
        SdkServiceImpl bindService = this.sdkManager.sdkService;
        MediaLog.get().verbose("lorlator-media", "[SdkServiceImpl] bind + SSrcId = 0, isVoip = false");
        boolean initialized = bindService.initialized;
        int result = 1;
        // When the engine is already bound and ready, the bound callback is called directly with
        // isFirstBound false. onMsSdkBound then takes its enter-room or change-room branch, and
        // started is set.
        if (initialized && bindService.ready) {
            ((RoomServiceImpl) bindService.boundListener).onMsSdkBound(true, 0, false, notifyBound);
            bindService.started = true;
        } else {
            MediaEngine media = bindService.manager.media;
            BindCallback callback = new BindCallback(bindService, 0, notifyBound);
            MediaLog.get().verbose("lorlator-media", "[SdkServiceImpl] bindMedia");
            try {
                // The bind result is 1 on success. -1 is reported through the event reporter as
                // event 1.
                result = media.bind(new BindRequest(false, callback));
                if (result == -1) {
                    MediaLog.get().error("lorlator-media", "[SdkServiceImpl] BIND_MEDIA_FAIL_AS_NOT_RELEASE_LAST_MEDIA");
                    bindService.eventReporter.reportEvent(1, null);
                }
                // onBound(true) runs even when bind returned -1; only result 1 marks the service
                // initialized.
                callback.onBound(true);
            } catch (Exception e) {
                Outline.logException("lorlator-media", "[SdkServiceImpl] YYMedia bindMedia Exception", e,
                        "bind media fail");
                result = -2;
            }
            if (result == 1) {
                bindService.initialized = true;
            }
            Logger.info("lorlator-media", "mMediaSdk bind end");
        }
        return result;
    }

    @Override
    public int getCaptureVolume() {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        AudioImpl audioImpl = owner.audioImpl;
        MediaEngine media = owner.media;
        // 0 when there is no engine, the SDK service is not ready, or the engine is not ready.
        int volume = 0;
        if (media != null && audioImpl.manager.sdkService.ready) {
            MediaLog.get().debug("lorlator-media", "[AudioImpl] getCaptureRealTimeVolume");
            ApiLog.info("yy-media", "[YYMediaAPI]getCaptureRealTimeVolume");
            if (media.isReady()) {
                volume = media.core.jni.yymedia_get_capture_real_time_volume();
            }
        }
        return volume;
    }

    @Override
    public void removeRoomListener(RoomListener listener) {
        synchronized (roomListeners) {
            // Same prune-and-remove walk as removeMediaListener.
            for (WeakReference<RoomListener> reference : roomListeners) {
                RoomListener exist = reference.get();
                if (exist == null) {
                    roomListeners.remove(reference);
                    continue;
                }
                if (exist == listener) {
                    roomListeners.remove(reference);
                }
            }
            return;
        }
    }

    /**
     * Replaces any pending retry, so repeated calls leave one retry 5 s after the last call.
     */
    public final void retryStartVideo(int obsStreamUid) {
        Logger.info("RoomServiceImpl", "retryStartVideo obsStreamUid:" + (obsStreamUid & 0xffffffffL));
        this.obsStreamUid = obsStreamUid;
        // The old retry is removed before the new one is posted, so a pending retry is never
        // posted twice.
        mainHandler.removeCallbacks(retryVideoRunnable);
        mainHandler.postDelayed(retryVideoRunnable, 5000L);
    }

    @Override
    public void logoutRoom(int channelUid, int peerUid, int reason, String message) {
        // Leaves the current room or channel first, then stores the channel and peer uids so
        // handleSpeakerChange tracks those seats, then reports the failure.
        logoutRoomOrChannel();
        // Cleared again here because logoutRoomOrChannel returns early, without clearing, when the
        // session is in neither a room nor a channel.
        mediaServerInfo = null;
        RoomSession roomSession = this.roomSession;
        roomSession.switchMode = 0;
        roomSession.channelSeat.uid = channelUid;
        roomSession.channelPeerSeat.uid = peerUid;
        ((RoomJoinController) joinController).onJoinFail(reason, message);
    }

    @Override
    public void addMediaListener(MediaStateListener listener) {
        synchronized (mediaListeners) {
            for (WeakReference<MediaStateListener> reference : mediaListeners) {
                MediaStateListener exist = reference.get();
                if (exist == null) {
                    mediaListeners.remove(reference);
                    continue;
                }
                if (exist == listener) {
                    return;
                }
            }
            // The listener is held weakly; the caller must keep its own strong reference or the
            // listener will be dropped.
            mediaListeners.add(new WeakReference(listener));
            return;
        }
    }

    public final void setHighQualityVoice(boolean isHighQuality, int version) {
        Logger.info("RoomServiceImpl", "setHighQualityVoiceVersion isHighQ : " + isHighQuality + " version : " + version);
        // The engine is passed along with the flag. sdkManager must be set, since it is read
        // without a null check.
        MediaSdkManager owner = ((AudioController) sdkManager.audio).manager;
        owner.audioImpl.setHighQuality(owner.media, isHighQuality, version);
    }

    @Override
    public void muteIndividualPlayer(int[] uids, boolean[] isMutes) {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        AudioImpl audioImpl = owner.audioImpl;
        MediaEngine media = owner.media;
        if (media != null && audioImpl.manager.sdkService.ready) {
            MediaLog.get().debug("lorlator-media",
                    "[AudioImpl] muteIndividualPlayer uids:" + Arrays.toString(uids) + ", isMutes:"
                    + Arrays.toString(isMutes));
            if (media.isReady()) {
                ApiLog.debug("yy-media", "[YYMediaAPI]muteIndividualPlayer");
                // uids[i] pairs with isMutes[i]. Both arrays go to the engine as given.
                media.core.jni.yymedia_set_mute_uids(uids, isMutes);
            }
        }
    }

    @Override
    public void stopVideo() {
        if (!roomSession.inRoomOrChannel()) {
            Logger.error("RoomServiceImpl", "stopVideo but not in room/channel.");
            return;
        }
        // Stops video and cancels any pending retry, so a queued retryStartVideo cannot restart it
        // afterwards.
        sdkManager.videoService.stop();
        mainHandler.removeCallbacks(retryVideoRunnable);
    }

    /**
     * Starts audio for the joined room. It reposts itself every 200 ms until the SDK has bound,
     * and counts each wait in the stats. A sid or roomId that no longer matches drops the call. If
     * the start fails, the room is left with stat code 22.
     */
    public final void startMediaSdk(long roomId, int sid, PYYMediaServerInfo info) {
        if (!this.roomSession.inRoomOrChannel()) {
            Logger.error("RoomServiceImpl", "startMediaSDK but not in room/channel.");
            return;
        }
        RoomEntity gInfo = this.roomSession.room;
        int currentSid = gInfo.sid;
        int result = 0;
        // A post that is out of date for an old sid or roomId falls through to the mismatch log at
        // the end.
        if (currentSid == sid && gInfo.roomId == roomId) {
            if (!this.sdkManager.sdkService.started) {
                Logger.warn("RoomServiceImpl", "startMediaSDK but not bound yet!");
                RoomStatRecord record = RoomStatManager.get().record;
                // waitBindCount is a short that grows by one per 200 ms wait. For example, one
                // second of waiting stores 5 under wait_bind.
                short waitCount = ++record.waitBindCount;
                record.stat.timeMap.put("wait_bind", waitCount);
                // The lambda captures roomId, sid and info, so each repost re-checks the same join
                // against the current room.
                this.mainHandler.postDelayed(() -> startMediaSdk(roomId, sid, info), 200L);
                return;
            }
            Logger.info("RoomServiceImpl", "startMediaSDK and has bound!");
            int switchMode = this.roomSession.switchMode;
            // switchMode 0 is a fresh entry: log in, set proxies and connect. switchMode 1 reuses
            // the connection and only joins the new channel. Any other value skips both branches
            // with result 0 and still runs the setup below.
            if (switchMode == 0) {
                MediaSdkManager sdkManager = this.sdkManager;
                MediaServerInfo mediaInfo = info.getMediaServerInfo();
                String token = this.roomSession.room.token;
                SdkServiceImpl service = sdkManager.sdkService;
                MediaLog.get().verbose("lorlator-media", "[SdkServiceImpl] start");
                MediaEngine media = service.manager.media;
                if (media == null) {
                    MediaLog.get().error("lorlator-media", "[SdkServiceImpl] mMedia null");
                } else {
                    try {
                        // Missing server info, proxies, cookie or a zero sid leaves result at 0,
                        // so the room is left below.
                        if (mediaInfo == null || mediaInfo.mediaProxies == null || mediaInfo.cookie == null
                                || sid == 0) {
                            MediaLog.get().info("lorlator-media",
                                    "[SdkServiceImpl] sid = " + (sid & 0xffffffffL) + ", invalid msinfo" + mediaInfo);
                        } else {
                            MediaLog.Printer printer = MediaLog.get();
                            long unsignedSid = sid & 0xffffffffL;
                            printer.info("lorlator-media",
                                    "[SdkServiceImpl] sid = " + unsignedSid + ", msinfo:" + mediaInfo);
                            // sid is passed both as sid and as the second channel id.
                            MediaUtils.prepareLogin(media, mediaInfo.srcId, sid, sid, mediaInfo.cookie,
                                    mediaInfo.timestamp, 220090707, token != null ? token.getBytes() : null);
                            List<ProxyAddress> list = mediaInfo.getMediaProxyList();
                            MediaLog.get().verbose("lorlator-media",
                                    "[SdkServiceImpl] MediaService mSrcId:" + (mediaInfo.srcId & 0xffffffffL)
                                    + " mSid:" + unsignedSid);
                            MediaLog.get().verbose("lorlator-media",
                                    "[SdkServiceImpl] msinfo.mCookieLen:" + mediaInfo.cookie.length);
                            ArrayList addresses = (ArrayList) list;
                            for (int i = 0; i < addresses.size(); i++) {
                                MediaLog.get().verbose("lorlator-media",
                                        "[SdkServiceImpl] MediaService i:" + i + " ipInfo:"
                                        + ((ProxyAddress) addresses.get(i)).describe());
                            }
                            // Proxy list type 305 is used for a fresh start.
                            media.setProxyList(305, list, sid);
                            ApiLog.info("yy-media", "[YYMediaAPI]connect");
                            if (media.isReady()) {
                                MediaCore core = media.core;
                                // connected is cleared before connect so it is false until the
                                // engine reports the connection.
                                core.connected = false;
                                core.jni.yymedia_connect();
                            }
                            result = 1;
                        }
                    } catch (Exception e) {
                        Outline.logException("lorlator-media", "[SdkServiceImpl] YYMedia startMedia exception", e,
                                "start media fail");
                    }
                }
                // result 0 covers a null engine, invalid server info and a thrown exception. All
                // three finish stats with 22 and leave the room or channel.
                if (result == 0) {
                    Logger.error("RoomServiceImpl", "startMediaSDK failed!");
                    RoomStatManager.get().finish(22);
                    logoutRoomOrChannel();
                    return;
                }
            } else if (switchMode == 1) {
                MediaSdkManager sdkManager = this.sdkManager;
                MediaServerInfo mediaInfo = info.getMediaServerInfo();
                SdkServiceImpl service = sdkManager.sdkService;
                MediaEngine media = service.manager.media;
                if (media == null) {
                    MediaLog.get().error("lorlator-media", "[SdkServiceImpl] joinChannel mMedia null");
                } else if (mediaInfo != null && mediaInfo.mediaProxies != null && mediaInfo.cookie != null && sid != 0) {
                    service.logStart("joinChannel");
                    int timestamp = mediaInfo.timestamp;
                    List<ProxyAddress> list = mediaInfo.getMediaProxyList();
                    ApiLog.info("yy-media", "[YYMediaAPI] joinChannel sid=" + sid);
                    if (media.isReady()) {
                        MediaCore core = media.core;
                        ArrayList<ProxyAddress> addresses = (ArrayList) list;
                        int[] ips = new int[addresses.size()];
                        short[][] tcpPorts = new short[addresses.size()][];
                        short[][] udpPorts = new short[addresses.size()][];
                        int index = 0;
                        for (ProxyAddress address : addresses) {
                            ips[index] = address.ip;
                            tcpPorts[index] = core.toShorts(address.tcpPorts);
                            udpPorts[index] = core.toShorts(address.udpPorts);
                            index++;
                        }
                        core.jni.yymedia_set_sdk_start_time();
                        core.jni.yymedia_join_channel(sid, sid, timestamp, ips, tcpPorts, udpPorts);
                    }
                    // result is 1 even when the engine is not ready and the native join is
                    // skipped.
                    result = 1;
                } else {
                    MediaLog.get().info("lorlator-media",
                            "[SdkServiceImpl] joinChannel sid = " + (sid & 0xffffffffL) + ", invalid msinfo"
                            + mediaInfo);
                }
                if (result == 0) {
                    Logger.error("RoomServiceImpl", "change room joinChannel failed");
                    RoomStatManager.get().finish(22);
                    logoutRoomOrChannel();
                    return;
                }
            }
            // Mic state and speaker listeners are set only after the connect or join succeeded;
            // notifyMediaEvent(2) then re-applies room audio settings.
            RoomStatManager.get().mediaState = 1;
            updateMicState();
            // Speaker and local-speak listeners are set only in a room or channel.
            // unprepareMediaSdk sets both back to null.
            if (this.roomSession.inRoom() || this.roomSession.inChannel()) {
                MediaSdkManager owner = ((AudioController) this.sdkManager.audio).manager;
                MediaEngine media = owner.media;
                MediaLog.get().info("lorlator-media", "[AudioImpl] addSpeakerChangeListener.");
                try {
                    media.setSpeakerChangeListener(this);
                } catch (Exception e) {
                    Outline.logException("lorlator-media", "[AudioImpl] YYMedia setOnSpeakerChangeListener exception", e,
                            "set on speaker change listener fail");
                }
                MediaSdkManager localOwner = ((AudioController) this.sdkManager.audio).manager;
                MediaEngine localMedia = localOwner.media;
                MediaLog.get().info("lorlator-media", "[AudioImpl] setLocalSpeakChangeListener.");
                try {
                    localMedia.setLocalSpeakListener(this);
                } catch (Exception e) {
                    Outline.logException("lorlator-media", "[AudioImpl] YYMedia setLocalSpeakChangeListener exception", e,
                            "set local speak change listener fail");
                }
            }
            MediaSdkManager owner = ((AudioController) this.sdkManager.audio).manager;
            MediaEngine media = owner.media;
            MediaLog.get().info("lorlator-media",
                    "[AudioImpl] setVadConfig muteDetectInMs:" + 400 + ", voiceDetectInMs:" + 800);
            try {
                media.setVadConfig(400, 800);
            } catch (Exception e) {
                Outline.logException("lorlator-media", "[AudioImpl] YYMedia setVadConfig exception:", e,
                        "set vad config fail");
            }
            // Event 2 makes notifyMediaEvent re-apply the room's HQ, mixed and option settings.
            notifyMediaEvent(2);
            return;
        }
        Logger.error("RoomServiceImpl",
                String.format(Locale.ENGLISH, "startMediaSDK. but room unmatched. sid: %d|%d, roomId: %d|%d",
                Integer.valueOf(sid), Integer.valueOf(this.roomSession.room.sid), Long.valueOf(roomId),
                Long.valueOf(this.roomSession.room.roomId)));
    }

    @Override
    public RoomInfo getCurrentChannel() {
        // Returns the live entity only when the session reports a channel.
        return roomSession.inChannel() ? roomSession.room : null;
    }

    @Override
    public void addAdmin(Map<Integer, Integer> admins) {
        RoomCommonUserController user = (RoomCommonUserController) this.userController;
        Logger.info("RoomUserController", "add admin. " + admins);
        // Outside a room nothing is sent and no listener is told.
        if (user.isInRoom()) {
            if (!user.session.room.isOwner()) {
                Logger.error("RoomUserController", "add admin fail. not owner. ");
                ((RoomServiceImpl) user.callback).notifyAddAdminResult(12);
            } else {
                // Op 0 adds admins. increaseAdminTime uses op 1 through the same updateAdmins.
                user.updateAdmins(user.session.room.roomId, 0, admins, new AddAdminCallback(user, admins));
            }
        }
    }

    @Override
    public void getAudioStatusInfo(StringBuilder statusInfo) {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        MediaEngine media = owner.media;
        if (media != null) {
            try {
                // The write rate is read first and the read rate second, but both are printed in
                // the order read, then write.
                int bytesWrite = media.isReady() ? media.core.jni.yymedia_get_bytes_write_per_second() : 0;
                // Byte rates are multiplied by 8 to give bits per second, e.g. 2000 bytes/s
                // becomes 16000 bps.
                String dataFlow = "Audio statistics:\n" + String.format("DataFlow: read %d bps, write %d bps\n",
                        Integer.valueOf((media.isReady() ? media.core.jni.yymedia_get_bytes_read_per_second() : 0) * 8),
                        Integer.valueOf(bytesWrite * 8));
                String rtt = new StringBuilder().append(dataFlow)
                        .append(String.format("rttP2p: %d, rttMS: %d\n",
                        Integer.valueOf(media.isReady() ? media.core.jni.yymedia_get_rtt() : 0),
                        Integer.valueOf(media.isReady() ? media.core.jni.yymedia_get_rttMs() : 0))).toString();
                String p2p = new StringBuilder().append(rtt).append("P2P: ")
                        .append(media.isReady() ? media.core.jni.yymedia_is_in_p2p_mode() : false).toString();
                statusInfo.append(new StringBuilder().append(p2p).append(", RS: ")
                        .append(media.isReady() ? media.core.jni.yymedia_is_rs_enable() : false).toString()
                        + ", MixPlayer : " + media.getStat(12));
            } catch (Exception e) {
                Outline.logException("lorlator-media", "[AudioImpl] YYMedia getAudioStatusInfo exception", e,
                        "get audio status info fail");
            }
        }
    }

    /**
     * Stops media. While changing rooms (logoutType 1) it only leaves the channel, unless this is
     * a change-room error; otherwise it releases the whole engine. Status, capture and video state
     * are reset either way.
     */
    public final void unprepareMediaSdk(boolean isChangeRoomError) {
        Logger.info("RoomServiceImpl",
                "unprepareMediaSdk mRE.getLogoutRoomType(): " + this.roomSession.logoutType
                + ", isChangeRoomError: " + isChangeRoomError);
        MediaSdkManager sdkManager = this.sdkManager;
        // 1 only for a room change without error. Example: logoutType 1 and isChangeRoomError
        // false leaves the channel and keeps the engine; logoutType 1 with an error releases
        // everything.
        int leaveChannelOnly = this.roomSession.logoutType == 1 && !isChangeRoomError ? 1 : 0;
        MediaEngine media = sdkManager.media;
        if (media != null) {
            if (media.isReady()) {
                // Results are discarded; these reads only pull the byte counters.
                media.core.jni.yymedia_get_bytes_read();
            }
            if (media.isReady()) {
                media.core.jni.yymedia_get_bytes_write();
            }
        }
        SdkServiceImpl service = sdkManager.sdkService;
        if (leaveChannelOnly != 0) {
            MediaEngine serviceMedia = service.manager.media;
            if (serviceMedia != null) {
                ApiLog.info("yy-media", "[YYMediaAPI] leaveChannel");
                if (serviceMedia.isReady()) {
                    serviceMedia.core.jni.yymedia_leave_channel();
                }
            }
        } else {
            MediaLog.get().info("lorlator-media", "[SdkServiceImpl] stopMedia");
            // started false makes startMediaSdk wait for a new bind before it starts again.
            service.started = false;
            MediaEngine serviceMedia = service.manager.media;
            if (serviceMedia != null) {
                try {
                    // Event handler and speaker listeners are detached before the engine stops, so
                    // the engine holds none of this service's callbacks during teardown.
                    serviceMedia.setMediaEventHandler(null);
                    serviceMedia.setSpeakerChangeListener(null);
                    serviceMedia.setLocalSpeakListener(null);
                    serviceMedia.stopRecord();
                    ApiLog.debug("yy-media", "[YYMediaAPI]releaseAll");
                    if (serviceMedia.isReady()) {
                        // Devices are released and audio params stored before the resident
                        // disconnect; the engine is released last.
                        serviceMedia.audioDevice.releaseAll();
                        MediaCore core = serviceMedia.core;
                        AudioParams.inst().storeAudioParams();
                        core.connected = false;
                        core.jni.yymedia_disconnectForResident();
                    }
                    ApiLog.debug("yy-media", "[YYMediaAPI]stopMedia");
                    if (serviceMedia.isReady()) {
                        serviceMedia.core.jni.yymedia_stop_karaoke();
                        serviceMedia.core.jni.yymedia_stop_quicksound();
                        serviceMedia.core.stop();
                    }
                    // release runs even when the engine was not ready and the native stops were
                    // skipped.
                    serviceMedia.release();
                } catch (Exception e) {
                    Outline.logException("lorlator-media", "[SdkServiceImpl] YYMedia stopMedia exception", e,
                            "stop media fail");
                }
            }
        }
        sdkManager.videoService.stop();
        sdkManager.captureState.enabled = false;
        SdkServiceImpl statusService = sdkManager.sdkService;
        SdkStatus status = statusService.status;
        status.state = 0;
        // After this reset the SDK status is idle with timeout 10 and lastError -1.
        status.timeout = 10;
        status.obsState = 0;
        status.reason = 0;
        status.lastError = -1;
        statusService.configured = false;
        statusService.roomConfigured = false;
        AudioImpl audioImpl = sdkManager.audioImpl;
        audioImpl.recording = false;
        // recorderMuted true matches a muted mic. The unmute path in switchMic sets it false.
        audioImpl.recorderMuted = true;
        sdkManager.voipImpl.voipMode = false;
        sdkManager.videoService.reset();
        RoomStatManager.get().mediaState = 0;
        MediaEngine focusMedia = this.sdkManager.sdkService.manager.media;
        if (focusMedia != null) {
            MediaLog.get().info("lorlator-media", "[SdkServiceImpl]  abandonAudioFocus");
            // Audio focus is released through whatever engine the manager still holds, after the
            // teardown above.
            focusMedia.requestAudioFocus(false);
        }
        mainHandler.removeCallbacks(retryVideoRunnable);
    }

    @Override
    public SdkStatus getSdkStatus() {
        // Reads the manager's status object, which unprepareMediaSdk resets.
        return sdkManager.status;
    }

    @Override
    public void jaldeVikOperate(int seatNo, int op, int uid, String clientIp, String packet, String encodeType,
                               String deviceId) {
        RoomSeatController seat = (RoomSeatController) seatController;
        Locale locale = Locale.ENGLISH;
        // The log entry carries the logged-in flag as its result, so a call made while logged out
        // is logged as failed.
        MediaUtils.logResult("RoomSeatController",
                String.format(locale, "jaldeVikOperate. seatNo: %d, op: %d, uid: %d", Integer.valueOf(seatNo),
                Integer.valueOf(op), Long.valueOf(uid & 0xffffffffL)), seat.session.room.loggedIn);
        RoomEntity gInfo = seat.session.room;
        // Not logged in gives result code 28. Ops 1–2 are open to anyone; ops 3–10 need owner or
        // admin, else code 12. Any other op is only logged, with no callback.
        if (!gInfo.loggedIn) {
            SeatResultCallback callback = seat.callback;
            MicOperateResult result = new MicOperateResult();
            ((RoomServiceImpl) callback).notifyJaldeVikOperateRes(28, seatNo, op, result);
        } else {
            switch (op) {
                case 1:
                case 2:
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    if (!gInfo.isOwner() && !seat.session.room.isAdmin()) {
                        Outline.logValue("jaldeVikOperate. no authority. ", op, "RoomSeatController");
                        SeatResultCallback callback = seat.callback;
                        MicOperateResult result = new MicOperateResult();
                        ((RoomServiceImpl) callback).notifyJaldeVikOperateRes(12, seatNo, op, result);
                        return;
                    }
                    break;
                default:
                    {
                        Logger.error("RoomSeatController",
                                String.format(locale, "jaldeVikOperate. invalid op: %d.", Integer.valueOf(op)));
                        return;
                    }
            }
            MicOperateReq req = new MicOperateReq();
            req.roomId = seat.session.room.roomId;
            req.seqId = LinkClient.getInstance().nextSeqId();
            // seatNo and op are narrowed to short. op is already limited to 1 to 10 by the switch.
            req.seatNo = (short) seatNo;
            req.op = (short) op;
            req.uid = seat.session.uid;
            req.targetUid = uid;
            req.version = 3;
            // Client ip, packet, encode type, device id and the build's play method go into the
            // request extras as strings.
            HashMap map = new HashMap<>();
            map.put("clientIp", clientIp);
            map.put("securityPacket", packet);
            map.put("encodeType", encodeType);
            map.put("deviceid", deviceId);
            map.put("play_method", String.valueOf(BuildFlags.playMethod));
            req.extras = map;
            Logger.info("RoomSeatController", "jaldeVikOperate PCS_ChatRoomUserMicReq:" + req);
            // The response callback gets seatNo and op, so results are reported against this
            // request.
            LinkClient.getInstance().send(req, new RoomSeatController$6(seat, seatNo, op));
        }
    }

    @Override
    public void resetRoomSession() {
        ((RoomJoinController) joinController).reset();
        mediaServerInfo = null;
        RoomSession roomSession = this.roomSession;
        // Both channel seats are cleared, so handleSpeakerChange stops tracking them.
        roomSession.channelSeat.uid = 0;
        roomSession.channelPeerSeat.uid = 0;
    }

    /**
     * The owner's mic is always enabled. Another user's mic is enabled only when a seat holds
     * their uid with its mic on. In develop or test builds with shouldIgnoreMicEnable set, holding
     * any seat is enough.
     */
    public final void updateMicState() {
        if (!roomSession.inRoom()) {
            return;
        }
        boolean isOwner = roomSession.room.isOwner();
        // Used as 1 in the build-flag condition below.
        int ignoreMicEnable = 1;
        if (isOwner) {
            ((AudioController) sdkManager.audio).enableMic(true);
            return;
        }
        SeatState[] seats = roomSession.seats;
        int length = seats.length;
        int i = 0;
        boolean containCurrentUid = false;
        boolean isSpeaking;
        // Stops at the first seat that holds the user with mic on. A seat holding the user with
        // mic off sets containCurrentUid, and the search continues.
        while (true) {
            if (i >= length) {
                isSpeaking = false;
                break;
            }
            SeatState seat = seats[i];
            if (seat != null && seat.uid == roomSession.uid) {
                if (seat.micOn) {
                    isSpeaking = true;
                    containCurrentUid = true;
                    break;
                }
                containCurrentUid = true;
            }
            i++;
        }
        // Speaker type and mic volume are restored from settings each time the user is found
        // speaking on a seat.
        if (isSpeaking) {
            DeviceController device = devController;
            AudioSettingSource settingSource = SettingStore.audio;
            AudioSettingRepo settingRepo = ((SettingStore.AudioEntry) settingSource).repository;
            boolean useHfp = settingRepo.useHfp.get();
            ((RoomDevController) device).setSpeakerType(useHfp);
            DeviceController device2 = devController;
            int captureGain = settingRepo.captureGain.get();
            ((RoomDevController) device2).setMicVolume(captureGain);
        }
        // Example: a release build with the user on seat 3, mic off. The condition is 0, so
        // enableMic(false) is called. In a test build with the setting on, it would be
        // enableMic(true).
        if ((!BuildFlags.developMode && !BuildFlags.testMode
                || !SettingsProvider.get(HelloAppConfigSettings.class).shouldIgnoreMicEnable() ? 0 : ignoreMicEnable)
                != 0) {
            ((AudioController) sdkManager.audio).enableMic(containCurrentUid);
        } else {
            ((AudioController) sdkManager.audio).enableMic(isSpeaking);
        }
    }

    /**
     * Sets global media env and stat config, builds the nine seats (0 to 8), then creates the SDK
     * manager and device controller. Each controller is attached to the session before init, and
     * devController goes last because it is created here.
     */
    @Override
    public void init2(Context appContext, RoomConfig appConfig) {
        this.appConfig = appConfig;
        RoomSdk.initialized = true;
        AppMediaEnv env = AppMediaEnv.INSTANCE;
        MediaEnvProvider previousProvider = MediaEnv.provider;
        MediaEnv.provider = env;
        MediaSettingStore.init(new MediaSettingImpl(env));
        // The application context is stored, so the session never holds an activity context.
        this.roomSession.context = appContext.getApplicationContext();
        RoomSession roomSession = this.roomSession;
        // Seats 0 to 8 are created, so the seats array must hold at least nine entries. getSeat
        // uses the same range.
        for (int i = 0; i <= 8; i++) {
            roomSession.seats[i] = new SeatState(i);
        }
        // The state machine gets a listener bound to this session.
        roomSession.state = new RoomState(appConfig, new SessionStateListener(roomSession));
        SdkConfigManager.getInstance(this.roomSession.context).config = appConfig;
        RoomConfig config = this.appConfig;
        RoomStatManager.config = config;
        // Stat config and callback are static, so the last init2 call sets them for every user of
        // RoomStatManager.
        RoomStatManager.callback = this;
        StatConfig.config = config;
        PropertyStat.config = config;
        // The manager is built with this as its listeners, config source and event reporter.
        // devController is then created from the same manager.
        MediaSdkManager manager = sdkManager = new MediaSdkManager(this, this, this, this.appConfig);
        devController = new RoomDevController(manager, this);
        SeatController seat = seatController;
        SeatChangeNotifier notifier = new SeatChangeNotifier(this);
        ((RoomSeatController) seat).seatManager.notifier = notifier;
        ((Controller) joinController).attach(this.roomSession, this.appConfig);
        ((Controller) joinController).init();
        ((Controller) attrController).attach(this.roomSession, this.appConfig);
        ((Controller) attrController).init();
        ((Controller) seatController).attach(this.roomSession, this.appConfig);
        ((Controller) seatController).init();
        ((Controller) userController).attach(this.roomSession, this.appConfig);
        ((Controller) userController).init();
        ((Controller) devController).attach(this.roomSession, this.appConfig);
        ((Controller) devController).init();
    }

    @Override
    public void stopSoundEffect() {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        AudioImpl audioImpl = owner.audioImpl;
        MediaEngine media = owner.media;
        // Stops only when the engine exists, the SDK service is ready and the engine is ready.
        if (media != null && audioImpl.manager.sdkService.ready) {
            MediaLog.get().debug("lorlator-media", "[AudioImpl] stopSoundEffect");
            ApiLog.info("yy-media", "stopPlaySoundEffectEffect");
            if (media.isReady()) {
                media.core.jni.yymedia_stop_play_sound_effect_file();
            }
        }
    }

    @Override
    public void kickRoomUser(int uid) {
        RoomCommonUserController user = (RoomCommonUserController) this.userController;
        Logger.info("RoomUserController",
                String.format(Locale.ENGLISH, "kickRoomUser. uid: %d", Long.valueOf(uid & 0xffffffffL)));
        if (user.isInRoom()) {
            if (!user.session.room.isOwner() && !user.session.room.isAdmin()) {
                Logger.error("RoomUserController", "kickRoomUser fail. no authority. ");
                UserCallback callback = user.callback;
                // The uid goes back in a one-element array, the same shape notifyKickUsers passes
                // for a real result.
                int[] kickUids = {uid};
                ((RoomServiceImpl) callback).notifyKickUsers(12, kickUids);
            } else {
                // The uid is put in a set that is also handed to the response callback with the
                // request.
                HashSet<Integer> uids = new HashSet<>();
                uids.add(uid);
                KickUserReq req = new KickUserReq();
                req.uid = user.session.uid;
                req.seqId = LinkClient.getInstance().nextSeqId();
                req.roomId = user.session.room.roomId;
                req.uids = uids;
                LinkClient.getInstance().send(req, new RoomCommonUserController$3(user, req, uids));
            }
        }
    }

    @Override
    public void reportEvent(int eventId, Object msgObj) {
        ((AppRoomConfig) appConfig).reportEvent(eventId, msgObj);
    }

    @Override
    public void setMediaListener(@Nullable MediaEventCallback listener) {
        // null clears the device controller's media event listener.
        if (listener == null) {
            ((RoomDevController) devController).setMediaEventListener(null);
        } else {
            DeviceController device = devController;
            MediaEngine.MediaEventListener eventListener = new MediaEngine.MediaEventListener() {};
            ((RoomDevController) device).setMediaEventListener(eventListener);
        }
    }

    @Override
    public void addAdminListener(AdminListener adminListener) {
        synchronized (adminListeners) {
            // Identity comparison, so an equal but distinct listener is added as a new entry.
            for (AdminListener admin : adminListeners) {
                if (admin == adminListener) {
                    return;
                }
            }
            adminListeners.add(adminListener);
            return;
        }
    }

    @Override
    public void updateRoomMode(int mode) {
        ((RoomAttrController) attrController).updateRoomMode(mode, false);
    }

    @Override
    public void setAudioDevModeMusic(boolean enable) {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        AudioImpl audioImpl = owner.audioImpl;
        MediaEngine media = owner.media;
        // Same pattern as setModeSwitchEnable: the flag is written to the device manager only when
        // one exists.
        if (media != null && audioImpl.manager.sdkService.ready) {
            MediaLog.get().debug("lorlator-media", "[AudioImpl] setAudioDevModeMusicEnable enable:" + enable);
            AudioDeviceManager device = media.audioDevice;
            if (device != null) {
                device.musicModeEnabled = enable;
            }
        }
    }

    @Override
    public void enableDiagnostic(@NonNull String appver, int appid, int sdkAppId) {
        MediaEngine media = sdkManager.media;
        // The native diagnostic call is made with its enable flag set to true.
        if (media.isReady()) {
            media.core.jni.yymedia_enable_diagnostic(appver, appid, sdkAppId, true);
        }
    }

    @Override
    public void delAdmin(List<Integer> uids) {
        RoomCommonUserController user = (RoomCommonUserController) this.userController;
        Logger.info("RoomUserController", "del admin. " + uids);
        if (user.isInRoom()) {
            // Only the owner may delete admins. Others get code 12 and no request is sent.
            if (!user.session.room.isOwner()) {
                Logger.error("RoomUserController", "del admin fail. not owner. ");
                ((RoomServiceImpl) user.callback).notifyDelAdminResult(12);
            } else {
                RoomUserController controller = (RoomUserController) user;
                // Unlike addAdmin, this sends DelAdminReq directly instead of going through
                // updateAdmins.
                DelAdminReq req = new DelAdminReq();
                req.seqId = LinkClient.getInstance().nextSeqId();
                req.roomId = controller.session.room.roomId;
                req.uids = uids;
                LinkClient.getInstance().send(req, new RoomUserController$2(controller, uids));
            }
        }
    }

    @Override
    public void addRoomListener(RoomListener listener) {
        synchronized (roomListeners) {
            // Same prune-and-check walk as addMediaListener. The listener is held weakly once
            // added.
            for (WeakReference<RoomListener> reference : roomListeners) {
                RoomListener exist = reference.get();
                if (exist == null) {
                    roomListeners.remove(reference);
                    continue;
                }
                if (exist == listener) {
                    return;
                }
            }
            roomListeners.add(new WeakReference(listener));
            return;
        }
    }

    @Override
    public int initEncodeOggFile(int channel, int sampleRate, int bitRate, String outputFile, boolean vadEnabled) {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        MediaEngine media = owner.media;
        int result;
        if (media != null) {
            // The log line is built piece by piece. Without an engine the method returns -1 and
            // logs nothing.
            StringBuilder builder = new StringBuilder().append("[YYMediaAPI]initEncodeOggFile channel=").append(channel)
                    .append(" sampleRate=").append(sampleRate).append("bitRate=");
            builder.append(bitRate).append("outputFile=").append(outputFile).append("vadEnabled= ");
            ApiLog.info("yy-media", builder.append(vadEnabled).toString());
            result = media.core.jni.yymedia_init_encode_ogg_file(channel, sampleRate, bitRate, outputFile, vadEnabled);
            MediaLog.get().debug("lorlator-media", "[AudioImpl] initEncodeOggFile result:" + result);
        } else {
            result = -1;
        }
        return result;
    }

    @Override
    public MediaSdk getMediaManager() {
        return sdkManager;
    }

    @Override
    public void onAccountLogout() {
        // Only the seat manager's report counter is reset. The room is not left here.
        ReportData dataReport = ((RoomSeatController) seatController).seatManager.reportData;
        if (dataReport != null) {
            dataReport.count = 0;
        }
    }

    /**
     * Status 0 disconnected, 1 connecting, 2 connected. On reconnect while InRoom the room is
     * rejoined with switchMode 2 and flags 127, so tryStartMediaSdk and onMsSdkBound skip
     * restarting media.
     */
    @Override
    public void onLinkdConnStat(int status) {
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    Logger.info("RoomServiceImpl", "LINKD_STATE_CONNECTED");
                    StateMachine state = this.roomSession.state;
                    // The current state's value is compared as a String with the InRoom id. A null
                    // state machine counts as not in a room.
                    if (state == null ? false : ((String) state.current.value).equals(RoomState.STATE.InRoom.id)) {
                        Logger.warn("RoomServiceImpl", "relogin. " + this.roomSession.room);
                        PRoomStat stat = RoomStatManager.get().record.stat;
                        // The stats record one more reconnect and mark the session as
                        // reconnecting.
                        stat.reconnectTimes++;
                        stat.isReconnecting = (byte) 1;
                        this.roomSession.state.restart();
                        RoomSession roomSession = this.roomSession;
                        roomSession.switchMode = 2;
                        // autoMic is cleared, so the rejoin does not carry an earlier auto-mic
                        // choice.
                        roomSession.autoMic = false;
                        JoinController controller = this.joinController;
                        RoomEntity gInfo = roomSession.room;
                        long roomId = gInfo.roomId;
                        int sid = gInfo.sid;
                        String extra = gInfo.extra;
                        ((RoomJoinController) controller).joinRoom(0L, roomId, sid, 127, true, extra);
                    }
                }
            } else {
                Logger.info("RoomServiceImpl", "LINKD_STATE_CONNECTING");
            }
        } else {
            Logger.error("RoomServiceImpl", "LINKD_STATE_DISCONNECT");
            // loggedIn false makes jaldeVikOperate answer 28 until the room is logged in again.
            this.roomSession.room.loggedIn = false;
        }
        // The config manager and the link observer get every status, after the room handling
        // above.
        SdkConfigManager.getInstance(this.roomSession.context).onLinkdConnStat(status);
        LinkStateObserver.INSTANCE.onLinkdConnStat(status);
    }

    @Override
    public void modifyRoomAttr(int opType, String value) {
        RoomAttrController attr = (RoomAttrController) this.attrController;
        boolean inRoom = attr.session.inRoom();
        // Key 2 holds the mode: "1" with the value under key 3, or "0" alone.
        Short modeKey = (short) 2;
        if (!inRoom) {
            Logger.error("RoomAttrController",
                    String.format(Locale.ENGLISH, "modifyRoomAttr. but not in room. opType: %d, value: %s",
                    Integer.valueOf(opType), value));
        } else if (!attr.session.room.isOwner() && opType != 5 && opType != 6) {
            Outline.logValue("modifyRoomAttr. but not room owner. ", opType, "RoomAttrController");
            ((RoomServiceImpl) attr.callback).notifyAttrModify(false, opType, 12);
        } else {
            int pendingOpType = attr.pendingOpType;
            // An earlier op still pending is logged and then replaced; only the newest op is
            // tracked.
            if (pendingOpType != 0) {
                Logger.error("RoomAttrController",
                        String.format(Locale.ENGLISH, "modifyRoomAttr too fast. opType: %d, value: %s",
                        Integer.valueOf(pendingOpType), attr.pendingOpValue));
            }
            Logger.info("RoomAttrController",
                    String.format(Locale.ENGLISH, "modifyRoomAttr. opType: %d, value: %s", Integer.valueOf(opType),
                    value));
            attr.pendingOpType = opType;
            attr.pendingOpValue = value;
            int attrType;
            // opType maps to attrType as 1→1, 2→4, 3→2, 4→3, 7→7. Ops 5 and 6 call updateLockState
            // with 1 and 0 and return. Any other op returns with pendingOpType already set.
            switch (opType) {
                case 1:
                    attrType = 1;
                    break;
                case 2:
                    attrType = 4;
                    break;
                case 3:
                    attrType = 2;
                    break;
                case 4:
                    attrType = 3;
                    break;
                case 5:
                    attr.updateLockState(1);
                    return;
                case 6:
                    attr.updateLockState(0);
                    return;
                case 7:
                    attrType = 7;
                    break;
                default:
                    return;
            }
            ModifyAttrReq req = new ModifyAttrReq();
            req.uid = attr.session.uid;
            req.seqId = LinkClient.getInstance().nextSeqId();
            req.roomId = attr.session.room.roomId;
            req.extras.put("game_room_auth_ver", "1");
            if (attrType == 1) {
                req.attrs.put((short) 1, value);
            } else if (attrType == 2) {
                req.attrs.put(modeKey, "1");
                req.attrs.put((short) 3, value);
            } else if (attrType == 3) {
                req.attrs.put(modeKey, "0");
            } else if (attrType == 4) {
                req.attrs.put((short) 4, value);
            } else if (attrType == 5) {
                req.attrs.put((short) 5, value);
            } else if (attrType == 7) {
                req.attrs.put((short) 7, value);
            }
            // The update callback handles the response for the op now stored in pendingOpType.
            LinkClient.getInstance().send(req, new RoomAttrController$UpdateAttrCallback(attr));
        }
    }

    @Override
    public void addRoomStateListener(RoomStateListener listener) {
        synchronized (roomStateListeners) {
            // Same prune-and-check walk as addRoomListener.
            for (WeakReference<RoomStateListener> reference : roomStateListeners) {
                RoomStateListener exist = reference.get();
                if (exist == null) {
                    roomStateListeners.remove(reference);
                    continue;
                }
                if (exist == listener) {
                    return;
                }
            }
            roomStateListeners.add(new WeakReference(listener));
            return;
        }
    }

    @Override
    public void setChatRoomPaused(boolean isPaused) {
        Logger.info("RoomServiceImpl", "setIsChatRoomActivityOnPause:" + isPaused);
        // Only the flag on the room entity changes.
        roomSession.room.activityPaused = isPaused;
    }

    @Override
    public void onJoinRoomFail(int result, String reason) {
        logoutRoomOrChannel();
        // Cleared again because logoutRoomOrChannel returns early, without clearing, when the
        // session is in neither a room nor a channel.
        mediaServerInfo = null;
        // switchMode returns to 0, so the next join starts as a fresh entry.
        roomSession.switchMode = 0;
        ((RoomJoinController) joinController).onJoinFail(result, reason);
    }

    @Override
    public int writeDataToEncodeOgg(byte[] input, int length) {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        MediaEngine media = owner.media;
        // -1 when there is no engine. length is passed as given.
        return media != null ? media.core.jni.yymedia_write_data_to_encode_ogg_file(input, length) : -1;
    }

    @Override
    public void loginRoom(long statId, long roomId, int sid, int flags, boolean isReconnect, String extra, int seatNo,
                          boolean autoMic) {
        // Joining the current room again does not rejoin. It reports success when flag 2 is set or
        // the state is InRoom, and drops the new stat record.
        if (this.roomSession.inRoomOrChannel() && this.roomSession.room.roomId == roomId) {
            Logger.warn("RoomServiceImpl",
                    "login room, already in room: " + this.roomSession.room + ", state:"
                    + this.roomSession.state.currentId());
            if (this.roomSession.room.hasFlag((byte) 2)
                    || this.roomSession.state.currentId().equals(RoomState.STATE.InRoom.id)) {
                notifyRoomJoin(0, roomId, isReconnect, seatNo);
            }
            RoomStatManager.get().records.remove(Long.valueOf(statId));
            return;
        }
        RoomSession roomSession;
        // Going from one room to another marks a room change (switchMode 1). logoutType 1 is set
        // so logoutRoomOrChannel below leaves only the channel; it goes back to 0 right after.
        if (this.roomSession.inRoom() && (roomSession = this.roomSession).room.roomId != roomId) {
            roomSession.switchMode = 1;
            roomSession.logoutType = 1;
        } else {
            RoomSession session = this.roomSession;
            session.switchMode = 0;
            session.logoutType = 0;
        }
        RoomStatRecord record = RoomStatManager.get().obtain(statId);
        // startSwitchRoomTs is set once per record, in 10 ms units. Example: 850 ms after the
        // record's start gives 85.
        if (record.stat.startSwitchRoomTs == 0) {
            short startTs = (short) (int) ((SystemClock.elapsedRealtime() - record.startTime) / 10L);
            record.stat.startSwitchRoomTs = startTs;
        }
        // Switch type 0 is a join from nothing, 1 a join from a room, and 2 a join from a channel.
        if (!this.roomSession.inRoomOrChannel()) {
            RoomStatManager.get().obtain(statId).setSwitchType((byte) 0);
        } else if (this.roomSession.inRoom()) {
            RoomStatManager.get().obtain(statId).setSwitchType((byte) 1);
        } else {
            RoomStatManager.get().obtain(statId).setSwitchType((byte) 2);
        }
        logoutRoomOrChannel();
        RoomSession session = this.roomSession;
        // logoutType goes back to 0 after the logout above has used it.
        session.logoutType = 0;
        // The seat and auto-mic choice are kept only for a fresh join with a real seat; -1 means
        // no seat.
        if (!isReconnect && seatNo != -1) {
            session.jaldeVikNo = seatNo;
            session.autoMic = autoMic;
        }
        // Cleared again so the join cannot reuse proxies left from before.
        mediaServerInfo = null;
        ((RoomJoinController) joinController).joinRoom(statId, roomId, sid, flags, isReconnect, extra);
    }

    @Override
    public void removeRoomStateListener(RoomStateListener listener) {
        synchronized (roomStateListeners) {
            // Same prune-and-remove walk as removeRoomListener.
            for (WeakReference<RoomStateListener> reference : roomStateListeners) {
                RoomStateListener exist = reference.get();
                if (exist == null) {
                    roomStateListeners.remove(reference);
                    continue;
                }
                if (exist == listener) {
                    roomStateListeners.remove(reference);
                }
            }
            return;
        }
    }

    @Override
    public void setRaldaLia(@Nullable IRaldaLia.DiagnosticCallback callback) {
        // A null callback is wrapped in a DiagnosticAdapter too. The engine is read without a null
        // check.
        sdkManager.media.setDiagnosticCallback(new DiagnosticAdapter(callback));
    }

    @Override
    public void refreshMicState() {
        // Recomputes the mic state from the current owner flag and seats.
        updateMicState();
    }

    @Override
    public void setUid(int uid) {
        RoomSession roomSession = this.roomSession;
        // Both session and room entity carry the uid. updateMicState compares seats against the
        // session uid.
        roomSession.uid = uid;
        roomSession.room.uid = uid;
    }

    @Override
    public int getPlayerVolume() {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        AudioImpl audioImpl = owner.audioImpl;
        MediaEngine media = owner.media;
        // 0 when there is no engine, the SDK service is not ready, or the engine is not ready.
        int volume = 0;
        if (media != null && audioImpl.manager.sdkService.ready) {
            MediaLog.get().debug("lorlator-media", "[AudioImpl] getPlayerRealTimeVolume");
            ApiLog.info("yy-media", "[YYMediaAPI]getPlayerRealTimeVolume");
            if (media.isReady()) {
                volume = media.core.jni.yymedia_get_player_real_time_volume();
            }
        }
        return volume;
    }

    @Override
    public int adjustSystemVolume(boolean isUpward) {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        AudioImpl audioImpl = owner.audioImpl;
        MediaEngine media = owner.media;
        MediaLog.get().info("lorlator-media", "[AudioImpl] adjustSystemVol louder:" + isUpward + ", extra:true");
        try {
            if (media != null && audioImpl.manager.sdkService.ready) {
                // Returns the engine's result. 0 is returned when the engine is not ready or on an
                // exception.
                return media.adjustSystemVolume(isUpward, true);
            }
            MediaLog.get().warn("lorlator-media", "[AudioImpl] YYMedia in adjustSystemVol not OK");
            MediaUtils.reportFailure("media service not prepare ok or bound");
        } catch (Exception e) {
            Outline.logException("lorlator-media", "[AudioImpl] YYMedia adjustSystemVol exception", e,
                    "adjust system vol fail");
        }
        return 0;
    }

    @Override
    public void setSpeakerType(boolean speakerType) {
        ((RoomDevController) devController).setSpeakerType(speakerType);
    }

    @Override
    public void switchHighQuality(boolean isHighQuality) {
        RoomAttrController attr = (RoomAttrController) this.attrController;
        if (!attr.session.inRoom()) {
            Logger.error("RoomAttrController", "switchHighQuality. but not in room.");
        } else if (!attr.session.room.isOwner()) {
            Logger.error("RoomAttrController", "switchHighQuality. but not room owner.");
            AttrCallback callback = attr.callback;
            boolean highQuality = attr.session.room.highQuality;
            ((RoomServiceImpl) callback).notifyRoomUserUpdate(12, highQuality);
        } else {
            Logger.info("RoomAttrController", "switchHighQuality: " + isHighQuality);
            SwitchHighQualityReq req = new SwitchHighQualityReq();
            req.seqId = LinkClient.getInstance().nextSeqId();
            req.roomId = attr.session.room.roomId;
            // The boolean is sent as a byte, 1 for on and 0 for off.
            req.enable = (byte) (isHighQuality ? 1 : 0);
            LinkClient.getInstance().send(req, new RoomAttrController$16(attr, isHighQuality));
        }
    }

    @Override
    public void setRennoRexIsJoinAudioPlaying(boolean isPlaying) {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        AudioImpl audioImpl = owner.audioImpl;
        MediaEngine media = owner.media;
        if (media != null && audioImpl.manager.sdkService.ready) {
            MediaLog.get().debug("lorlator-media", "[AudioImpl] setRennoRexIsJoinAudioPlaying isPlaying:" + isPlaying);
            // The engine must also be ready. The flag is passed to the native call unchanged.
            if (media.isReady()) {
                ApiLog.debug("yy-media", "[YYMediaAPI]setRennoRexIsJoinAudioPlaying:" + isPlaying);
                media.core.jni.yymedia_set_rob_sing_is_join_audio_playing(isPlaying);
            }
        }
    }

    @Override
    public void playSoundEffect(String filePath) {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        AudioImpl audioImpl = owner.audioImpl;
        MediaEngine media = owner.media;
        if (media != null && audioImpl.manager.sdkService.ready) {
            MediaLog.get().debug("lorlator-media", "[AudioImpl] playSoundEffect filePath:" + filePath);
            ApiLog.info("yy-media", "[YYMediaAPI]playSoundEffectEffect filePath=" + filePath);
            // The file path is passed unchanged to the native call.
            if (media.isReady()) {
                media.core.jni.yymedia_play_sound_effect_file(filePath);
            }
        }
    }

    @Override
    public void removeAdminListener(AdminListener adminListener) {
        synchronized (adminListeners) {
            for (AdminListener admin : adminListeners) {
                if (admin == adminListener) {
                    // Removing inside the loop is allowed because the copy-on-write iterator walks
                    // a snapshot.
                    adminListeners.remove(admin);
                }
            }
            return;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public boolean startVideo(int obsStreamUid) {
        if (!roomSession.inRoomOrChannel()) {
            Logger.error("RoomServiceImpl", "startVideo but not in room/channel.");
            return false;
        }
        RoomEntity gInfo = roomSession.room;
        // The room must already hold server info from the join. Without it, video is not started.
        if (gInfo.serverInfo == null) {
            Logger.error("RoomServiceImpl", "startVideo but PYYMediaServerInfo is null.");
            return false;
        }
        // A second call while video runs returns false without rejoining.
        if (sdkManager.videoService.started) {
            Logger.error("RoomServiceImpl", "startVideo ignore, video has start");
            return false;
        }
        long roomId = gInfo.roomId;
        JoinController controller = this.joinController;
        int sid = gInfo.sid;
        ((RoomJoinController) controller).joinMediaChannel(roomId, sid, false, true)
                .flatMap(new VideoJoinMapper(this, obsStreamUid, roomId), false, Integer.MAX_VALUE)
                .subscribe(VideoResultConsumer.INSTANCE, new VideoErrorConsumer(this, obsStreamUid),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
        return true;
    }

    @Override
    public void stopQuickSound() {
        MediaSdkManager owner = ((AudioController) ((RoomDevController) devController).sdkManager.audio).manager;
        AudioImpl audioImpl = owner.audioImpl;
        MediaEngine media = owner.media;
        // Same readiness checks as startQuickSound.
        if (media != null && audioImpl.manager.sdkService.ready) {
            MediaLog.get().info("lorlator-media", "[AudioImpl] stopQuickSound");
            ApiLog.info("yy-media", "[YYMediaAPI]stopQuicksound");
            if (media.isReady()) {
                media.core.jni.yymedia_stop_quicksound();
            }
        }
    }

    /**
     * Changes the seat and notifies only when it belongs to uid and its speaking state really
     * changes; returns whether it did.
     */
    public final boolean setLocalSpeaking(SeatState state, int uid, boolean speaking) {
        if (state.uid != uid) {
            return false;
        }
        // A repeated report with the same value returns false and notifies nobody.
        if (state.speaking == speaking) {
            return false;
        }
        state.speaking = speaking;
        String.format(Locale.ENGLISH, "onLocalSpeakChange. seatNo: %d, speaking: %b.", Integer.valueOf(state.seatNo),
                Boolean.valueOf(state.speaking));
        notifySpeakingChange(state.seatNo, state.speaking);
        return true;
    }

    @Override
    public void increaseAdminTime(int uid, int increaseTimes) {
        RoomCommonUserController user = (RoomCommonUserController) this.userController;
        Logger.info("RoomUserController",
                String.format(Locale.ENGLISH, "increase admin time. uid: %d, time: %d", Long.valueOf(uid & 0xffffffffL),
                Integer.valueOf(increaseTimes)));
        if (user.isInRoom()) {
            // Non-owners get code 12 with an increase time of 0.
            if (!user.session.room.isOwner()) {
                ((RoomServiceImpl) user.callback).notifyIncreaseAdminResult(12, 0);
            } else {
                HashMap map = new HashMap<>();
                // A one-entry map of uid to extra time is sent with op 1.
                map.put(uid, increaseTimes);
                user.updateAdmins(user.session.room.roomId, 1, map, new IncreaseAdminCallback(user, increaseTimes));
            }
        }
    }

    public long getConfigValue() {
        // Returns the config manager's last update time, not a config value.
        return SdkConfigManager.getInstance(AppState.getContext()).lastUpdateTime;
    }

    @Override
    public MediaOption getMediaOption() {
        return sdkManager.option;
    }

    public final void handleSpeakerState(SeatState state, int[] speakerUids, int count, long curTime) {
        int i = 0;
        boolean isSpeaking;
        while (true) {
            // Searches only the first count entries, capped at the array length. Example: count 5
            // with a three-element array searches 3.
            if (i >= count || i >= speakerUids.length) {
                isSpeaking = false;
                break;
            }
            // An empty seat with uid 0 matches a 0 entry in the list, and its time is stored under
            // key 0.
            if (speakerUids[i] == state.uid) {
                isSpeaking = true;
                break;
            }
            i++;
        }
        // The time is recorded while speaking and at the moment speaking stops.
        if (isSpeaking || state.speaking != isSpeaking) {
            speakTimeMap.put(state.uid, curTime);
        }
        // The seat changes and listeners are told only on a real change.
        if (state.speaking != isSpeaking) {
            state.speaking = isSpeaking;
            String.format(Locale.ENGLISH, "onSpeakerChange. seatNo: %d, speaking: %b.", Integer.valueOf(state.seatNo),
                    Boolean.valueOf(state.speaking));
            notifySpeakingChange(state.seatNo, state.speaking);
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int status, byte[] cookie) {}
}
