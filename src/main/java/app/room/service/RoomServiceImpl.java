/*
 * Acts as the room service and as the sink for callbacks from the join, attribute, seat, user and
 * device controllers, the media engine wrapper and the link connection, and passes those events on
 * to its listener lists. The media engine moves through these steps: bindMediaSdk creates and
 * binds it, onMSSDKBound configures it, startMediaSdk connects it or joins a channel once the
 * session matches and the bound flag is set, and unprepareMediaSdk leaves the channel or tears the
 * engine down. roomSession holds the shared state. Its joinCount picks between a first entry (0),
 * a channel change (1) and a relogin (2), while mediaServerInfo keeps the server reply until
 * logout clears it. Delayed and retried work runs on a main-looper handler, and room actions first
 * check that the session is in a room, with some also requiring the caller to own it.
 */
package app.room.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.component.feed.RoomFeedService;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.jaldevik.TemplateManager;
import com.yy.sdk.proto.call.PYYMediaServerInfo;
import com.lorlator.mobile.audio.AudioDeviceManager;
import com.lorlator.mobile.audio.cap.AudioParams;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.base.common.utils.Utils;
import app.outline.Outlines;
import app.core.AppState;
import app.base.live.common.config.AudioConfig;
import sdk.core.room.module.audio.AudioModule;
import app.media.server.MediaServerInfo;
import app.player.hls.KaraokeImpl;
import app.media.room.video.event.MediaBindCallback;
import app.media.room.video.event.MediaBoundListener;
import app.media.room.video.event.MediaStatusListener;
import app.media.room.video.event.MediaState;
import app.player.hls.SdkServiceImpl;
import app.media.room.video.event.SdkVideoServiceImpl;
import app.room.call.MediaCallback;
import app.room.call.MediaSizeListener;
import app.room.call.MediaStateListener;
import app.room.call.MediaUserListener;
import app.room.call.JaldeVikListener;
import app.room.call.RoomEventListener;
import app.room.call.RoomService;
import app.room.call.VideoStateListener;
import app.sdk.room.call.ext.AppHost;
import app.room.module.listener.Observer2;
import app.room.module.listener.Callback;
import app.room.pcs.RoomVoiceQualityReq;
import app.room.protocol.ownerstatus.PullChatRoomUsersReq;
import app.room.protocol.ownerstatus.PullChatRoomUsersRes;
import app.room.user.proto.KickUserReq;
import app.room.user.proto.KickUserRes;
import bluetooth.monitor.DevCallback;
import app.base.live.room.service.controller.device.MicSwitchTask;
import app.room.module.RoomModule;
import app.base.live.room.service.controller.device.SoundSwitchTask;
import app.room.join.handlers.JoinController;
import app.base.live.room.service.controller.seat.RoomSeatApi;
import app.base.live.room.service.controller.seat.RoomSeatCallback;
import app.media.monitor.NoVoiceDetector;
import app.sdk.room.call.service.controller.mic.result.JaldeVikOperateRes;
import app.base.live.room.service.controller.user.RoomUserApi;
import app.base.live.room.service.controller.user.RoomUserCallback;
import app.login.YYGlobals;
import app.room.entity.JaldeVik;
import app.room.entity.RoomEntity;
import app.room.entity.RoomSession;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;
import app.base.live.room.service.util.RoomUserCache;
import app.logging.Logger;
import app.ipc.client.ProtoSourceHelper;

import app.AppUtils;
import q.y.a.mic.SessionEventHandler;
import app.pref.Preferences;
import app.pref.SoundEffectPref;
import app.player.hls.AudioImpl;
import app.player.hls.Log2;
import app.media.room.video.event.SdkMediaManager;
import app.player.hls.KaraokeController;
import app.player.hls.SourceHolder;
import app.player.hls.VoipImpl;
import lib.client.sdk.video.config.VideoSdkConfig;
import app.util.CommonUtils;
import app.settings.SettingsProvider;
import app.log3.LogWrapper;
import app.net.ports.PortConfig;
import media.control.MediaMessageHandler;
import media.control.MediaEngine;
import lib.media.core.util.net.PortUtils;
import lib.media.video.jni.VideoJni;

import sg.bigo.hello.room.IRaldaLia;
import sg.bigo.hello.room.app.config.SdkConfigManager;
import sg.bigo.hello.room.impl.AudioModeCloudConfig;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$VoiceQualityCallback;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$UpdateAttrCallback;
import app.room.pcs.HelloUpdateRoomAttrReq;
import sg.bigo.hello.room.impl.controllers.device.RoomDevController;
import sg.bigo.hello.room.impl.controllers.join.IJoinCallback;
import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;
import sg.bigo.hello.room.impl.controllers.join.RoomState;
import sg.bigo.hello.room.impl.controllers.seat.RoomSeatController;
import sg.bigo.hello.room.impl.controllers.user.RoomCommonUserController;
import sg.bigo.hello.room.impl.controllers.user.RoomUserController;
import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet;
import sg.bigo.hello.room.impl.stat.PRoomStat;
import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;
import sg.bigo.svcapi.RequestUICallback;
import sg.bigo.svcapi.proto.IpInfo;

/**
 * Besides RoomService it implements the callback interfaces of the controllers, the engine wrapper
 * and the stat manager. Most callbacks here only log, update roomSession or loop over a listener
 * list. Engine work is done inline by casting the wrapper fields to their concrete classes
 * (AudioImpl, VoipImpl, KaraokeController, RoomDevController), so a different implementation
 * behind any of those fields would fail at the casts.
 */
