/*
 * Central engine object. The constructor builds the media manager, the video service and each
 * module with its listener, passing itself so they can reach the shared public fields. initOnce
 * loads the native libraries once per process, using double-checked locking on a volatile flag.
 * The helper methods here reach media through serviceImpl.mediaSdk.media. The audio and VoIP
 * listeners read the media field on this object instead.
 */
package app.player.hls;

import android.content.Context;

import solrilin.AppUtils;
import media.loader.LibraryLoader;
import media.control.MediaEngine;
import app.util.CommonUtils;
import com.lorlator.mobile.videosdk.YYVideo;
import app.core.AppState;
import app.crash.core.MiscUtils;
import app.sdk.room.call.ext.AppHost;
import app.media.audio.AudioEventListener;
import sdk.core.room.module.audio.AudioModule;
import app.player.hls.KaraokeController;
import karaoke.KaraokeObserver;
import model.MediaRoomInfo;
import model.MediaRoomObserver;
import app.media.room.video.event.MediaState;
import app.media.room.video.event.SdkMediaManager;
import sdk.core.room.module.service.SdkService;
import app.media.room.video.event.SdkVideoServiceImpl;
import stats.StatsObserver;
import stats.StatsRecord;
import app.room.state.RoomMarker;
import app.room.state.StateFlags;

public class SdkServiceImpl implements SdkService {
    /**
     * The constructor leaves this null. AudioImpl and VoipImpl read it on each call.
     */
    public MediaEngine media;
    public YYVideo video;
    public SdkVideoServiceImpl videoSdk;
    public SdkMediaManager serviceImpl;
    public KaraokeController karaokeController;
    public KaraokeObserver karaokeObserver;
    public MediaRoomInfo mediaRoomInfo;
    public MediaRoomObserver mediaRoomObserver;
    public AudioModule audioModule;
    public AudioEventListener audioListener;
    public StateFlags voipModule;
    public RoomMarker voipApi;
    public StatsRecord linkModule;
    public StatsObserver linkApi;
    public static final Object initLock = new Object();
    /**
     * Volatile so the unlocked first check in initOnce sees a true written by another thread under
     * initLock.
     */
    public static volatile boolean initialized = false;
    public Context context;
    public MediaState serviceState;

    public interface MediaCallback {
        void onBindMedia(boolean recovered);
    }

    public interface EngineConfig {
    }

    public interface EventListener {
        void onEvent(int i, Object data);
    }

    public interface StateCallback {
    }

    /**
     * statsListener is stored before anything else is built. The media manager and the video
     * service receive the same MediaState instance, so they share state.
     */
    public SdkServiceImpl(EngineConfig config, EventListener stateListener, StateCallback callback, AppHost appHost) {
        MiscUtils.statsListener = callback;
        this.context = AppState.getContext();
        this.serviceState = new MediaState();
        this.serviceImpl = new SdkMediaManager(this.serviceState, this, config, stateListener, callback);
        this.videoSdk = new SdkVideoServiceImpl(this.serviceState, this, config, stateListener, callback, appHost);
        this.karaokeController = new KaraokeController(this);
        this.karaokeObserver = new KaraokeImpl(this);
        this.mediaRoomInfo = new MediaRoomInfo();
        this.mediaRoomObserver = new HqController(this);
        this.audioModule = new AudioModule(this);
        this.audioListener = new AudioImpl(this);
        this.voipModule = new StateFlags();
        this.voipApi = new VoipImpl(this);
        this.linkModule = new StatsRecord();
        this.linkApi = new EventImpl(this);
    }

    /**
     * The flag is set only after both loaders return. If either throws, initialized stays false
     * and the next call runs both loaders again.
     */
    public static void initOnce(Context ctx) {
        if (!initialized) {
            synchronized (initLock) {
                if (!initialized) {
                    AppUtils.loadAllNativeLibs(ctx);
                    LibraryLoader.preloadLibraries(ctx);
                    initialized = true;
                }
            }
        }
    }

    @Override
    public void onSizeChanged(short videoW, short videoH) {
        this.videoSdk.onSizeChanged(videoW, videoH);
    }

    public void requestAudioFocus() {
        // Reached through the media manager, not the media field. Without a media object the
        // request is skipped with no log.
        MediaEngine m = this.serviceImpl.mediaSdk.media;
        if (m != null) {
            Log2.getActiveLogger().i("lorlator-media", "[SdkServiceImpl]  requestAudioFocus");
            m.requestAudioFocus(true);
        }
    }

    public void setExistOnMicUser(boolean isExist) {
        MediaEngine m = this.serviceImpl.mediaSdk.media;
        if (m != null) {
            Log2.getActiveLogger().d("lorlator-media", "[SdkServiceImpl]  isExistOnMicUser = " + isExist);
            // Logged even when the native layer is not created, in which case the value is
            // dropped.
            if (m.isSdkCreated()) {
                m.sdkHelper.jniProxy.yymedia_set_is_exist_on_mic_user(isExist);
            }
        }
    }

    public void setGameTag(boolean value) {
        SdkMediaManager mediaManager = this.serviceImpl;
        MediaEngine m = mediaManager.mediaSdk.media;
        if (m == null) {
            Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] mMedia null");
            return;
        }
        try {
            m.setGameTag(value);
            Log2.getActiveLogger().i("lorlator-media", "[SdkServiceImpl] set is game tag : " + value);
            // Recorded only after media.setGameTag succeeds. If it throws, configured keeps its
            // previous value.
            mediaManager.configured = value;
        } catch (Exception e) {
            CommonUtils.reportErrorLog("lorlator-media", "[SdkServiceImpl] YYMedia set is game tag exception", e, "set game tag fail");
        }
    }
}
