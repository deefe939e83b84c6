package app.soundeffect.model;

import sg.bigo.sdk.stat.util.MD5Utils;
import app.player.hls.MediaLog;
import app.player.hls.MediaSdk;
import app.player.hls.SdkServiceImpl;
import app.room.service.RoomServiceImpl;
import app.room.session.RoomSessionManager;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.soundeffect.model.SoundEffectManager;
import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.util.Objects;

import media.audio.AudioImpl;
import media.control.MediaEngine;
import app.log3.LogWrapper;

import sg.bigo.hello.room.impl.controllers.device.RoomDevController;

/**
 * Plays one sound effect as a quick sound, only when its file is already in the sound-effect
 * directory.
 */
public final class QuickSoundStarter implements Runnable {
    public final SoundEffectItem soundEffectBean;

    @Override
    public final void run() {
        SoundEffectItem soundEffectBean = this.soundEffectBean;
        Intrinsics.checkNotNullParameter(soundEffectBean, "$soundEffectBean");
        String fileName = MD5Utils.md5(soundEffectBean.getSoundEffectFile());
        // The local file is the URL turned into a file name plus ".mp3", the same naming
        // SoundEffectFileCleaner uses when downloading.
        File file = new File(StorageManager.soundEffectDir().concat(fileName.concat(".mp3")));
        String absolutePath;
        if (file.exists()) {
            absolutePath = file.getAbsolutePath();
        } else {
            absolutePath = null;
        }
        // A missing file means nothing is played and mLastItem is left unchanged.
        if (absolutePath != null) {
            // Records the item before playback starts, even if the engine later turns out not
            // ready or quick sound is disabled.
            SoundEffectManager.mLastItem = soundEffectBean;
            // Any running quick sound is stopped first so two never overlap.
            RoomSessionManager.getInstance().stopQuickSound();
            MediaSdk mediaSdk = ((SdkServiceImpl) ((RoomDevController) ((RoomServiceImpl) RoomSessionManager.getInstance().roomService).deviceController).mediaHolder.mediaService).mediaSdk;
            AudioImpl audio = mediaSdk.audio;
            MediaEngine engine = mediaSdk.engine;
            // Fails here with a NullPointerException when the SDK has no audio object, before any
            // engine check.
            Objects.requireNonNull(audio);
            // Playback needs both an engine and quick sound enabled in the audio config; otherwise
            // the call ends silently.
            if (engine != null && audio.context.config.quickSoundEnabled) {
                CommonUtils.logConcat("[AudioImpl] startQuickSound filePath:", absolutePath, MediaLog.prefix(), "lorlator-media");
                audio.attachEngine(engine);
                LogWrapper.log("yy-media", "[YYMediaAPI]startQuicksound filePath=" + absolutePath + " isRingtone=false");
                // The native start is skipped when the engine is not ready, though the attach and
                // log calls above have already run.
                if (engine.isReady()) {
                    engine.yyMedia.nativeApi.yymedia_start_quicksound(absolutePath, false);
                }
            }
        }
    }

    public QuickSoundStarter(SoundEffectItem soundEffectBean) {
        this.soundEffectBean = soundEffectBean;
    }
}
