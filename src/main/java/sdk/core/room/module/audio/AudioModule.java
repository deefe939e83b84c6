package sdk.core.room.module.audio;

import android.media.AudioManager;

import com.lorlator.mobile.util.HQRoomFlag;

import app.player.hls.SdkServiceImpl;
import media.control.MediaEngine;

/**
 * Audio state of one media service: whether the recorder is muted or capturing, plus the capture,
 * headset and high-quality steps the room service runs on the engine.
 */
public class AudioModule {
    public final SdkServiceImpl service;
    /** A room starts muted; unmuting clears this. */
    public boolean recorderMuted = true;
    public boolean recording = false;

    public AudioModule(SdkServiceImpl service) {
        this.service = service;
    }

    /** Starts capture once; later calls do nothing until recording is cleared on stop. */
    public void prepareRecorder(MediaEngine media) {
        if (recording) {
            return;
        }
        if (media.isSdkCreated()) {
            media.sdkHelper.jniProxy.yymedia_start_capture();
        }
        recording = true;
    }

    public boolean isWiredHeadsetOn(AudioManager audioManager) {
        return audioManager.isWiredHeadsetOn();
    }

    /** Version 1 to 3 selects the high-quality level; a normal room is NonHQ. */
    public void setHighQuality(MediaEngine media, boolean isHighQ, int version) {
        if (media == null) {
            return;
        }
        HQRoomFlag flag = HQRoomFlag.NonHQ;
        if (isHighQ) {
            flag = version >= 3 ? HQRoomFlag.HQV3 : (version == 2 ? HQRoomFlag.HQV2 : HQRoomFlag.HQV1);
        }
        media.setHqRoomFlag(flag);
    }
}
