/*
 * Turns the end of an audio diagnosis recording into the result of a suspended coroutine.
 * onSizeChanged logs the reported values together with the mode and volume given at construction.
 * It then checks whether the recording ran long enough and resumes the continuation with a Pair.
 * On success the Pair holds true and a map of device, appType, mixNum, mode and volume. On failure
 * it holds false and a reason. Kotlin continuations may be resumed only once, so each instance
 * should receive at most one callback.
 */
package app.audio.upload;

import app.room.call.MediaSizeListener;

import app.logging.Logger;

import app.util.CommonUtils;

import kotlin.collections.MapsKt;

import com.yy.sdk.protocol.AudioUploadConfig;

import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class AudioDiagnosisListener implements MediaSizeListener {

    /**
     * Only getDuration() is read, to set the minimum recording length.
     */
    public final AudioUploadConfig config;

    public final Continuation<? super Pair<Boolean, ? extends Map<String, String>>> continuation;
    /**
     * mode and volume do not come from the callback; they are carried from construction into the
     * log line and the success map.
     */
    public final int mode;
    public final int volume;

    public AudioDiagnosisListener(int mode, int volume, AudioUploadConfig audioUploadConfig, Continuation<? super Pair<Boolean, ? extends Map<String, String>>> continuation) {
        this.mode = mode;
        this.volume = volume;
        this.config = audioUploadConfig;
        this.continuation = continuation;
    }

    @Override // app.room.call.MediaSizeListener
    public final void onSizeChanged(int result, int device, int appType, int mixNum) {
        StringBuilder sbBuildStrIntStrIntStr = CommonUtils.buildStrIntStrIntStr("diagnosis finished, result = ", result, ", device = ", device, ", appType = ");
        CommonUtils.appendFourParts(sbBuildStrIntStrIntStr, appType, ", mixNum = ", mixNum, ", mode = ");
        sbBuildStrIntStrIntStr.append(this.mode);
        sbBuildStrIntStrIntStr.append(", volume = ");
        sbBuildStrIntStrIntStr.append(this.volume);
        Logger.info("AudioDiagnosis", sbBuildStrIntStrIntStr.toString());
        boolean longEnough = true;
        // The threshold uses integer division: a duration of 15 gives 7, so a result of 6 fails
        // and 7 passes. A result of exactly 65535 skips the check and always counts as long
        // enough.
        if (result != 65535 && result < this.config.getDuration() / 2) {
            longEnough = false;
        }
        if (longEnough) {
            // Every value is turned into a String, so the map is Map<String, String> even for the
            // int fields.
            this.continuation.resumeWith(new Pair(Boolean.TRUE, MapsKt.hashMapOf(new Pair("device", String.valueOf(device)), new Pair("appType", String.valueOf(appType)), new Pair("mixNum", String.valueOf(mixNum)), new Pair("mode", String.valueOf(this.mode)), new Pair("volume", String.valueOf(this.volume)))));
            return;
        }
        StringBuilder sbBuildStrIntStr = CommonUtils.buildStrIntStr("diagnosis stop record in advance, current record time: ", result, "s, less than half of config duration: ");
        sbBuildStrIntStr.append(this.config.getDuration());
        sbBuildStrIntStr.append('s');
        Logger.info("AudioDiagnosis", sbBuildStrIntStr.toString());
        // The failure map carries only a "reason" key and none of the device details.
        this.continuation.resumeWith(new Pair(Boolean.FALSE, MapsKt.hashMapOf(new Pair("reason", "diagnosis stop record in advance"))));
    }
}