public class RoomServiceImpl implements RoomService,
  IJoinCallback, Callback, RoomSeatCallback, RoomUserCallback,
  DevCallback, SdkServiceImpl.EventListener, MediaEngine.OnSpeakerListener,
  MediaEngine.LocalSpeakListener, SdkServiceImpl.StateCallback, SdkServiceImpl.EngineConfig,
  RoomStatManager.StatListener {

  // media sdk.
  public SdkServiceImpl mediaManager;
  /**
   * Every use below casts this to RoomDevController. The switch methods and
   * setInSystemCall/setMusicModeEnabled reach the engine through that controller's own
   * mediaManager rather than through the mediaManager field above.
   */
  public RoomModule deviceController;

  // state
  public PYYMediaServerInfo mediaServerInfo;
  /**
   * onEvent forwards every event it receives to this host, cast to SessionEventHandler.
   */
  public AppHost sdkHost;
  /**
   * Bound to the main looper, so everything posted here runs on the UI thread: RoomInfoTask (front
   * of queue), RestartVideoTask, the delayed video retry and the 200 ms bind-wait retry of
   * startMediaSdk.
   */
  public Handler mainHandler = new Handler(Looper.getMainLooper());

  // callbacks
  public final List<WeakReference<RoomEventListener>> pathListeners = new CopyOnWriteArrayList<>();
  public final List<WeakReference<MediaStateListener>> mediaListeners = new CopyOnWriteArrayList<>();
  /**
   * Held strongly and notified without a null check, unlike the weakly held lists.
   */
  public final List<JaldeVikListener> jaldeVikCallbacks = new CopyOnWriteArrayList<>();
  /**
   * addAdminListener is the only adder shown; it keeps entries unique by identity.
   */
  public final List<MediaUserListener> adminListeners = new CopyOnWriteArrayList<>();
  public final List<WeakReference<VideoStateListener>> sdkStateListeners = new CopyOnWriteArrayList<>();
  /**
   * Receives only notifyLiveVideoState calls, each carrying the wrapper's readyMask.
   */
  public final List<MediaCallback> pkListeners = new CopyOnWriteArrayList<>();

  /**
   * Maps a seat uid to the elapsedRealtime value of its last speaking update, written by
   * updateSeatSpeaking.
   */
  public ConcurrentHashMap<Integer, Long> seatSpeakTimes = new ConcurrentHashMap<>();
  public boolean pending = false;
  public final Runnable mediaRunnable = new LocalSpeakTask(this);
  /**
   * Last uid given to retryStartVideo; the delayed retry runnable is built with this instance.
   */
  public int retryObsStreamUid = 0;
  /**
   * A single shared instance, so that retryStartVideo and unprepareMediaSdk can cancel a pending
   * retry with removeCallbacks.
   */
  public final Runnable retryStartVideoRunnable = new RestartRoomTask(this);
  /**
   * joinCount selects the start path in onMSSDKBound and startMediaSdk. roomEntity carries the
   * ids, flags, tag and PK fields read throughout.
   */
  public RoomSession roomSession = new RoomSession();

  // controllers
  public Observer2 attrController = new RoomAttrController(this);
  /**
   * Like attrController above, each controller field is typed by an interface, but the methods
   * below cast it back to RoomAttrController, RoomJoinController, RoomSeatController or
   * RoomUserController, so the concrete types must stay as constructed here.
   */
  public JoinController joinController = new RoomJoinController(this, this);
  public RoomSeatApi seatController = new RoomSeatController(this);
  public RoomUserApi userController = new RoomUserController(this);

  /**
   * Each non-null admin listener gets onAdminListUpdated(type, value). Type 0 additionally
   * triggers onAdminListChanged on that same listener right after.
   */
  public void onNotifyAdmin(int type, int value) {
    for (MediaUserListener l : adminListeners) {
      if (l != null) {
        l.onAdminListUpdated(type, value);
        if (type == 0) {
          l.onAdminListChanged();
        }
      }
    }
  }

  /**
   * Applies a media-channel reget reply. Audio servers go to the engine and video servers go to
   * the native video layer. If either the reply or the stored mediaServerInfo is null, nothing
   * happens, and logoutRoom and logoutRoomOrChannel null the stored info, so replies arriving
   * after logout are dropped.
   */
  public void regetMSRes(boolean result, long roomId, int sid, PYYMediaServerInfo serverInfo) {
    // The mask prints sid as unsigned; for example, a sid of -1 is logged as 4294967295.
    Outlines.logResult("RoomServiceImpl", String.format(Locale.ENGLISH,
      "onRegetMediaChannelRes. success: %b, gid: %d, sid: %d", result, roomId, sid & 0xFFFFFFFFL), result);

    if (serverInfo == null || mediaServerInfo == null) {
      return;
    }
    // While preparing, a reply for another room is dropped. The exception is a reply for the PK
    // room when a PK room is set.
    if (roomSession.isPreparing()) {
      RoomEntity entity = roomSession.roomEntity;
      if (entity.roomId != roomId && entity.pkRoomId != roomId) {
        return;
      }
    }
    // A failed reply stops after logging, leaving the stored server info as it was.
    if (result) {
      // Only the two proxy entries are copied into the stored info; its other fields keep their
      // earlier values.
      mediaServerInfo.mMediaProxyInfo = serverInfo.mMediaProxyInfo;
      mediaServerInfo.mVideoProxyInfo = serverInfo.mVideoProxyInfo;
      MediaServerInfo sdkInfo = serverInfo.getMediaServerInfo();
      // update media servers.
      SdkMediaManager service = mediaManager.serviceImpl;
      Log2.getActiveLogger().v("lorlator-media", "[SdkServiceImpl] handleRegetMSRes");
      try {
        SdkServiceImpl manager = service.mediaSdk;
        MediaEngine media = manager.media;
        // The engine must exist and report mediaReady; otherwise the error is reported and the
        // audio list is not touched.
        if (media != null && manager.serviceImpl.mediaReady) {
          Vector<IpInfo> servers = sdkInfo.msIps;
          // An empty or null msIps list is treated like an unready engine: it is reported, not
          // applied.
          if (servers != null && servers.size() > 0) {
            media.updateMediaServerAddr(301, sdkInfo.buildMsInfos(), sid);
          } else {
            Log2.getActiveLogger().w("lorlator-media", "[SdkServiceImpl] YYMedia in handleRegetMSRes not OK");
            Utils.reportError("media service not prepare ok or bound");
          }
        } else {
          Log2.getActiveLogger().w("lorlator-media", "[SdkServiceImpl] YYMedia in handleRegetMSRes not OK");
          Utils.reportError("media service not prepare ok or bound");
        }
      } catch (Exception e) {
        CommonUtils.logException("lorlator-media", "[SdkServiceImpl] YYMedia handleRegetMSRes exception", e,
          "handle reget ms res fail");
      }
      // update video servers.
      SdkVideoServiceImpl videoService = mediaManager.videoSdk;
      Log2.getActiveLogger().i("lorlator-media", "[SdkVideoServiceImpl] handleRegetVideo");
      // Without a video engine the video half is skipped; audio may still have been updated above.
      if (videoService.mediaManager.video == null) {
        Log2.getActiveLogger().w("lorlator-media", "[SdkVideoServiceImpl] handleRegetVideo but video null");
      } else {
        MediaServerInfo videoInfo = serverInfo.getMediaServerInfo();
        if (videoInfo != null) {
          Vector<IpInfo> videoServers = videoInfo.vsIps;
          if (videoServers != null && videoServers.size() > 0) {
            // The video service keeps the new reply only when it has at least one video server.
            videoService.mediaServerInfo = serverInfo;
            // Builds three parallel arrays in which index i of ips, tcpPorts and udpPorts all
            // describe the same PortConfig; with two proxies each array has length 2.
            ArrayList<PortConfig> list = (ArrayList<PortConfig>) videoInfo.buildVsInfos();
            int[] ips = new int[list.size()];
            short[][] tcpPorts = new short[list.size()][];
            short[][] udpPorts = new short[list.size()][];
            int index = 0;
            for (PortConfig proxy : list) {
              ips[index] = proxy.ipAddress;
              tcpPorts[index] = PortUtils.toShortArray(proxy.tcpPorts);
              udpPorts[index] = PortUtils.toShortArray(proxy.udpPorts);
              index++;
            }
            // The native layer receives the parallel arrays together with the reply's sid.
            VideoJni.proxy.yyvideo_handleRegetRes(ips, tcpPorts, udpPorts, sid, 0, 0);
          }
        }
      }
    }
  }

  /**
   * The flag bits are tested in an else-if chain, so only the first set bit in the order 0x40,
   * 0x20, 0x80, 2 is handled. For example, flag 0x42 switches the stereo music room and skips
   * updateAudioModeStrategy. Each live media listener then gets onMuteChanged whatever the flag.
   */
  public void onRoomAttrChanged(int flag, boolean notify) {
    Logger.info("RoomServiceImpl", String.format("onRoomAttrChanged: 0x%x, isNotify: %b", flag, notify));

    if ((flag & 0x40) != 0) {
      SdkServiceImpl manager = this.mediaManager;
      // The stereo setting is pushed only once the engine is ready.
      if (manager.serviceImpl.mediaReady) {
        ((KaraokeController) manager.karaokeController).setMusicRoom(roomSession.roomEntity.isStereo);
      }
    } else if ((flag & 0x20) != 0) {
      // Pulls the extra room info only when roomEntity.flag is 1.
      if (roomSession.roomEntity.flag == 1) {
        ((RoomAttrController) attrController).pullRoomKtvInfo();
      }
    } else if ((flag & 0x80) != 0) {
      // Tag 1 turns system-call mode on and any other tag turns it off. notifyRoomState and
      // notifyRoomEvent derive it the same way.
      setInSystemCall(roomSession.roomEntity.tag == 1);
    } else if ((flag & 2) != 0) {
      updateAudioModeStrategy();
    }

    // Listeners run after the local handling above, so they observe the engine state it just set.
    for (WeakReference<MediaStateListener> wf : mediaListeners) {
      MediaStateListener l = wf.get();
      if (l == null) continue;
      l.onMuteChanged(flag, notify);
    }
  }

  /**
   * Starts the media SDK only when both roomEntity flags 1 and 4 are set, by posting RoomInfoTask
   * to the front of the main queue so it runs before other pending UI work. A relogin (joinCount
   * 2) returns at once. If a flag is missing, nothing is started and a later call must retry.
   */
  public void tryStartMediaSdk(long roomId) {
    RoomSession session = this.roomSession;
    if (session.joinCount == 2) {
      return;
    }
    if (session.roomEntity.hasFlag((byte) 1) && this.roomSession.roomEntity.hasFlag((byte) 4)) {
      mainHandler.postAtFrontOfQueue(new RoomInfoTask(this, roomId));
      return;
    }
    Logger.info("RoomServiceImpl", "not all complete ,we can't start media sdk");
  }

  /**
   * Forwards (tag, param) to each live media listener as onTrackState.
   */
  public void notifyMediaEvent(int tag, int param) {
    for (WeakReference<MediaStateListener> wf : mediaListeners) {
      MediaStateListener l = wf.get();
      if (l == null) continue;
      l.onTrackState(tag, param);
    }
  }

  /**
   * Sends (count, speakers) to each admin listener as onUserStreams. kickRoomUser reuses this path
   * with a result code in place of the count.
   */
  public void onNotifyAdminSpeakers(int count, int[] speakers) {
    for (MediaUserListener l : adminListeners) {
      if (l != null) {
        l.onUserStreams(count, speakers);
      }
    }
  }

  /**
   * Sends (role, success) as onRoleChanged. switchHighQuality calls it with role 12 and the
   * current isHighQ when the caller is not the owner.
   */
  public void notifyMediaStatus(int role, boolean success) {
    for (WeakReference<MediaStateListener> wf : mediaListeners) {
      MediaStateListener l = wf.get();
      if (l == null) continue;
      l.onRoleChanged(role, success);
    }
  }

  /**
   * Bind result handler, reached either from the engine callback or synchronously from
   * bindMediaSdk when the engine is already ready. A first bind runs the full engine
   * configuration. A later bind acts on joinCount: 0 starts media, 1 resets the channel, and 2
   * does nothing.
   */
  public void onMSSDKBound(boolean success, int ssrcId, boolean isFirstBound, boolean paused) {
    if (!success) {
      Logger.error("RoomServiceImpl", "onMSSDKBound fail, ssrcid: " + ssrcId);
      // A failed bind releases media through unprepareMediaSdk(false); depending on logoutRoomType
      // that either leaves the channel or stops and releases the engine.
      unprepareMediaSdk(false);
      return;
    }
    Logger.info("RoomServiceImpl", "onMSSDKBound success, ssrcid: " + ssrcId + " isFirstBound " + isFirstBound);
    // Each native call below is made only after isSdkCreated, so an engine object without a
    // created SDK skips those steps without failing.
    if (isFirstBound) {
      // config media on bound.
      SdkMediaManager service = mediaManager.serviceImpl;
      Log2.getActiveLogger().i("lorlator-media", "[SdkServiceImpl] configMediaOnBound , isVoip = " + false);
      MediaEngine media = service.mediaSdk.media;
      if (media == null) {
        Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] configMediaOnBound mMedia null.");
      } else {
        try {
          service.applySdkConfig(media);
          media.setAppInfo(AudioConfig.getAppInfo());
          if (media.isSdkCreated()) {
            media.sdkHelper.jniProxy.yymedia_initLog();
          }
          if (media.isSdkCreated()) {
            media.sdkHelper.jniProxy.yymedia_enableResident();
          }
          // The proxy is switched off, leaving the media server addresses to be set later by
          // startMediaSdk or regetMSRes.
          media.setProxy(false, 0, (short) 0);
          // This VAD setting stays in place only until startMediaSdk replaces it with
          // setVadConfig(400, 800) once media has started.
          media.setVadConfig(1200, 400);
          ((AudioImpl) service.mediaSdk.audioListener).muteAudio();
          ((AudioImpl) service.mediaSdk.audioListener).unmutePlayer();
          service.setupAudio();
          service.setupVideo();
          // After the video flag, the recorder has been muted and the player unmuted, so the mic
          // stays closed until switchMic(true) opens it.
          media.setVideoFlag(VideoSdkConfig.settings.getVideoFlag());
          // The app id depends only on whether YYGlobals.instance is set: 110 when it is, 0
          // otherwise.
          int appId = YYGlobals.instance != null ? 110 : 0;
          if (media.isSdkCreated()) {
            media.sdkHelper.jniProxy.yymedia_set_app_id(appId);
          }
          ((RoomServiceImpl) service.settings).isStateTwo();
          // Debug mode follows isStateThree on the settings object, which is true while less than
          // one hour has passed since enableMediaSdkTime.
          media.setDebugMode(((RoomServiceImpl) service.settings).isStateThree());
          ((RoomServiceImpl) service.settings).isStateTwo();
          // Jitter debug mode is static on MediaEngine and follows the same one-hour window as the
          // debug mode above.
          MediaEngine.setJitterDebugMode(((RoomServiceImpl) service.settings).isStateThree());
          // bindMediaSdk clears voipModule.enabled just before binding, so on this path the engine
          // is put into group-call mode unless something sets the flag in between.
          media.setIsGroupCall(!((VoipImpl) service.mediaSdk.voipApi).engine.voipModule.enabled);
          // Multi-player is turned off, then turned back on only after the player cap of 10 is
          // set. If setting the cap throws, the inner catch keeps the rest of the configuration
          // running but multi-player stays off.
          media.enableMultiPlayer(false);
          media.setStereoPlayer(false);
          try {
            LogWrapper.debug("yy-media", "[YYMediaAPI]setPlayerMaxCount=10");
            if (media.isSdkCreated()) {
              media.sdkHelper.jniProxy.yymedia_set_max_player_count(10);
            }
            media.enableMultiPlayer(true);
          } catch (Exception e) {
            e.printStackTrace();
          }
          ((AudioImpl) service.mediaSdk.audioListener).setAudioMode(0);
          ((AudioImpl) service.mediaSdk.audioListener).setMicVolume(100);
          ((AudioImpl) service.mediaSdk.audioListener).setSpeakerVolume(100);
          // The block below only logs mic volume, minimum and maximum. Each value reads as 0 when
          // the SDK is not created.
          Log2.Logger printer = Log2.getActiveLogger();
          StringBuilder builder = new StringBuilder().append("[SdkServiceImpl] current_mic_value=");
          LogWrapper.debug("yy-media", "[YYMediaAPI]getMicVolume");
          builder.append(media.isSdkCreated() ? media.sdkHelper.jniProxy.yymedia_get_mic_volume() : 0).append(", mic_min_volume=");
          LogWrapper.debug("yy-media", "[YYMediaAPI]getMicMinVolume");
          builder.append(media.isSdkCreated() ? media.sdkHelper.jniProxy.yymedia_get_mic_min_volume() : 0).append(", mic_max_volume = ");
          LogWrapper.debug("yy-media", "[YYMediaAPI]getMicMaxVolume");
          printer.i("lorlator-media",
            builder.append(media.isSdkCreated() ? media.sdkHelper.jniProxy.yymedia_get_mic_max_volume() : 0).toString());
          Log2.getActiveLogger().i("lorlator-media", "[SdkServiceImpl] current_music_value=" + media.getMusicVolume());
        } catch (Exception e) {
          CommonUtils.logException("lorlator-media", "[SdkServiceImpl] YYMedia configMedia exception", e,
            "config media fail");
        }
      }
      // Posted even when the engine was null or configuration threw, so the video restart is
      // attempted after every first bind.
      mainHandler.post(new RestartVideoTask(this));
    } else {
      // The video restart is posted before the engine is configured in both branches, so it runs
      // on the main thread after this callback returns.
      int joinType = roomSession.joinCount;
      if (joinType == 0) {
        mainHandler.post(new RestartVideoTask(this));
        // config media on enter room.
        SdkMediaManager service = mediaManager.serviceImpl;
        Log2.getActiveLogger().i("lorlator-media", "[SdkServiceImpl] configMediaOnEnterRoom , isVoip = " + false);
        MediaEngine media = service.mediaSdk.media;
        if (media == null) {
          Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] configMediaOnEnterRoom mMedia null.");
        } else {
          try {
            service.applySdkConfig(media);
            // The channel is reset and the ready listener attached before startMedia, so the
            // engine's ready notification reaches the wrapper for this start.
            service.resetChannel();
            media.setMediaReadyListener(new MediaStatusListener(service));
            service.reportClickToEnterTime("startMedia");
            media.startMedia();
          } catch (Exception e) {
            CommonUtils.logException("lorlator-media", "[SdkServiceImpl] YYMedia configMedia exception", e,
              "config media fail");
          }
        }
        // The player pre-start is opt-in through the boolean "module_pre_start_player" in the
        // "userinfo" preferences, which defaults to false.
        if (AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getBoolean("module_pre_start_player", false)) {
          // Records bit 4 in enterRoomStrategy, using OR so that bits set earlier are kept.
          RoomStatManager.getInstance().currentStat.roomStat.enterRoomStrategy |= 4;
          RoomStat stat = RoomStatManager.getInstance().currentStat;
          // The elapsed time is stored in 10 ms units as a short. For example, 1234 ms becomes
          // 123, and anything above 32767 units (about 327 s) wraps on the cast.
          short preTime = (short) (int) ((SystemClock.elapsedRealtime() - stat.startRealtime) / 10L);
          stat.roomStat.timeMap.put("pre_time", preTime);
          SdkMediaManager preService = mediaManager.serviceImpl;
          Log2.getActiveLogger().v("lorlator-media", "[SdkServiceImpl] pre start player");
          MediaEngine preMedia = preService.mediaSdk.media;
          if (preMedia == null) {
            Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] mMedia null");
          } else {
            try {
              LogWrapper.info("yy-media", "[YYMediaAPI]playerPreStart");
              if (preMedia.isSdkCreated()) {
                preMedia.sdkHelper.jniProxy.yymedia_player_pre_start();
              }
            } catch (Exception e) {
              CommonUtils.logException("lorlator-media", "[SdkServiceImpl] YYMedia pre start player exception", e,
                "preStart player fail");
            }
          }
        }
      } else if (joinType == 1) {
        // A channel change keeps the running engine: only the video restart, a channel reset and
        // clearing willLeaveVoiceChannel happen.
        mainHandler.post(new RestartVideoTask(this));
        SdkMediaManager service = mediaManager.serviceImpl;
        Log2.getActiveLogger().i("lorlator-media", "[SdkServiceImpl] configMediaOnChangeRoom");
        service.resetChannel();
        service.willLeaveVoiceChannel = false;
      }
    }
  }

  /**
   * The code is only logged; each live SDK state listener receives onStart.
   */
  public void onSdkError(int code) {
    Logger.warn("RoomServiceImpl", "onSdkError: " + code);
    for (WeakReference<VideoStateListener> wf : sdkStateListeners) {
      VideoStateListener l = wf.get();
      if (l != null) {
        l.onStart();
      }
    }
  }

  /**
   * Audio status handler. Events 2, 3 and 1 are handled first, each mapped to a room state or a
   * reget. Events 4 and 5 refresh live video state when the video SDK is initialised. Every other
   * event is dispatched on status: 3 gives state 15, 4 gives 14, 1 gives 11, 0 gives 10, 5 is only
   * logged and the rest are ignored. For example, event 0 with status 3 disables peer alive checks
   * and notifies 15.
   */
  public void onMSSDKStatusChange(boolean isAudio, int status, int event, int info) {
    Logger.info("RoomServiceImpl",
      String.format(Locale.ENGLISH, "onMSSDKStatusChange. isAudio: %b, status: %d, event: %d, info: %d",
        isAudio, status, event, info & 0xFFFFFFFFL));

    // Non-audio reports are rejected here; video reports arrive through onSdkVideoStatusChange.
    if (!isAudio) {
      Logger.error("RoomServiceImpl", "onMSSDKStatusChange. but not audio.");
      return;
    }
    // not in room or in voice channel.
    if (!roomSession.isNotFired()) {
      Logger.warn("RoomServiceImpl", "onMSSDKStatusChange. but not in room/channel.");
      return;
    }

    if (event == 2) {
      Logger.error("RoomServiceImpl", "EVENT_MEDIA_RECORDER_DEVICE_ERROR.");
      SdkServiceImpl manager = ((AudioImpl) mediaManager.audioListener).engine;
      AudioModule audioImpl = manager.audioModule;
      MediaEngine media = manager.media;
      Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] stopRecord");
      // Recording is stopped only if the engine is ready, but state 100 is notified below either
      // way.
      if (media != null && audioImpl.service.serviceImpl.mediaReady) {
        media.stopRecord();
        audioImpl.recording = false;
      } else {
        Log2.getActiveLogger().e("lorlator-media", "[AudioImpl] YYMedia in stopRecord not OK");
      }
      notifyRoomState(100);
    } else if (event == 3) {
      Logger.info("RoomServiceImpl", "EVENT_MEDIA_RECORD_LOGINMS_TS.");
      notifyRoomState(12);
    } else if (event == 1) {
      // An audio reget passes (info, true, false); the video path passes (info, false, true).
      Logger.warn("RoomServiceImpl", "EVENT_MEDIA_REGET_MS_LIST.");
      ((RoomJoinController) joinController).regetMediaServer(info, true, false);
    } else if (event != 4 && event != 5) {
      if (status == 3) {
        Logger.info("RoomServiceImpl", "MS_PEER_CONNECTED.");
        // disable alive check.
        SdkServiceImpl manager = ((VoipImpl) mediaManager.voipApi).engine;
        MediaEngine media = manager.media;
        Log2.getActiveLogger().i("lorlator-media", "[VoipImpl] disablePeerAliveCheck() called");
        try {
          media.enablePeerAliveCheck(false);
        } catch (Exception e) {
          CommonUtils.logException("lorlator-media", "[VoipImpl] YYMedia disablePeerAliveCheck exception", e,
            "disable peer alive check fail");
        }
        notifyRoomState(15);
      } else if (status == 4) {
        Logger.warn("RoomServiceImpl", "MS_RECONNECTING.");
        notifyRoomState(14);
      } else if (status == 1) {
        Logger.warn("RoomServiceImpl", "MS_DISCONNECTED.");
        notifyRoomState(11);
      } else if (status == 5) {
        // Status 5 produces only a log line and no room state.
        Logger.warn("RoomServiceImpl", "MS_PEER_NOT_ALIVE.");
      } else if (status == 0) {
        notifyRoomState(10);
      }
    } else if (mediaManager.videoSdk.inited) {
      // Only reached for events 4 and 5, and only once the video SDK is initialised.
      Logger.info("RoomServiceImpl", "liveVideoObsStateChange event:" + event + ", info:" + info);
      notifyLiveVideoState();
    }
  }

  /**
   * Video status handler. Besides the live-video refresh for event 6 and the video reget for event
   * 1, it records four first-time latencies into the current room stat. Each latency is written
   * only while its field is still 0, measured from baseTs in 10 ms units as a short; for example,
   * 2500 ms after baseTs is stored as 250.
   */
  public void onSdkVideoStatusChange(boolean isAudio, int status, int event, long info) {
    Logger.info("RoomServiceImpl",
      String.format(Locale.ENGLISH, "onSdkVideoStatusChange. isAudio: %b, status: %d, event: %d, info: %d",
        isAudio, status, event, 0xFFFFFFFFL & info));
    // not in room or in voice channel.
    if (!roomSession.isNotFired()) {
      Logger.warn("RoomServiceImpl", "onSdkVideoStatusChange. but not in room/channel.");
      return;
    }
    // Events 6, 1, 21, 28 and 32 match regardless of status; only the vsConnected timing also
    // requires status 11 with event 0 or 31.
    if (event == 6) {
      Logger.info("RoomServiceImpl", "onSdkVideoStatusChange liveVideoObsStateChange event:" + event + ", info:" + info);
      notifyLiveVideoState();
    } else if (event == 1) {
      ((RoomJoinController) joinController).regetMediaServer((int) info, false, true);
    } else if (event == 21) {
      RoomStat stat = RoomStatManager.getInstance().currentStat;
      if (stat.roomStat.firstIFrameTs == 0) {
        long cost = SystemClock.elapsedRealtime() - stat.baseTs;
        stat.roomStat.firstIFrameTs = (short) (int) (cost / 10L);
      }
    } else if (status == 11 && (event == 0 || event == 31)) {
      RoomStat stat = RoomStatManager.getInstance().currentStat;
      if (stat.roomStat.vsConnectedTs == 0) {
        long cost = SystemClock.elapsedRealtime() - stat.baseTs;
        stat.roomStat.vsConnectedTs = (short) (int) (cost / 10L);
      }
    } else if (event == 28) {
      RoomStat stat = RoomStatManager.getInstance().currentStat;
      if (stat.roomStat.firstVideoPackTs == 0) {
        long cost = SystemClock.elapsedRealtime() - stat.baseTs;
        stat.roomStat.firstVideoPackTs = (short) (int) (cost / 10L);
      }
    } else if (event == 32) {
      RoomStat stat = RoomStatManager.getInstance().currentStat;
      if (stat.roomStat.firstIFrameAssembleTs == 0) {
        long cost = SystemClock.elapsedRealtime() - stat.baseTs;
        stat.roomStat.firstIFrameAssembleTs = (short) (int) (cost / 10L);
      }
    }
  }

  /**
   * Sends (warn, ip, workerIndex) to each live media listener as onStreamInfo.
   */
  public void notifyMediaWarning(int warn, String ip, int workerIndex) {
    for (WeakReference<MediaStateListener> wf : mediaListeners) {
      MediaStateListener l = wf.get();
      if (l == null) continue;
      l.onStreamInfo(warn, ip, workerIndex);
    }
  }

  /**
   * Creates the engine on first use and binds it. The return is 1 on success or when the engine
   * was already ready, -1 when createSdk reports the previous engine was not released, -2 when
   * binding threw, and otherwise whatever createSdk returned. initialized is set only for 1, so
   * after a failed bind the next call creates a new engine.
   */
  public final int bindMediaSdk(boolean paused) {
    Logger.info("RoomServiceImpl", "MediaSdkManager preLoad start");
    // The one-time global preload runs before any engine object exists.
    SdkServiceImpl.initOnce(AppState.getContext());
    Logger.info("RoomServiceImpl", "mMediaSdk prepare start");
    // VoIP is switched off before init and bind, which makes the configuration in onMSSDKBound
    // treat the engine as a group call.
    SdkMediaManager service = mediaManager.serviceImpl;
    ((VoipImpl) service.mediaSdk.voipApi).engine.voipModule.enabled = false;
    // Engine creation and output folders happen only while the wrapper is not yet initialised.
    if (!service.initialized) {
      Log2.getActiveLogger().v("lorlator-media", "[SdkServiceImpl] initMedia");
      SdkServiceImpl manager = service.mediaSdk;
      Log2.getActiveLogger().d("lorlator-media", "[MediaSdkManager] lock initMedia");
      synchronized (SdkServiceImpl.initLock) {
        // Creation happens under the static initLock, so concurrent initialisers cannot build two
        // engines at the same moment.
        manager.media = new MediaEngine(manager.context);
      }
      Log2.getActiveLogger().d("lorlator-media", "[MediaSdkManager] unlock initMedia");
      MediaEngine media = manager.media;
      String absolutePath;
      try {
        // The log folder is created under the external files dir. If creating it throws, an empty
        // path is handed to the engine instead.
        File externalFilesDir = service.context.getExternalFilesDir(null);
        File file = new File(externalFilesDir, "medialog");
        if (!file.exists()) {
          file.mkdirs();
        }
        absolutePath = file.getAbsolutePath();
      } catch (Exception e) {
        Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] create folder throws exception", e);
        absolutePath = "";
      }
      media.setFileOutputDir(0, absolutePath);
      File externalCacheDir = service.context.getExternalCacheDir();
      File diagnosisDir = new File(externalCacheDir, "audio-diagnosis");
      // The diagnosis folder goes to output slot 2. If it neither exists nor can be created, slot
      // 2 gets an empty path.
      if (!diagnosisDir.exists() && !diagnosisDir.mkdirs()) {
        media.setFileOutputDir(2, "");
      } else {
        media.setFileOutputDir(2, diagnosisDir.getAbsolutePath());
      }
    }
    // bind
    Logger.info("RoomServiceImpl", "mMediaSdk bind start");
    SdkMediaManager bindService = mediaManager.serviceImpl;
    Log2.getActiveLogger().v("lorlator-media", "[SdkServiceImpl] bind + SSrcId = 0, isVoip = false");
    int result = 1;
    // When the engine is already ready, no new bind happens: onMSSDKBound runs synchronously as a
    // non-first bind and the wrapper is marked bound, with the result left at 1.
    if (bindService.initialized && bindService.mediaReady) {
      ((RoomServiceImpl) bindService.mediaCallback).onMSSDKBound(true, 0, false, paused);
      bindService.bound = true;
    } else {
      MediaEngine media = bindService.mediaSdk.media;
      MediaBindCallback callback = new MediaBindCallback(bindService, 0, paused);
      Log2.getActiveLogger().v("lorlator-media", "[SdkServiceImpl] bindMedia");
      try {
        result = media.createSdk(new MediaBoundListener(false, callback));
        if (result == -1) {
          Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] BIND_MEDIA_FAIL_AS_NOT_RELEASE_LAST_MEDIA");
          // Signals event 1 to the wrapper's status listener so it learns the bind could not
          // proceed.
          bindService.statusListener.onEvent(1, null);
        }
        callback.onBindMedia(true);
      } catch (Exception e) {
        CommonUtils.logException("lorlator-media", "[SdkServiceImpl] YYMedia bindMedia Exception", e, "bind media fail");
        // -2 distinguishes a thrown bind from the -1 returned by createSdk.
        result = -2;
      }
      if (result == 1) {
        bindService.initialized = true;
      }
      Logger.info("lorlator-media", "mMediaSdk bind end");
    }
    return result;
  }

  /**
   * Debounces video retries. A pending retry is cancelled and a new one scheduled 5000 ms later,
   * storing only the latest uid. For example, calls at t = 0 s and t = 3 s lead to one retry at t
   * = 8 s using the second uid.
   */
  public final void retryStartVideo(int uid) {
    Logger.info("RoomServiceImpl", CommonUtils.newBuilderStr("retryStartVideo obsStreamUid:")
      .append(uid & 0xFFFFFFFFL)
      .toString());
    retryObsStreamUid = uid;
    mainHandler.removeCallbacks(retryStartVideoRunnable);
    mainHandler.postDelayed(retryStartVideoRunnable, 5000L);
  }

  /**
   * Writes the music-mode flag on the engine's audio device manager. If the engine is not ready or
   * has no device manager, the call does nothing and reports nothing.
   */
  public void setMusicModeEnabled(boolean isOn) {
    SdkServiceImpl manager = ((AudioImpl) ((RoomDevController) deviceController).mediaManager.audioListener).engine;
    AudioModule audioImpl = manager.audioModule;
    MediaEngine media = manager.media;
    if (media != null && audioImpl.service.serviceImpl.mediaReady) {
      Log2.getActiveLogger().d("lorlator-media", "[AudioImpl] setAudioDevModeMusicEnable enable:" + isOn);
      AudioDeviceManager deviceManager = media.audioDeviceManager;
      if (deviceManager != null) {
        deviceManager.musicModeEnabled = isOn;
      }
    }
  }

  /**
   * Each stage is sent as its enum ordinal plus one, so the first constant becomes 1. An empty set
   * sends an empty array.
   */
  public void setAudioDiagnosticStages(EnumSet<IRaldaLia.AudioDiagnosticConfig> stages) {
    int[] sts = new int[stages.size()];
    int i = 0;
    for (IRaldaLia.AudioDiagnosticConfig e : stages) {
      sts[i++] = e.ordinal() + 1;
    }
    MediaEngine media = mediaManager.media;
    if (media.isSdkCreated()) {
      media.sdkHelper.jniProxy.yymedia_set_stages(sts);
    }
  }

  /**
   * The listener, which may be null, is wrapped in a SourceHolder before being handed to the
   * engine.
   */
  public void setAudioListener(@Nullable MediaSizeListener l) {
    mediaManager.media.setAudioDiagnosticStatusListener(new SourceHolder(l));
  }

  /**
   * notifyRoomState calls this with the room's isHighQ and maxUsers, the latter passed as the
   * version.
   */
  public final void setHighQualityVoiceVersion(boolean isHighQ, int version) {
    Logger.info("RoomServiceImpl", "setHighQualityVoiceVersion isHighQ : " + isHighQ + " version : " + version);
    SdkServiceImpl manager = ((AudioImpl) mediaManager.audioListener).engine;
    manager.audioModule.setHighQuality(manager.media, isHighQ, version);
  }

  /**
   * Turns system-call mode on or off on the engine's audio device manager. needResetSco is always
   * set to the opposite value: true gives sysCallMode true and needResetSco false. Nothing happens
   * until the engine is ready and has a device manager.
   */
  public void setInSystemCall(boolean isInSystemCall) {
    SdkServiceImpl manager = ((AudioImpl) ((RoomDevController) deviceController).mediaManager.audioListener).engine;
    AudioModule audioImpl = manager.audioModule;
    MediaEngine media = manager.media;
    if (media != null && audioImpl.service.serviceImpl.mediaReady) {
      Log2.getActiveLogger().d("lorlator-media", "[AudioImpl] setInSystemCall isInCall:" + isInSystemCall);
      if (media.audioDeviceManager != null) {
        CommonUtils.logBoolean("[YYMediaAPI]setInSystemCall:", isInSystemCall, "yy-media");
        AudioDeviceManager deviceManager = media.audioDeviceManager;
        deviceManager.sysCallMode = isInSystemCall;
        deviceManager.needResetSco = !isInSystemCall;
      }
    }
  }

  /**
   * Both debug switches take the same value. A null Boolean throws NullPointerException when
   * unboxed.
   */
  public void setMediaEnabled(Boolean enabled) {
    mediaManager.media.setDebugMode(enabled);
    MediaEngine.setJitterDebugMode(enabled);
  }

  /**
   * Diagnostics are enabled with the final argument true, and only when the SDK is created.
   */
  public void enableAudioDiagnostic(@NonNull String path, int sampleRate, int sampleInterval) {
    MediaEngine media = mediaManager.media;
    if (media.isSdkCreated()) {
      media.sdkHelper.jniProxy.yymedia_enable_diagnostic(path, sampleRate, sampleInterval, true);
    }
  }

  /**
   * Starts media for the session's current room once the engine is bound. The call is rejected
   * when the session is not in a room or channel, and it only logs when roomId or sid differ from
   * roomEntity. Until bind completes it re-posts itself every 200 ms, with no cap in this method.
   * A failed start reports stat 22 and logs out. On success it sets stat mode 1, refreshes seat
   * state, sets VAD and notifies state 2.
   */
  public final void startMediaSdk(long roomId, int sid, PYYMediaServerInfo info) {
    if (!roomSession.isNotFired()) {
      Logger.error("RoomServiceImpl", "startMediaSDK but not in room/channel.");
      return;
    }
    RoomEntity entity = roomSession.roomEntity;
    // Both sid and roomId must match the session; a reply for another room is reported through the
    // log at the end.
    if (entity.sid == sid && entity.roomId == roomId) {
      // unprepareMediaSdk clears bound on a full stop, so a start that arrives after teardown
      // waits here until a new bind sets it.
      if (!this.mediaManager.serviceImpl.bound) {
        Logger.warn("RoomServiceImpl", "startMediaSDK but not bound yet!");
        RoomStat stat = RoomStatManager.getInstance().currentStat;
        // Counts each wait for bind and stores the running count under "wait_bind" in the stat's
        // timeMap.
        short waitCount = ++stat.waitBindCount;
        stat.roomStat.timeMap.put("wait_bind", waitCount);
        mainHandler.postDelayed(() -> startMediaSdk(roomId, sid, info), 200L);
        return;
      }
      Logger.info("RoomServiceImpl", "startMediaSDK and has bound!");
      // start media.
      boolean started = false;
      // joinCount 0 connects a fresh session and 1 joins a channel on the running engine. For 2
      // (relogin) neither branch runs and the code goes straight to the post-start steps.
      int joinType = roomSession.joinCount;
      if (joinType == 0) {
        MediaServerInfo serverInfo = info.getMediaServerInfo();
        String token = roomSession.roomEntity.extra;
        SdkMediaManager service = mediaManager.serviceImpl;
        Log2.getActiveLogger().v("lorlator-media", "[SdkServiceImpl] start");
        MediaEngine media = service.mediaSdk.media;
        if (media == null) {
          Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] mMedia null");
        } else {
          try {
            // A reply is unusable when its server info, msIps or cookie is null, or sid is 0. Such
            // a reply leaves started false and ends in logout below.
            if (serverInfo == null || serverInfo.msIps == null || serverInfo.cookie == null || sid == 0) {
              Log2.getActiveLogger().i("lorlator-media",
                "[SdkServiceImpl] sid = " + (sid & 0xFFFFFFFFL) + ", invalid msinfo" + serverInfo);
            } else {
              long unsignedSid = sid & 0xFFFFFFFFL;
              Log2.getActiveLogger().i("lorlator-media",
                "[SdkServiceImpl] sid = " + unsignedSid + ", msinfo:" + serverInfo + ", token:"
                  + (token != null ? "<hidden>" : null));
              // The token, when present, is passed as its bytes in the platform default charset; a
              // null token is passed as null.
              Utils.prepareMedia(media, serverInfo.srcId, sid, sid, serverInfo.cookie, serverInfo.timestamp,
                220090707, token != null ? token.getBytes() : null);
              List<PortConfig> list = serverInfo.buildMsInfos();
              Log2.getActiveLogger().v("lorlator-media",
                "[SdkServiceImpl] MediaService mSrcId:" + (serverInfo.srcId & 0xFFFFFFFFL) + " mSid:" + unsignedSid);
              Log2.getActiveLogger().v("lorlator-media", "[SdkServiceImpl] msinfo.mCookieLen:" + serverInfo.cookie.length);
              ArrayList<PortConfig> proxies = (ArrayList<PortConfig>) list;
              for (int i = 0; i < proxies.size(); i++) {
                Log2.getActiveLogger().v("lorlator-media",
                  "[SdkServiceImpl] MediaService i:" + i + " ipInfo:" + proxies.get(i).describe());
              }
              // The audio server list is set right before connecting, so the connect uses these
              // addresses.
              media.updateMediaServerAddr(305, list, sid);
              LogWrapper.info("yy-media", "[YYMediaAPI]connect");
              if (media.isSdkCreated()) {
                MediaMessageHandler core = media.sdkHelper;
                // interrupted is cleared before yymedia_connect; unprepareMediaSdk clears it the
                // same way before disconnecting.
                core.interrupted = false;
                core.jniProxy.yymedia_connect();
              }
              started = true;
            }
          } catch (Exception e) {
            CommonUtils.logException("lorlator-media", "[SdkServiceImpl] YYMedia startMedia exception", e,
              "start media fail");
          }
        }
        if (!started) {
          Logger.error("RoomServiceImpl", "startMediaSDK failed!");
          // A failed start reports stat 22 and then leaves the room or channel; the same pair runs
          // for a failed channel join below.
          RoomStatManager.getInstance().stopAndReport(22);
          logoutRoomOrChannel();
          return;
        }
      } else if (joinType == 1) {
        // join channel to resume.
        MediaServerInfo serverInfo = info.getMediaServerInfo();
        SdkMediaManager service = mediaManager.serviceImpl;
        MediaEngine media = service.mediaSdk.media;
        if (media == null) {
          Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] joinChannel mMedia null");
        } else if (serverInfo != null && serverInfo.msIps != null && serverInfo.cookie != null && sid != 0) {
          service.reportClickToEnterTime("joinChannel");
          int loginStamp = serverInfo.timestamp;
          List<PortConfig> list = serverInfo.buildMsInfos();
          LogWrapper.info("yy-media", "[YYMediaAPI] joinChannel sid=" + sid);
          if (media.isSdkCreated()) {
            MediaMessageHandler core = media.sdkHelper;
            ArrayList<PortConfig> proxies = (ArrayList<PortConfig>) list;
            int[] ips = new int[proxies.size()];
            short[][] tcpPorts = new short[proxies.size()][];
            short[][] udpPorts = new short[proxies.size()][];
            int index = 0;
            for (PortConfig entry : proxies) {
              ips[index] = entry.ipAddress;
              tcpPorts[index] = core.toShortArray(entry.tcpPorts);
              udpPorts[index] = core.toShortArray(entry.udpPorts);
              index++;
            }
            // The SDK start time is set immediately before the native channel join.
            core.jniProxy.yymedia_set_sdk_start_time();
            core.jniProxy.yymedia_join_channel(sid, sid, loginStamp, ips, tcpPorts, udpPorts);
          }
          started = true;
        } else {
          Log2.getActiveLogger().i("lorlator-media",
            CommonUtils.newBuilderStr("[SdkServiceImpl] joinChannel sid = ").append(sid & 0xFFFFFFFFL)
              .append(", invalid msinfo").append(serverInfo).toString());
        }
        if (!started) {
          Logger.error("RoomServiceImpl", "change room joinChannel failed");
          RoomStatManager.getInstance().stopAndReport(22);
          logoutRoomOrChannel();
          return;
        }
      }
      // Stat mode 1 marks media as running; unprepareMediaSdk sets it back to 0.
      RoomStatManager.getInstance().statMode = 1;
      refreshSeatState();

      // Speaker listeners are attached only while preparing a room or in a game. A full stop in
      // unprepareMediaSdk detaches them by passing null.
      if (roomSession.isPreparing() || roomSession.isInGame()) {
        SdkServiceImpl speakerManager = ((AudioImpl) this.mediaManager.audioListener).engine;
        MediaEngine speakerMedia = speakerManager.media;
        Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] addSpeakerChangeListener.");
        try {
          speakerMedia.setOnSpeakerChangeListener(this);
        } catch (Exception e) {
          CommonUtils.logException("lorlator-media", "[AudioImpl] YYMedia setOnSpeakerChangeListener exception", e,
            "set on speaker change listener fail");
        }
        SdkServiceImpl localManager = ((AudioImpl) this.mediaManager.audioListener).engine;
        MediaEngine localMedia = localManager.media;
        Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] setLocalSpeakChangeListener.");
        try {
          localMedia.setLocalSpeakChangeListener(this);
        } catch (Exception e) {
          CommonUtils.logException("lorlator-media", "[AudioImpl] YYMedia setLocalSpeakChangeListener exception", e,
            "set local speak change listener fail");
        }
      }
      SdkServiceImpl manager = ((AudioImpl) this.mediaManager.audioListener).engine;
      MediaEngine vadMedia = manager.media;
      Log2.getActiveLogger().i("lorlator-media",
        CommonUtils.concat("[AudioImpl] setVadConfig muteDetectInMs:", 400, ", voiceDetectInMs:", 800));
      try {
        // This replaces the 1200/400 VAD values applied on first bind.
        vadMedia.setVadConfig(400, 800);
      } catch (Exception e) {
        CommonUtils.logException("lorlator-media", "[AudioImpl] YYMedia setVadConfig exception:", e, "set vad config fail");
      }
      // State 2 also triggers the room-specific media setup inside notifyRoomState.
      notifyRoomState(2);
      return;
    }
    // sid and roomId are printed signed here, unlike the unsigned logs elsewhere.
    Logger.error("RoomServiceImpl",
      String.format(Locale.ENGLISH, "startMediaSDK. but room unmatched. sid: %d|%d, roomId: %d|%d",
        sid, roomSession.roomEntity.sid, roomId, roomSession.roomEntity.roomId));
  }

  /**
   * Returns true once the reget request is subscribed, not once video is running. It returns false
   * when the session is not in a room or channel, has no server info, or video is already
   * initialised. CheckResult is suppressed because the subscription handle is dropped.
   */
  @SuppressLint("CheckResult")
  public boolean startVideo(int uid) {
    if (!roomSession.isNotFired()) {
      Logger.error("RoomServiceImpl", "startVideo but not in room/channel.");
      return false;
    }
    RoomEntity entity = roomSession.roomEntity;
    if (entity.mediaServerInfo == null) {
      Logger.error("RoomServiceImpl", "startVideo but PYYMediaServerInfo is null.");
      return false;
    }
    if (mediaManager.videoSdk.inited) {
      Logger.error("RoomServiceImpl", "startVideo ignore, video has start");
      return false;
    }
    // The roomId and sid are read before the async chain, so a later room change does not alter
    // this request.
    long roomId = entity.roomId;
    int sid = entity.sid;
    ((RoomJoinController) joinController).reqRegetMediaChannel(roomId, sid, false, true)
      .flatMap(new RegetMediaChannelFunc(this, uid, roomId), false, Integer.MAX_VALUE)
      .subscribe(VideoStartLogger.INSTANCE, new RegetErrorHandler(this, uid), Functions.EMPTY_ACTION,
        Functions.emptyConsumer());
    // The flatMap uses delayErrors false and no concurrency limit. Errors go to RegetErrorHandler
    // with the uid, and successes go to VideoStartLogger.
    return true;
  }

  /**
   * Only the room owner may switch voice quality. A caller who is not the owner gets
   * notifyMediaStatus(12, current isHighQ), so listeners receive the unchanged value. When not
   * preparing a room the call only logs.
   */
  public void switchHighQuality(boolean enable) {
    RoomAttrController controller = (RoomAttrController) attrController;
    if (!controller.host.isPreparing()) {
      Logger.error("RoomAttrController", "switchHighQuality. but not in room.");
    } else if (!controller.host.roomEntity.isSelfOwner()) {
      Logger.error("RoomAttrController", "switchHighQuality. but not room owner.");
      Callback callback = controller.attrHost;
      boolean isHighQ = controller.host.roomEntity.isHighQ;
      ((RoomServiceImpl) callback).notifyMediaStatus(12, isHighQ);
    } else {
      Logger.info("RoomAttrController", "switchHighQuality: " + enable);
      RoomVoiceQualityReq req = new RoomVoiceQualityReq();
      req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
      req.roomId = controller.host.roomEntity.roomId;
      // Quality goes out as byte 1 or 0; VoiceQualityCallback receives the requested value to
      // handle the reply.
      req.highQuality = (byte) (enable ? 1 : 0);
      ProtoSourceHelper.getInstance().send(req, new RoomAttrController$VoiceQualityCallback(controller, enable));
    }
  }

  /**
   * Asks the server to change one attribute of the room: opType 1 name, 2 topic, 3 lock with
   * password value, 4 unlock, 7 tag. Only the owner may; the reply goes through
   * UpdateAttrCallback, which applies opType and pendingValue to the room entity.
   */
  public void modifyRoomAttr(int opType, String value) {
    // Ops 5 and 6 (MediaPlaybackService: playing on/off) only set local state in the other room service; none stands here.
    if (opType != 1 && opType != 2 && opType != 3 && opType != 4 && opType != 7) {
      // Any opType outside 1, 2, 3, 4 and 7 is ignored with no callback.
      return;
    }
    RoomAttrController attr = (RoomAttrController) attrController;
    if (!attr.host.isPreparing()) {
      Logger.error("RoomAttrController", "modifyRoomAttr. but not in room. opType: " + opType + ", value: " + value);
      return;
    }
    if (!attr.host.roomEntity.isSelfOwner()) {
      Logger.error("RoomAttrController", "modifyRoomAttr. but not room owner. opType: " + opType);
      // A caller who is not the owner receives notifyRoomEvent(false, opType, 12) and no request
      // is sent.
      notifyRoomEvent(false, opType, 12);
      return;
    }
    HelloUpdateRoomAttrReq req = new HelloUpdateRoomAttrReq();
    // Attribute keys by opType: 1 puts the value under key 1, 2 under key 4, 3 puts "1" under key
    // 2 and the value under key 3, 4 puts "0" under key 2, and 7 puts the value under key 7. For
    // example, opType 3 with "1234" sends {2: "1", 3: "1234"}.
    if (opType == 1) {
      req.attrMap.put((short) 1, value);
    } else if (opType == 2) {
      req.attrMap.put((short) 4, value);
    } else if (opType == 3) {
      req.attrMap.put((short) 2, "1");
      req.attrMap.put((short) 3, value);
    } else if (opType == 4) {
      req.attrMap.put((short) 2, "0");
    } else {
      req.attrMap.put((short) 7, value);
    }
    // A second call before the first reply overwrites opType and pendingValue; the earlier pending
    // values appear only in this log.
    if (attr.opType != 0) {
      Logger.error("RoomAttrController", "modifyRoomAttr too fast. opType: " + attr.opType + ", value: " + attr.pendingValue);
    }
    attr.opType = opType;
    attr.pendingValue = value;
    req.uid = attr.host.roomEntity.selfUid;
    req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
    req.roomId = attr.host.roomEntity.roomId;
    // Each request carries the client extra game_room_auth_ver set to "1".
    req.clientExtras.put("game_room_auth_ver", "1");
    ProtoSourceHelper.getInstance().send(req, new RoomAttrController$UpdateAttrCallback(attr));
  }

  /**
   * Opening prepares the recorder, unmutes the mic and clears recorderMuted; closing goes through
   * muteAudio. On success MicSwitchTask runs on the device controller's main handler. The result
   * is false when the session is not in a room or channel, when the engine is not ready, or when a
   * step throws.
   */
  public boolean switchMic(boolean open) {
    RoomDevController dev = (RoomDevController) this.deviceController;
    if (!dev.host.isNotFired()) {
      Logger.error("RoomDevController", "switch mic. but not in room/channel. " + open);
    } else {
      SdkServiceImpl manager = dev.mediaManager;
      boolean res;
      if (open) {
        SdkServiceImpl audioManager = ((AudioImpl) manager.audioListener).engine;
        AudioModule audioImpl = audioManager.audioModule;
        MediaEngine media = audioManager.media;
        try {
          if (media != null && audioImpl.service.serviceImpl.mediaReady) {
            audioImpl.prepareRecorder(media);
            Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] unMuteAudio, mRecorderMuted = " + audioImpl.recorderMuted);
            // recorderMuted is cleared only after muteMe(false) returns, so a throw leaves the
            // flag true.
            media.muteMe(false);
            audioImpl.recorderMuted = false;
            res = true;
          } else {
            Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] YYMedia in unMuteAudio not OK");
            res = false;
          }
        } catch (Exception e) {
          CommonUtils.logException("lorlator-media", "[AudioImpl] YYMedia unMuteAudio exception", e, "unmute audio fail");
          res = false;
        }
      } else {
        res = ((AudioImpl) manager.audioListener).muteAudio();
      }
      if (res) {
        Logger.info("RoomDevController", "switch mic: " + open);
        dev.mainHandler.post(new MicSwitchTask(dev, open));
        return true;
      }
      Logger.error("RoomDevController", "switch mic fail. " + open);
    }
    return false;
  }

  /**
   * Resumes or pauses the play devices. Unlike switchMic and switchSound, no task is posted on
   * success. The result is false when not in a room or channel, when the engine is not ready, or
   * when the native call throws.
   */
  public boolean switchPlayer(boolean open) {
    RoomDevController dev = (RoomDevController) this.deviceController;
    if (!dev.host.isNotFired()) {
      Logger.error("RoomDevController", "switch player. but not in room/channel. " + open);
    } else {
      boolean ok = true;
      SdkServiceImpl manager = dev.mediaManager;
      if (open) {
        SdkServiceImpl audioManager = ((AudioImpl) manager.audioListener).engine;
        AudioModule audioImpl = audioManager.audioModule;
        MediaEngine media = audioManager.media;
        try {
          if (media != null && audioImpl.service.serviceImpl.mediaReady) {
            Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] resumePlayer");
            LogWrapper.info("yy-media", "[YYMediaAPI]resumePlayDevices");
            // When the SDK is not created, the native call is skipped but ok stays true.
            if (media.isSdkCreated()) {
              media.sdkHelper.jniProxy.yymedia_resume_playDevices();
            }
          } else {
            Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] YYMedia in resumePlayer not OK");
            Utils.reportError("media service not prepare ok or bound");
            ok = false;
          }
        } catch (Exception e) {
          CommonUtils.logException("lorlator-media", "[AudioImpl] YYMedia resumePlayer exception", e, "resume player fail");
          ok = false;
        }
      } else {
        SdkServiceImpl audioManager = ((AudioImpl) manager.audioListener).engine;
        AudioModule audioImpl = audioManager.audioModule;
        MediaEngine media = audioManager.media;
        try {
          if (media != null && audioImpl.service.serviceImpl.mediaReady) {
            Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] pausePlayer");
            LogWrapper.info("yy-media", "[YYMediaAPI]pausePlayDevices");
            if (media.isSdkCreated()) {
              media.sdkHelper.jniProxy.yymedia_pause_playDevices();
            }
          } else {
            Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] YYMedia in pausePlayer not OK");
            Utils.reportError("media service not prepare ok or bound");
            ok = false;
          }
        } catch (Exception e) {
          CommonUtils.logException("lorlator-media", "[AudioImpl] YYMedia pausePlayer exception", e, "pause player fail");
          ok = false;
        }
      }

      if (!ok) {
        Logger.error("RoomDevController", "switch player fail. " + open);
      } else {
        Logger.info("RoomDevController", "switch player: " + open);
      }
      return ok;
    }
    return false;
  }

  /**
   * The event is passed straight to sdkHost and nothing is handled locally.
   */
  @Override
  public void onEvent(int id, Object data) {
    ((SessionEventHandler) sdkHost).onEvent(id, data);
  }

  /**
   * Opening unmutes the player through AudioImpl; closing mutes it on the engine. SoundSwitchTask
   * is posted only when the change succeeded.
   */
  public boolean switchSound(boolean open) {
    RoomDevController dev = (RoomDevController) this.deviceController;
    if (!dev.host.isNotFired()) {
      Logger.error("RoomDevController", "switch sound. but not in room/channel. " + open);
    } else {
      SdkServiceImpl manager = dev.mediaManager;
      boolean ok = true;
      if (open) {
        ok = ((AudioImpl) manager.audioListener).unmutePlayer();
      } else {
        SdkServiceImpl audioManager = ((AudioImpl) manager.audioListener).engine;
        AudioModule audioImpl = audioManager.audioModule;
        MediaEngine media = audioManager.media;
        try {
          if (media != null && audioImpl.service.serviceImpl.mediaReady) {
            Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] mutePlayer");
            media.mutePlayer(true);
          } else {
            Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] YYMedia in mutePlayer not OK");
            Utils.reportError("media service not prepare ok or bound");
            ok = false;
          }
        } catch (Exception e) {
          CommonUtils.logException("lorlator-media", "[AudioImpl] YYMedia mutePlayer exception", e, "mute player fail");
          ok = false;
        }
      }
      if (!ok) {
        Logger.error("RoomDevController", "switch sound fail. " + open);
      } else {
        Logger.info("RoomDevController", "switch sound: " + open);
        dev.mainHandler.post(new SoundSwitchTask(dev, open));
      }
      return ok;
    }
    return false;
  }

  /**
   * Adds a listener unless the same instance is already registered. The check and the add sit in
   * one synchronized block on the list, so two concurrent calls cannot both add the same instance.
   */
  public void addAdminListener(MediaUserListener l) {
    synchronized (adminListeners) {
      for (MediaUserListener e : adminListeners) {
        if (e == l) return;
      }
      adminListeners.add(l);
    }
  }

  /**
   * This does not toggle: it sets speakerphone on only when neither a wired headset nor Bluetooth
   * A2DP is active, so with a wired headset plugged in it stays off. It then has the engine
   * re-read the speaker type. The current speakerphone state is only logged.
   */
  public boolean switchSpeaker() {
    RoomDevController dev = (RoomDevController) this.deviceController;
    if (!dev.host.isNotFired()) {
      Logger.warn("RoomDevController", "switch speaker. but not in room/channel. ");
    } else {
      SdkServiceImpl manager = ((AudioImpl) dev.mediaManager.audioListener).engine;
      AudioModule audioImpl = manager.audioModule;
      MediaEngine media = manager.media;
      boolean ok;
      try {
        if (media != null && audioImpl.service.serviceImpl.mediaReady) {
          // "audio" is the value of Context.AUDIO_SERVICE.
          AudioManager audioManager = (AudioManager) AppState.getContext().getSystemService("audio");
          if (audioManager != null) {
            boolean wiredHeadsetOn = audioImpl.isWiredHeadsetOn(audioManager);
            boolean bluetoothA2dpOn = audioManager.isBluetoothA2dpOn();
            boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
            Log2.getActiveLogger().i("lorlator-media",
              "[AudioImpl] isWiredHeadsetOn = " + wiredHeadsetOn + ", isBluetoothA2dpOn = " + bluetoothA2dpOn
                + ", nowSpeakerStatus = " + speakerphoneOn);
            audioManager.setSpeakerphoneOn(!wiredHeadsetOn && !bluetoothA2dpOn);
            media.changeSpeakerType3();
            ok = true;
          } else {
            Log2.getActiveLogger().e("lorlator-media", "[AudioImpl] get audio service fail.");
            ok = false;
          }
        } else {
          Log2.getActiveLogger().e("lorlator-media", "[AudioImpl] YYMedia in switchSpeaker not OK");
          ok = false;
        }
      } catch (Exception e) {
        CommonUtils.logException("lorlator-media", "[AudioImpl] YYMedia switchSpeaker exception", e, "switch speaker fail");
        ok = false;
      }
      if (ok) {
        Logger.info("RoomDevController", "switch speaker suc");
        return true;
      }
      Logger.error("RoomDevController", "switch speaker fail. ");
    }
    return false;
  }

  /**
   * Sets the app-wide capture policy to allow-all or allow-none, writing only when the value would
   * change. Below API 29, which added setAllowedCapturePolicy, the call returns at once.
   */
  public final void updateAllowCapturePolicy(boolean allowed) {
    if (Build.VERSION.SDK_INT < 29) return;
    AudioManager am = (AudioManager) AppState.getSystemService(Context.AUDIO_SERVICE);
    int oldCapturePolicy = am.getAllowedCapturePolicy();
    Logger.info("RoomServiceImpl", "update allow capture policy, old: " + oldCapturePolicy + " new: " + allowed);
    if (allowed && oldCapturePolicy != AudioAttributes.ALLOW_CAPTURE_BY_ALL) {
      am.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    } else if (!allowed && oldCapturePolicy != AudioAttributes.ALLOW_CAPTURE_BY_NONE) {
      am.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_NONE);
    }
  }

  /**
   * Leaves the channel when logoutRoomType is 1 and this is not a change-room error; otherwise it
   * stops and releases the engine. In both cases it then stops video, resets karaoke, resets the
   * media state fields, restores the default audio flags, sets stat mode 0, abandons audio focus
   * and cancels any pending video retry.
   */
  public final void unprepareMediaSdk(boolean isChangeRoomError) {
    Logger.info("RoomServiceImpl", CommonUtils.newBuilderStr("unprepareMediaSdk mRE.getLogoutRoomType(): ")
      .append(roomSession.logoutRoomType)
      .append(", isChangeRoomError: ")
      .append(isChangeRoomError)
      .toString());

    SdkServiceImpl manager = this.mediaManager;
    // For example, logoutRoomType 1 with isChangeRoomError false keeps the engine; the same type
    // with true forces a full stop.
    boolean leaveChannel = roomSession.logoutRoomType == 1 && !isChangeRoomError;
    MediaEngine media = manager.media;
    if (media != null) {
      if (media.isSdkCreated()) {
        media.sdkHelper.jniProxy.yymedia_get_bytes_read();
      }
      if (media.isSdkCreated()) {
        media.sdkHelper.jniProxy.yymedia_get_bytes_write();
      }
    }
    SdkMediaManager service = manager.serviceImpl;
    if (leaveChannel) {
      MediaEngine channelMedia = service.mediaSdk.media;
      if (channelMedia != null) {
        LogWrapper.info("yy-media", "[YYMediaAPI] leaveChannel");
        if (channelMedia.isSdkCreated()) {
          // Leaving the channel keeps the engine and the bound flag, so the next start can join a
          // channel without rebinding.
          channelMedia.sdkHelper.jniProxy.yymedia_leave_channel();
        }
      }
    } else {
      Log2.getActiveLogger().i("lorlator-media", "[SdkServiceImpl] stopMedia");
      // Clearing bound makes a later startMediaSdk wait in its 200 ms loop until a new bind
      // finishes.
      service.bound = false;
      MediaEngine stopMedia = service.mediaSdk.media;
      if (stopMedia != null) {
        try {
          // The ready and speaker listeners attached in onMSSDKBound and startMediaSdk are
          // detached before the engine stops.
          stopMedia.setMediaReadyListener(null);
          stopMedia.setOnSpeakerChangeListener(null);
          stopMedia.setLocalSpeakChangeListener(null);
          stopMedia.stopRecord();
          LogWrapper.debug("yy-media", "[YYMediaAPI]releaseAll");
          if (stopMedia.isSdkCreated()) {
            stopMedia.audioDeviceManager.release();
            MediaMessageHandler core = stopMedia.sdkHelper;
            // Audio parameters are stored before the resident disconnect and the native stops
            // below.
            AudioParams.inst().storeAudioParams();
            core.interrupted = false;
            core.jniProxy.yymedia_disconnectForResident();
          }
          LogWrapper.debug("yy-media", "[YYMediaAPI]stopMedia");
          if (stopMedia.isSdkCreated()) {
            stopMedia.sdkHelper.jniProxy.yymedia_stop_karaoke();
            stopMedia.sdkHelper.jniProxy.yymedia_stop_quicksound();
            stopMedia.sdkHelper.jniProxy.yymedia_stop();
          }
          // release runs even when the SDK was not created, after the guarded native stops.
          stopMedia.release();
        } catch (Exception e) {
          CommonUtils.logException("lorlator-media", "[SdkServiceImpl] YYMedia stopMedia exception", e, "stop media fail");
        }
      }
    }

    manager.videoSdk.stopVideo();
    KaraokeImpl karaokeImpl = (KaraokeImpl) manager.karaokeObserver;
    Log2.getActiveLogger().i("lorlator-media", "[KaraokeImpl] reset state");
    karaokeImpl.playing = false;
    karaokeImpl.paused = false;

    SdkMediaManager resetService = manager.serviceImpl;
    // MediaState returns to its starting values: connectState 0, timeoutSec 10, no retries, an
    // empty readyMask and lastInfo -1.
    MediaState state = resetService.state;
    state.connectState = 0;
    state.timeoutSec = 10;
    state.retryCount = 0;
    state.readyMask = 0;
    state.lastInfo = -1;
    resetService.prepared = false;
    resetService.willLeaveVoiceChannel = false;

    AudioModule audioImpl = manager.audioModule;
    audioImpl.recording = false;
    // recorderMuted is set back to true, matching the muted-mic state a first bind sets up.
    audioImpl.recorderMuted = true;
    manager.voipModule.enabled = false;
    manager.videoSdk.resetState();

    // force stop.
    RoomStatManager.getInstance().statMode = 0;

    // Audio focus is released only when an engine exists with its SDK created.
    MediaEngine focusMedia = this.mediaManager.serviceImpl.mediaSdk.media;
    if (focusMedia != null && focusMedia.isSdkCreated()) {
      Log2.getActiveLogger().i("lorlator-media", "[SdkServiceImpl]  abandonAudioFocus");
      focusMedia.requestAudioFocus(false);
    }

    // Cancels a video retry queued by retryStartVideo, so it cannot fire after teardown.
    mainHandler.removeCallbacks(retryStartVideoRunnable);
  }

  /**
   * Applies a local speaking report to one seat. It returns true and notifies seat listeners only
   * when the seat belongs to uid and its speaking flag actually changes. Unlike
   * updateSeatSpeaking, it does not touch seatSpeakTimes.
   */
  public final boolean updateLocalSpeaking(JaldeVik seat, int uid, boolean speaking) {
    if (seat.uid != uid) return false;
    if (seat.speaking == speaking) return false;

    seat.speaking = speaking;

    String.format(Locale.ENGLISH, "onLocalSpeakChange. seatNo: %d, speaking: %b.", seat.no, seat.speaking);

    notifySeatSpeaking(seat.no, seat.speaking);
    return true;
  }

  /**
   * Chooses music mode and capture policy. When roomSession.seatIndex is in the cloud whitelist,
   * music mode is off and capture is allowed. For a locked room, music mode follows
   * isCaptureAllowed while the screen-record state is non-zero and is on otherwise, and capture
   * follows isCaptureAllowed. Otherwise music mode is on and capture is allowed. For example, a
   * locked room with state 0 and capture not allowed gives music on with capture by none.
   */
  public final void updateAudioModeStrategy() {
    final boolean locked = roomSession.roomEntity.isLocked;
    final int state = ((RoomDevController) deviceController).screenRecordMonitor.getState();
    Logger.info("RoomServiceImpl",
      "updateAudioModeStrategy, locked = " + locked + " recroding state: " + state);
    int uid = roomSession.seatIndex;
    // seatIndex is the same value refreshSeatState compares with seat uids, so the whitelist is
    // matched against that value.
    if (AudioModeCloudConfig.INSTANCE.getCommunicationModeWhiteList().contains(uid)) {
      setMusicModeEnabled(false);
      updateAllowCapturePolicy(true);
    } else if (locked) {
      if (state != 0) {
        setMusicModeEnabled(AudioConfig.isCaptureAllowed());
      } else {
        setMusicModeEnabled(true);
      }
      updateAllowCapturePolicy(AudioConfig.isCaptureAllowed());
    } else {
      setMusicModeEnabled(true);
      updateAllowCapturePolicy(true);
    }
  }

  /**
   * Returns the room entity only while a room is being prepared; in every other state it returns
   * null.
   */
  public app.room.call.RoomSession getRoom() {
    return roomSession.isPreparing() ? roomSession.roomEntity : null;
  }

  /**
   * Sets whether the local user may send voice. The owner is always enabled. Anyone else is
   * enabled when they hold a seat with mic enabled or, under the ignore-mic-enable setting in
   * template state 2 or 3, when they hold any seat. While preparing a room, holding a seat with
   * mic enabled also applies the saved ear-return and reverb preferences.
   */
  public final void refreshSeatState() {
    if (!roomSession.isPreparing()) return;

    if (roomSession.roomEntity.isSelfOwner()) {
      ((AudioImpl) mediaManager.audioListener).setMyJaldeVikStatus(true);
      return;
    }

    boolean speaker = false;
    boolean micEnable = false;
    for (JaldeVik seat : roomSession.seats) {
      // The loop breaks only on a mic-enabled seat, so if the user appears on several seats, any
      // one with mic enabled counts.
      if (seat != null && seat.uid == roomSession.seatIndex) {
        speaker = true;
        if (seat.micEnable) {
          micEnable = true;
          break;
        }
      }
    }

    if (micEnable) {
      RoomModule dev = this.deviceController;
      SoundEffectPref prefs = Preferences.StatPrefHolder.instance;
      boolean earReturn = prefs.earReturnEffect.get();
      ((RoomDevController) dev).enableInEarMonitoring(earReturn);
      int mode = prefs.veldelixMode.get();
      ((RoomDevController) this.deviceController).setReverbMode(mode);
    }

    TemplateManager templateManager = TemplateManager.INSTANCE;
    // For example, a user seated with mic disabled gets status true when the ignore setting is on
    // in template state 2 or 3, and false otherwise.
    boolean noMute = (templateManager.isStateThree() || templateManager.isStateTwo())
      && SettingsProvider.get(HelloAppConfigSettings.class).shouldIgnoreMicEnable();
    if (noMute) {
      ((AudioImpl) mediaManager.audioListener).setMyJaldeVikStatus(speaker);
    } else {
      ((AudioImpl) mediaManager.audioListener).setMyJaldeVikStatus(micEnable);
    }
  }

  /**
   * Returns the time the SDK config was last fetched.
   */
  public long getSdkConfigValue() {
    return SdkConfigManager.getInstance(AppState.getContext()).lastFetchTime;
  }

  /**
   * Marks one seat as speaking if its uid is among the first min(speakersLen, speakList.length)
   * entries. For example, speakersLen 5 with a 3-element array checks only 3 entries. Listeners
   * are notified only when the flag changes.
   */
  public final void updateSeatSpeaking(JaldeVik seat, int[] speakList, int speakersLen, long ts) {
    boolean speaking = false;
    for (int i = 0; i < speakersLen && i < speakList.length; i++) {
      if (speakList[i] != seat.uid) continue;
      speaking = true;
      break;
    }
    // The timestamp is written while the seat speaks and once when it falls silent; a seat that
    // stays silent keeps its last timestamp.
    if (speaking || seat.speaking != speaking) {
      // update timestamp of active seat.
      seatSpeakTimes.put(seat.uid, ts);
    }
    if (seat.speaking != speaking) {
      seat.speaking = speaking;

      String.format(Locale.ENGLISH, "onSpeakerChange. seatNo: %d, speaking: %b.", seat.no, seat.speaking);

      notifySeatSpeaking(seat.no, seat.speaking);
    }
  }

  /**
   * Engine speaker callback. In a game outside room preparation, only the guest and extra seats
   * that have a uid are updated. In a room being prepared, every seat and a non-empty host seat
   * are updated, all with the same elapsedRealtime stamp.
   */
  public final void onSpeakerChange(int[] speakerList, int speakersLen) {
    long now = SystemClock.elapsedRealtime();

    if (roomSession.isInGame() && !roomSession.isPreparing()) {
      JaldeVik e = roomSession.guestSeat;
      if (e.uid != 0) {
        updateSeatSpeaking(e, speakerList, speakersLen, now);
      }
      JaldeVik s = roomSession.extraSeat;
      if (s.uid != 0) {
        updateSeatSpeaking(s, speakerList, speakersLen, now);
      }
      return;
    }
    if (!roomSession.isPreparing()) {
      Logger.error("RoomServiceImpl", "onSpeakerChange. but not in room.");
      return;
    }

    // in KTV room, map kid to uid.
    RoomEntity entity = roomSession.roomEntity;
    // The uid swap applies only when flag is 1 and both ktvUid and ownerUid are non-zero.
    if (entity.flag == 1 && entity.ktvUid != 0 && entity.ownerUid != 0) {
      for (int i = 0; i < speakersLen && i < speakerList.length; i++) {
        if (speakerList[i] != roomSession.roomEntity.ktvUid) continue;
        String.format(Locale.ENGLISH,
          "convert kuid: %d --> uid: %d", 0xFFFFFFFFL & speakerList[i], 0xFFFFFFFFL & roomSession.roomEntity.ownerUid);

        // This changes the caller's array in place and swaps only the first matching entry.
        speakerList[i] = roomSession.roomEntity.ownerUid;
        break;
      }
    }

    JaldeVik[] seats = roomSession.seats;
    for (JaldeVik e : seats) {
      updateSeatSpeaking(e, speakerList, speakersLen, now);
    }
    JaldeVik host = roomSession.hostSeat;
    if (host.uid != 0) {
      updateSeatSpeaking(host, speakerList, speakersLen, now);
    }
  }

  /**
   * True while less than 3600000 ms (one hour) has passed since enableMediaSdkTime. For example, a
   * time stored 30 minutes ago gives 1800000 < 3600000, so true. A stored time in the future gives
   * a negative difference, which is also true.
   */
  public boolean isStateThree() {
    long l = Preferences.appStatus.enableMediaSdkTime.get();
    return System.currentTimeMillis() - l < 3600000L;
  }

  /**
   * Returns a constant true.
   */
  public boolean isStateTwo() {
    return true;
  }

  /**
   * Leaves the PK channel on the engine when pkSid is non-zero and an engine exists, then clears
   * the PK fields and the host seat uid in every case.
   */
  public void leavePk() {
    int pkSid = this.roomSession.roomEntity.pkSid;
    SdkServiceImpl manager = mediaManager;
    MediaEngine media = manager.media;
    Log2.getActiveLogger().i("lorlator-media", CommonUtils.newBuilderStr("[PKImpl] leavePK pkSid=").append(pkSid & 0xFFFFFFFFL).toString());
    if (pkSid != 0 && media != null) {
      try {
        LogWrapper.debug("yy-media", "[YYMediaAPI] leavePkChannel");
        if (media.isSdkCreated()) {
          media.sdkHelper.jniProxy.yymedia_leave_pk_channel(pkSid);
        }
        media.setPkMode(false);
      } catch (Exception e) {
        Log2.getActiveLogger().e("lorlator-media", "[PKImpl] leavePK exception", e);
      }
    }
    RoomSession session = this.roomSession;
    RoomEntity entity = session.roomEntity;
    // Once pkRoomId is 0, regetMSRes no longer accepts replies for the previous PK room while
    // preparing.
    entity.pkSid = 0;
    entity.pkRoomId = 0L;
    entity.pkOwnerUid = 0;
    session.hostSeat.uid = 0;
  }

  /**
   * While preparing a room, this first unregisters the attribute push callbacks, clears the user
   * cache and seat store, and drops the user controller's push and broadcast handlers. It then
   * leaves the room through the join controller when its session is in a room, and finally clears
   * mediaServerInfo in every case.
   */
  public void logoutRoom(LogoutReason reason) {
    // logout room with server.
    if (roomSession.isPreparing()) {
      RoomAttrController attr = (RoomAttrController) attrController;
      if (attr.attrUpdatePushCallback != null) {
        RoomBroadcastNotifyLet.getInstance().unregister(attr.attrUpdatePushCallback);
      }
      if (attr.audienceSeatPushCallback != null) {
        RoomBroadcastNotifyLet.getInstance().unregister(attr.audienceSeatPushCallback);
      }
      if (attr.highQualityVersionPushCallback != null) {
        RoomBroadcastNotifyLet.getInstance().unregister(attr.highQualityVersionPushCallback);
      }
      if (attr.roomFlagPushCallback != null) {
        RoomBroadcastNotifyLet.getInstance().unregister(attr.roomFlagPushCallback);
      }
      if (attr.roomLockPushCallback != null) {
        RoomBroadcastNotifyLet.getInstance().unregister(attr.roomLockPushCallback);
      }
      if (attr.userCountPushCallback != null) {
        RoomBroadcastNotifyLet.getInstance().unregister(attr.userCountPushCallback);
      }
      if (attr.voiceQualityPushCallback != null) {
        RoomBroadcastNotifyLet.getInstance().unregister(attr.voiceQualityPushCallback);
      }
      // The shared cache is cleared under its own lock, since other threads may use it.
      RoomUserCache cache = RoomUserCache.getInstance();
      synchronized (cache.cache) {
        cache.cache.clear();
      }
      ((RoomSeatController) seatController).seatStore.clear();
      RoomCommonUserController user = (RoomCommonUserController) this.userController;
      if (user.isInRoom()) {
        RoomUserController controller = (RoomUserController) user;
        ProtoSourceHelper.getInstance().unRegisterPush(controller.pushHandler);
      }
      RoomCommonUserController commonUser = (RoomCommonUserController) this.userController;
      if (commonUser.isInRoom()) {
        RoomUserController controller = (RoomUserController) commonUser;
        RoomBroadcastNotifyLet.getInstance().unregister(controller.broadcastListener);
      }
    }

    // The join controller keeps its own session reference (host); it is checked here rather than
    // this class's roomSession.
    RoomJoinController join = (RoomJoinController) this.joinController;
    RoomSession session = join.host;
    if (session == null) {
      Logger.warn("RoomJoinController", "logout room, room session is null");
    } else if (!session.isNotFired()) {
      Logger.warn("RoomJoinController",
        CommonUtils.newBuilderStr("logout room, already not in room. ").append(join.host.roomEntity).toString());
    } else {
      Logger.info("RoomJoinController",
        String.format(Locale.ENGLISH, "logout room. roomId: %d", join.host.roomEntity.roomId));
      // Stat 0 is reported before leaving, whereas a failed media start reports 22.
      RoomStatManager.getInstance().stopAndReport(0);
      long roomId = join.host.roomEntity.roomId;
      IJoinCallback.GroupCallEnd end = IJoinCallback.GroupCallEnd.NORMAL;
      // After leaving the room, PK is torn down and the entity and room state are reset, so later
      // room-bound checks see an empty room.
      join.leaveRoom(roomId, 0, true, reason);
      ((RoomServiceImpl) join.joinCallback).leavePk();
      RoomEntity entity = join.host.roomEntity;
      entity.isAlive = false;
      entity.reset();
      join.host.roomState.reset();
    }
    mediaServerInfo = null;
  }

  /**
   * Logs out of a room being prepared with reason LoginInRoom, or otherwise leaves the voice
   * channel through the join controller. When the session is in neither, it only logs.
   */
  public final void logoutRoomOrChannel() {
    if (!roomSession.isNotFired()) {
      Logger.warn("RoomServiceImpl", "In LogoutRoomOrChannel, not in room/channel");
      return;
    }
    if (roomSession.isPreparing()) {
      logoutRoom(LogoutReason.LoginInRoom);
    } else {
      // in voice channel.
      ((RoomJoinController) joinController).leaveChannel();
      // Clearing mediaServerInfo makes later regetMSRes replies for this channel be ignored.
      mediaServerInfo = null;
    }
  }

  /**
   * Passes a path change unchanged to each live room event listener.
   */
  public final void notifyPathChange(int event, long roomId,
                                     boolean failed, PathFrom from, PathTo toPath, int roomNo) {
    for (WeakReference<RoomEventListener> wf : pathListeners) {
      RoomEventListener l = wf.get();
      if (l == null) continue;
      l.onPathChanged(event, roomId, failed, from, toPath, roomNo);
    }
  }

  /**
   * Every listener gets onKicked with the state code. State 2 while preparing a room first applies
   * the room's voice quality, system-call mode from tag and stereo music mode. For the owner it
   * also applies the saved ear-return and reverb preferences.
   */
  public final void notifyRoomState(int state) {
    if (state == 2 && roomSession.isPreparing()) {
      // setup high quality version.
      RoomEntity entity = roomSession.roomEntity;
      // maxUsers is passed as the quality version.
      setHighQualityVoiceVersion(entity.isHighQ, entity.maxUsers);
      // setup media
      setInSystemCall(roomSession.roomEntity.tag == 1);
      ((KaraokeController) mediaManager.karaokeController).setMusicRoom(roomSession.roomEntity.isStereo);
      if (roomSession.roomEntity.isSelfOwner()) {
        RoomModule dev = deviceController;
        SoundEffectPref prefs = Preferences.StatPrefHolder.instance;

        boolean earReturn = prefs.earReturnEffect.get();
        ((RoomDevController) dev).enableInEarMonitoring(earReturn);
        int mode = prefs.veldelixMode.get();
        ((RoomDevController) this.deviceController).setReverbMode(mode);
      }
    }

    for (WeakReference<RoomEventListener> wf : pathListeners) {
      RoomEventListener l = wf.get();
      if (l == null) continue;
      l.onKicked(state);
    }
  }

  /**
   * Link connection state. 0 marks the room entity as not alive. 2 starts a relogin when the room
   * state machine is InRoom. Each state, including 1, is then passed on to the SDK config manager
   * and the no-voice detector.
   */
  @Override
  public void onLinkdConnStat(int state) {
    switch (state) {
    case 0:
      Logger.error("RoomServiceImpl", "LINKD_STATE_DISCONNECT");
      this.roomSession.roomEntity.isAlive = false;
      break;
    case 1:
      Logger.info("RoomServiceImpl", "LINKD_STATE_CONNECTING");
      break;
    case 2:
      Logger.info("RoomServiceImpl", "LINKD_STATE_CONNECTED");
      RoomState roomState = this.roomSession.roomState;
      // A null room state counts as not being in a room, so no relogin happens.
      if (roomState == null ? false : ((String) roomState.activeMachine.state).equals(RoomState.STATE.InRoom.id)) {
        Logger.warn("RoomServiceImpl", CommonUtils.newBuilderStr("relogin. ").append(this.roomSession.roomEntity).toString());

        PRoomStat stat = RoomStatManager.getInstance().currentStat.roomStat;
        stat.reconnectTimes++;
        stat.isReconnecting = (byte) 1;
        this.roomSession.roomState.startRelogin();
        RoomSession session = this.roomSession;
        // joinCount 2 makes tryStartMediaSdk return early and makes startMediaSdk skip both start
        // branches during the relogin.
        session.joinCount = 2;
        session.closing = false;
        RoomEntity entity = session.roomEntity;
        long roomId = entity.roomId;
        int sid = entity.sid;
        String topic = entity.topic;
        RoomFeedService feedService = RoomFeedService.INSTANCE;
        // The target path comes from RoomFeedService.pathTo. The join reuses the current roomId,
        // sid and topic with PathFrom.Auto.
        PathTo to = PathTo.valueOf(RoomFeedService.pathTo);
        ((RoomJoinController) joinController).joinRoom(0L, roomId, sid, 127, true, topic, PathFrom.Auto, to);
      }
      break;
    }
    SdkConfigManager.getInstance(this.roomSession.context).onLinkdConnStat(state);
    NoVoiceDetector.Holder.instance.onLinkdConnStat(state);
  }

  /**
   * Passes the list of seat numbers to each seat listener.
   */
  public final void notifySpeakerList(List<Integer> speakerList) {
    for (JaldeVikListener l : jaldeVikCallbacks) {
      l.onJaldeVikList(speakerList);
    }
  }

  public void notifySeatsChanged(int reason) {
    for (JaldeVikListener l : jaldeVikCallbacks) {
      l.onJaldeVikChanged(reason);
    }
  }

  /**
   * Reports a seat's speaking change to every seat listener; both speaking update paths end here.
   */
  public final void notifySeatSpeaking(int seatNo, boolean speaking) {
    for (JaldeVikListener l : jaldeVikCallbacks) {
      l.onJaldeVikMute(seatNo, speaking);
    }
  }

  /**
   * Passes the add-admin result code to each admin listener.
   */
  public void onAddAdminRes(int resCode) {
    CommonUtils.logInt("onAddAdminRes. resCode: ", resCode, "RoomServiceImpl");
    for (MediaUserListener l : adminListeners) {
      if (l != null) {
        l.onAddAdminResult(resCode);
      }
    }
  }

  /**
   * Passes the delete-admin result code to each admin listener through onUserJoin.
   */
  public void onDelAdminRes(int resCode) {
    CommonUtils.logInt("onDelAdminRes. resCode: ", resCode, "RoomServiceImpl");
    for (MediaUserListener l : adminListeners) {
      if (l != null) {
        l.onUserJoin(resCode);
      }
    }
  }

  /**
   * Passes the audio flag to each live SDK state listener as onMute.
   */
  public void notifyOwnerPower(boolean audio) {
    for (WeakReference<VideoStateListener> wf : sdkStateListeners) {
      VideoStateListener l = wf.get();
      if (l == null) continue;
      l.onMute(audio);
    }
  }

  /**
   * Passes the admin validity result and role to each admin listener.
   */
  public void onIncreaseAdminValidityRes(int resCode, int role) {
    CommonUtils.logInt("onIncreaseAdminValidityRes. resCode: ", resCode, "RoomServiceImpl");
    for (MediaUserListener l : adminListeners) {
      if (l != null) {
        l.onUserRole(resCode, role);
      }
    }
  }

  /**
   * Seat listeners are notified first. Then, for a successful op 1, the seat controller's mute
   * state is synced with the recorder: mic on exactly when the recorder is not muted.
   */
  public void onJaldeVikOperateRes(int resCode, int seatNo, int op, JaldeVikOperateRes result) {
    for (JaldeVikListener l : jaldeVikCallbacks) {
      l.onJaldeVikOperateRes(resCode, seatNo, op, result);
    }
    if (resCode == 0 && op == 1) {
      boolean micOn = !((AudioImpl) mediaManager.audioListener).isRecorderMuted();
      ((RoomSeatController) seatController).updateMute(micOn, true);
    }
  }

  /**
   * Passes the ready result and proxy ip to each live media listener as onSpeakingChanged.
   */
  public void notifyMediaReady(boolean ok, int proxyIp) {
    for (WeakReference<MediaStateListener> wf : mediaListeners) {
      MediaStateListener l = wf.get();
      if (l == null) continue;
      l.onSpeakingChanged(ok, proxyIp);
    }
  }

  /**
   * Notifies the media listeners of the event. When b is true and i is 7, the opType that
   * modifyRoomAttr sends under key 7, system-call mode is re-derived from the current tag.
   */
  public void notifyRoomEvent(boolean b, int i, int i2) {
    for (WeakReference<MediaStateListener> wf : mediaListeners) {
      MediaStateListener l = wf.get();
      if (l == null) continue;
      l.onSubscribeChanged(b, i, i2);
    }
    if (b && i == 7) {
      this.setInSystemCall(roomSession.roomEntity.tag == 1);
    }
  }

  /**
   * Each PK listener receives the media wrapper's current readyMask.
   */
  public void notifyLiveVideoState() {
    for (MediaCallback pl : pkListeners) {
      pl.onMediaEvent(mediaManager.serviceState.readyMask);
    }
  }

  /**
   * Applies the owner's playing status in rooms the user does not own. Status 1 means playing and
   * anything else means not. ownerStatus.update decides from the timestamp and sequence whether
   * the report is applied. When it is, seat 0's playing flag changes, the seat store is notified
   * and seat listeners receive the list [0].
   */
  public void onOwnerStatusChange(int status, long timestamp, int seq) {
    Logger.info("RoomServiceImpl", "onOwnerStatusChange");
    if (roomSession.roomEntity.isSelfOwner()) {
      Logger.info("RoomServiceImpl", "do not handle in my room");
      return;
    }

    boolean playing = true;
    if (status != 1) {
      playing = false;
    }

    if (roomSession.roomEntity.ownerStatus.update(playing, timestamp, seq)) {
      roomSession.seats[0].playing = playing;
      ((RoomSeatController) seatController).seatStore.notifyChanged();

      ArrayList<Integer> seatNos = new ArrayList<>();
      seatNos.add(0);
      notifySpeakerList(seatNos);
    }
  }

  @Override
  public void onLinkdConnCookieChanged(int i, byte[] bytes) {}

  /**
   * Asks the server to kick uid out of the room (owner or admins only). The result reaches the room
   * callbacks as onUserStreams(resCode, uids), as admin-list pushes do.
   */
  public void kickRoomUser(final int uid) {
    // The uid is logged as unsigned.
    Logger.info("RoomUserController", String.format(Locale.ENGLISH, "kickRoomUser. uid: %d", uid & 0xffffffffL));
    // Outside a prepared room the kick is dropped with no result sent.
    if (!roomSession.isPreparing()) {
      return;
    }
    RoomEntity entity = roomSession.roomEntity;
    if (!entity.isSelfOwner() && !entity.isSelfAdmin()) {
      Logger.error("RoomUserController", "kickRoomUser fail. no authority. ");
      // Code 12 reports that the caller lacks authority; a timeout reports 13 below.
      onNotifyAdminSpeakers(12, new int[]{uid});
      return;
    }
    KickUserReq req = new KickUserReq();
    req.uid = entity.selfUid;
    req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
    req.roomId = entity.roomId;
    req.uids.add(uid);
    ProtoSourceHelper.getInstance().send(req, new RequestUICallback<KickUserRes>() {
      @Override
      public void onUIResponse(KickUserRes res) {
        // The server's resCode is passed through unchanged with the kicked uid.
        onNotifyAdminSpeakers(res.resCode, new int[]{uid});
      }

      @Override
      public void onUITimeout() {
        onNotifyAdminSpeakers(13, new int[]{uid});
      }
    });
  }

  /** Pulls a page of at most count room users after lastUid; the page reaches the room callbacks. */
  public void pullRoomUsers(int lastUid, int count) {
    Logger.info("RoomUserController", String.format(Locale.ENGLISH, "pullRoomUser. lastUid: %d, number: %d",
      lastUid & 0xffffffffL, count));
    // Outside a room, listeners get a failure marked as the end, with null lists, so they must
    // handle null.
    if (!roomSession.isPreparing()) {
      notifyUsersPulled(false, true, null, null, null, null);
      return;
    }
    PullChatRoomUsersReq req = new PullChatRoomUsersReq();
    req.uid = roomSession.roomEntity.selfUid;
    req.roomId = roomSession.roomEntity.roomId;
    req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
    req.lastUid = lastUid;
    req.number = count;
    ProtoSourceHelper.getInstance().send(req, new RequestUICallback<PullChatRoomUsersRes>() {
      @Override
      public void onUIResponse(PullChatRoomUsersRes res) {
        // Success means resCode 0; isEnd and the four uid lists come straight from the reply.
        notifyUsersPulled(res.resCode == 0, res.isEnd, res.adminUids, res.guestUids, res.normalUids, res.specialUids);
      }

      @Override
      public void onUITimeout() {
        // A timeout looks the same as the not-in-room failure: not successful, end reached, null
        // lists.
        notifyUsersPulled(false, true, null, null, null, null);
      }
    });
  }

  /**
   * Passes a page of room users to each admin listener.
   */
  public void notifyUsersPulled(boolean success, boolean isEnd, List<Integer> admins, List<Integer> guests,
                                List<Integer> users, List<Integer> specialUids) {
    for (MediaUserListener l : adminListeners) {
      if (l != null) {
        l.onUsersUpdated(success, isEnd, admins, guests, users, specialUids);
      }
    }
  }

  /** Starts encoding the recorded voice to an ogg file through the media engine; -1 without one. */
  public int initEncodeOggFile(int channel, int sampleRate, int bitRate, String outputFile, boolean vadEnabled) {
    MediaEngine media = mediaManager.media;
    if (media == null) {
      return -1;
    }
    // Returns the native result unchanged and logs it.
    int result = media.sdkHelper.jniProxy.yymedia_init_encode_ogg_file(channel, sampleRate, bitRate, outputFile, vadEnabled);
    Log2.getActiveLogger().d("lorlator-media", "[AudioImpl] initEncodeOggFile result:" + result);
    return result;
  }

  /**
   * Passes length bytes of input to the native ogg encoder and returns its result, or -1 when no
   * engine exists.
   */
  public int writeDataToEncodeOgg(byte[] input, int length) {
    MediaEngine media = mediaManager.media;
    return media != null ? media.sdkHelper.jniProxy.yymedia_write_data_to_encode_ogg_file(input, length) : -1;
  }

  /** Decodes an ogg file into a wav file through the media engine; -1 without one. */
  public int decodeOggFile(String oggFilePath, String wavFilePath) {
    MediaEngine media = mediaManager.media;
    return media != null ? media.sdkHelper.jniProxy.yymedia_start_decode_ogg_file(oggFilePath, wavFilePath) : -1;
  }

  /**
   * Stops native ogg encoding and returns its result, or -1 when no engine exists.
   */
  public int stopEncodeOggFile() {
    MediaEngine media = mediaManager.media;
    if (media == null) {
      return -1;
    }
    int result = media.sdkHelper.jniProxy.yymedia_stop_encode_ogg_file();
    Log2.getActiveLogger().d("lorlator-media", "[AudioImpl] stopEncodeOggFile result:" + result);
    return result;
  }
}
