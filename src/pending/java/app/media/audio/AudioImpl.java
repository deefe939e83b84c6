/*
 * Starts audio capture at most once per instance, checks whether a headset-type output is
 * connected, and sets the engine's high-quality room flag. recorderStarted guards startRecord.
 * setHighQualityVersion maps its two arguments to an HQRoomFlag.
 */
package app.media.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.lorlator.mobile.util.HQRoomFlag;

import java.util.Objects;

import app.net.log.MediaLog;
import app.player.hls.Log2;
import app.player.hls.SdkServiceImpl;
import app.util.CommonUtils;
import media.control.MediaEngine;

public class AudioImpl {

    public SdkServiceImpl mediaCore;

    public boolean recorderStarted;
    public boolean enabled;

    public AudioImpl(SdkServiceImpl _mediaCore) {
        this.recorderStarted = false;
        this.enabled = true;
        this.mediaCore = _mediaCore;
    }

    public void startRecord(MediaEngine engine){
        Log2.getActiveLogger().i("lorlator-media", CommonUtils.newBuilderStr("[AudioImpl] doStartRecord mIsRecorderStarted:").append(this.recorderStarted).toString());
        // recorderStarted becomes true even when the engine is not ready, so a later call does not
        // retry capture; nothing in this class resets it.
        if (!this.recorderStarted) {
            Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] doStartRecord.");
            Objects.requireNonNull(engine);
            MediaLog.e("yy-media", "[YYMediaAPI]startRecord");
            // capture is only started once the native media layer is ready
            if (engine.isReady()) {
                engine.sdk.yymedia.yymedia_start_capture();
            }
            this.recorderStarted = true;
        }
    }


    /**
     * From API 23 on, it scans output devices (getDevices with flag 2), logs each type it sees,
     * and returns true on the first device whose type matches one of five listed codes. Older
     * versions fall back to isWiredHeadsetOn.
     */
    public final boolean isHeadsetConnected(AudioManager _audioManager) {
        if (Build.VERSION.SDK_INT >= 23) {
            for (AudioDeviceInfo deviceInfo : _audioManager.getDevices(2)) {
                Log2.getActiveLogger().i("lorlator-media", CommonUtils.newBuilderStr("[AudioImpl] AudioDeviceInfo Out: ").append(deviceInfo.getType()).toString());
                if (deviceInfo.getType() == 3 || deviceInfo.getType() == 4 || deviceInfo.getType() == 22 || deviceInfo.getType() == 5 || deviceInfo.getType() == 11) {
                    return true;
                }
            }
            return false;
        } else if (_audioManager.isWiredHeadsetOn()) {
            return true;
        } else {
            return false;
        }
    }

    public void setHighQualityVersion(MediaEngine engine, boolean isHighQ, int version) {
        Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] setHighQualityVoiceVersion isHighQ : " + isHighQ + " version:" + version);
        if (engine != null) {
            // When isHighQ is false, the flag stays NonHQ whatever the version. When it is true,
            // version 0 gives HQV1 and any other value, such as 2 or -1, gives HQV2.
            HQRoomFlag hqRoomFlag = HQRoomFlag.NonHQ;
            if (isHighQ) {
                if (version == 0) {
                    hqRoomFlag = HQRoomFlag.HQV1;
                } else {
                    hqRoomFlag = HQRoomFlag.HQV2;
                }
            }
            // An exception from the engine is logged and not rethrown; a null engine skips the
            // whole block after the request is logged.
            try {
                engine.setHqRoomFlag(hqRoomFlag);
            } catch (Exception e) {
                Log2.getActiveLogger().e("lorlator-media", "[AudioImpl] YYMedia setMediaHqVersion Exception", e);
            }
        }
    }

}
