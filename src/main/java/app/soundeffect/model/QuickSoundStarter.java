/*
 * Runnable that plays one sound effect as a quick sound through the room session's media engine.
 * It turns the item's file string into a local cached file whose name is the MD5 of that string
 * plus .mp3, inside the sound effect directory. If that file exists, it records the item as
 * pending in SoundEffectManager, stops the session's current quick sound, and hands the absolute
 * path to the native quick-sound start.
 */
package app.soundeffect.model;

import sg.bigo.sdk.stat.util.MD5Utils;
import app.player.hls.Log2;
import app.logging.Logger;
import app.player.hls.SdkServiceImpl;
import app.room.service.RoomServiceImpl;
import app.room.session.RoomSessionManager;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.soundeffect.model.SoundEffectManager;
import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.util.Objects;

import app.player.hls.AudioImpl;
import media.control.MediaEngine;

public final class QuickSoundStarter implements Runnable {
    public final SoundEffectItem soundEffectBean;

    @Override
    public final void run() {
        SoundEffectItem soundEffectBean = this.soundEffectBean;
        Intrinsics.checkNotNullParameter(soundEffectBean, "$soundEffectBean");
        // This name must match the one SoundEffectFileCleaner uses when it downloads files, or a
        // cached file will not be found.
        String fileName = MD5Utils.md5(soundEffectBean.getSoundEffectFile());
        File file = new File(StorageManager.soundEffectDir().concat(fileName.concat(".mp3")));
        String absolutePath;
        if (file.exists()) {
            absolutePath = file.getAbsolutePath();
        } else {
            absolutePath = null;
        }
        // A missing file ends the run here, with no pending item set and no playback stopped.
        if (absolutePath != null) {
            // The pending item is recorded before the current quick sound is stopped and before
            // any check on the engine.
            SoundEffectManager.pendingBean = soundEffectBean;
            RoomSessionManager.getInstance().stopQuickSound();
            // Both casts assume these concrete types for the room service and the audio listener;
            // any other type throws ClassCastException.
            SdkServiceImpl mediaSdk = ((RoomServiceImpl) RoomSessionManager.getInstance().roomService).mediaManager;
            AudioImpl audio = (AudioImpl) mediaSdk.audioListener;
            MediaEngine engine = mediaSdk.media;
            Objects.requireNonNull(audio);
            // Playback needs both an engine and a ready media service; otherwise
            // the call ends silently.
            if (engine != null && mediaSdk.audioModule.service.serviceImpl.mediaReady) {
                Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] startQuickSound filePath:" + absolutePath);
                Logger.info("yy-media", "[YYMediaAPI]startQuicksound filePath=" + absolutePath + " isRingtone=false");
                // The native start is skipped when the engine SDK is not created, though the log
                // calls above have already run.
                if (engine.isSdkCreated()) {
                    // false is the ringtone flag, matching isRingtone=false in the log line above.
                    engine.sdkHelper.jniProxy.yymedia_start_quicksound(absolutePath, false);
                }
            }
        }
    }

    public QuickSoundStarter(SoundEffectItem soundEffectBean) {
        this.soundEffectBean = soundEffectBean;
    }
}
