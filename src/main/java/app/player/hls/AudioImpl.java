/*
 * Forwards audio requests to the engine's media object. Each method reads media and the audio
 * module from the shared engine at call time. It acts only when media is non-null and the
 * readiness flag reached through the audio module is set. Native volume calls also require
 * isSdkCreated. Mute, unmute, mic-status and config failures are caught and reported instead of
 * thrown. The boolean results say whether the engine call finished. muteAudio stores
 * recorderMuted, and isRecorderMuted reads it back.
 */
package app.player.hls;

import app.logging.Logger;
import media.control.MediaEngine;
import app.util.CommonUtils;
import app.net.info.NetworkUtils2;
import app.base.common.utils.Utils;
import app.media.audio.AudioEventListener;
import sdk.core.room.module.audio.AudioModule;

public class AudioImpl implements AudioEventListener {
    /**
     * Shared engine; its fields are read on every call, so replacing engine.media after
     * construction takes effect at once.
     */
    public final SdkServiceImpl engine;

    public AudioImpl(SdkServiceImpl engineImpl) {
        engine = engineImpl;
    }

    @Override
    public boolean isRecorderMuted() {
        // Returns the flag that muteAudio sets. No method here clears it, and unmutePlayer leaves
        // it alone.
        return this.engine.audioModule.recorderMuted;
    }

    @Override
    public boolean muteAudio() {
        AudioModule audioModule = this.engine.audioModule;
        MediaEngine media = this.engine.media;
        boolean muted = false;
        try {
            // When media is null, the readiness flag is not read at all.
            if (media != null && audioModule.service.serviceImpl.mediaReady) {
                Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] muteAudio, mRecorderMuted = " + audioModule.recorderMuted);
                media.muteMe(true);
                // Set only after muteMe returns. If muteMe throws, the flag keeps its old value
                // and the method returns false.
                audioModule.recorderMuted = true;
                muted = true;
            } else {
                Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] YYMedia in muteAudio not OK");
            }
        } catch (Exception e) {
            CommonUtils.reportErrorLog("lorlator-media", "[AudioImpl] YYMedia muteAudio exception", e, "mute audio fail");
        }
        return muted;
    }

    @Override
    public void setMicVolume(int value) {
        AudioModule audioModule = this.engine.audioModule;
        MediaEngine media = this.engine.media;
        if (media != null && audioModule.service.serviceImpl.mediaReady) {
            Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] setMicVolume volume:" + value);
            Logger.info("yy-media", "[YYMediaAPI]setMicVolume volume=" + value);
            // When the native layer is not created, the mic volume is dropped with no log or
            // error.
            if (media.isSdkCreated()) {
                media.sdkHelper.jniProxy.yymedia_set_mic_volume(value);
            }
            // the in-ear monitoring volume follows the mic volume
            if (audioModule.service.serviceImpl.mediaReady) {
                Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] setInEarMonitoringVolume volume:" + value);
                Logger.debug("yy-media", "[YYMediaAPI]setInEarMonitoringVolume value:" + value);
                if (media.isSdkCreated()) {
                    media.sdkHelper.jniProxy.yymedia_setInEarMonitoringVolume(value);
                }
            }
        }
    }

    @Override
    public void setMyJaldeVikStatus(boolean value) {
        // Unlike the volume setters, this checks only that media is non-null. The readiness flag
        // is not consulted.
        MediaEngine media = this.engine.media;
        Log2.getActiveLogger().v("lorlator-media", "[AudioImpl] setMyJaldeVikStatus enable=" + value);
        if (media != null) {
            try {
                media.setOnMicStatus(value);
            } catch (Exception e) {
                CommonUtils.reportErrorLog("lorlator-media", "[AudioImpl] YYMedia setOnMicStatus Exception", e,
                        "set my mic seat status fail");
            }
        }
    }

    @Override
    public void setQuickSoundVolume(int value) {
        AudioModule audioModule = this.engine.audioModule;
        MediaEngine media = this.engine.media;
        // Same guard as setMicVolume, but no in-ear volume is set here.
        if (media != null && audioModule.service.serviceImpl.mediaReady) {
            Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] setQuickSoundVolume volume:" + value);
            Logger.info("yy-media", "[YYMediaAPI]setQuicksoundVolume volume=" + value);
            if (media.isSdkCreated()) {
                media.sdkHelper.jniProxy.yymedia_set_quicksound_volume(value);
            }
        }
    }

    @Override
    public void setSpeakerVolume(int value) {
        AudioModule audioModule = this.engine.audioModule;
        MediaEngine media = this.engine.media;
        if (media != null && audioModule.service.serviceImpl.mediaReady) {
            Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] setSpeakerVolume volume:" + value);
            Logger.info("yy-media", "[YYMediaAPI]setSpeakerVolume volume=" + value);
            if (media.isSdkCreated()) {
                media.sdkHelper.jniProxy.yymedia_set_speaker_volume(value);
            }
        }
    }

    @Override
    public boolean unmutePlayer() {
        AudioModule audioModule = this.engine.audioModule;
        MediaEngine media = this.engine.media;
        boolean unmuted = false;
        try {
            if (media != null && audioModule.service.serviceImpl.mediaReady) {
                Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] unmutePlayer");
                // Resumes playback only. It does not change the recorder mute flag that muteAudio
                // sets.
                media.mutePlayer(false);
                unmuted = true;
            } else {
                Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] YYMedia in unmutePlayer not OK");
                // Unlike muteAudio, a not-ready engine is also reported as an error here, not just
                // logged.
                Utils.reportError("media service not prepare ok or bound");
            }
        } catch (Exception e) {
            CommonUtils.reportErrorLog("lorlator-media", "[AudioImpl] YYMedia unmutePlayer exception", e, "unmute player fail");
        }
        return unmuted;
    }

    @Override
    public void configAudioParams() {
        AudioModule audioModule = this.engine.audioModule;
        MediaEngine media = this.engine.media;
        try {
            // A null media only gets an error log. A not-ready engine gets both a warning and an
            // error report.
            if (media == null) {
                Log2.getActiveLogger().e("lorlator-media", "[AudioImpl] YYMedia/PeerNetworkType not available.");
            } else if (!audioModule.service.serviceImpl.mediaReady) {
                Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] YYMedia in configAudioParam not OK");
                Utils.reportError("media service not prepare ok or bound");
            } else {
                // The local network type is read fresh on every call.
                int myNetType = NetworkUtils2.getNetworkType();
                // the peer network type is always passed as 5
                media.configAudioParams(myNetType, 5);
                Log2.Logger logger = Log2.getActiveLogger();
                logger.i("lorlator-media", "[AudioImpl] my net:" + myNetType + ", peer net:5");
            }
        } catch (Exception e) {
            CommonUtils.reportErrorLog("lorlator-media", "[AudioImpl] YYMedia configAudioParams exception", e,
                    "config audio params fail");
        }
    }

    /** Puts the engine's audio device into the given AudioManager mode (0 = MODE_NORMAL). */
    public void setAudioMode(int mode) {
        MediaEngine media = this.engine.media;
        if (media != null && this.engine.audioModule.service.serviceImpl.mediaReady) {
            Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] setAudioMode mode:" + mode);
            // Both the native layer and the device manager must exist. Otherwise the mode is
            // dropped after the info log, with no warning.
            if (media.isSdkCreated() && media.audioDeviceManager != null) {
                media.audioDeviceManager.setAudioMode(mode);
            }
        } else {
            Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] YYMedia in setAudioMode not OK");
        }
    }
}
