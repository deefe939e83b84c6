/*
 * When the system reports changed recordings and one uses the microphone source, calls
 * playSelectedAudio, unregisters this callback and cancels model.playAudioJob. A nonzero
 * playRecordDelay preference leaves everything untouched.
 */
package com.yy.huanju.pribezo.viewmodel

import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import android.media.MediaRecorder
import android.os.Build
import androidx.annotation.RequiresApi
import app.logging.Logger
import app.pref.Preferences

@RequiresApi(Build.VERSION_CODES.N)
class AudioRecordingConfigCallback(private val model: PribeZoPackageViewModel): AudioManager.AudioRecordingCallback() {

    override fun onRecordingConfigChanged(configs: MutableList<AudioRecordingConfiguration>?) {
        super.onRecordingConfigChanged(configs)
        configs?.forEach {
            Logger.e("PribeZoPackageViewModel", "onRecordingConfigChanged source:${it.clientAudioSource}, device:${it.audioDevice}")
            // The return is a non-local return from the inline forEach, so the first MIC entry
            // ends the whole method and later configs are never examined.
            if (it.clientAudioSource == MediaRecorder.AudioSource.MIC) {
                if (Preferences.cachePrefs.playRecordDelay.get() != 0) {
                    return
                }
                PribeZoPackageViewModel.playSelectedAudio(model)
                model.audioManager.unregisterAudioRecordingCallback(this)
                model.playAudioJob?.let { job -> job.cancel() }
                return
            }
        }
    }
}
