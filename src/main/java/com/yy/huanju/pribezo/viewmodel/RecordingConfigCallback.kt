/*
 * Listens for system recording-configuration changes and reacts to the first microphone or
 * voice-communication capture. When the cached playRecordDelay preference is 0, it marks recording
 * as started on the view model and plays audio for the selected timbre item. It then unregisters
 * itself from the view model's audioManager and cancels its recordingJob. Registration needs API
 * 24 or later.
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
class RecordingConfigCallback(private val viewModel: PribeZoChangeViewModel) :
    AudioManager.AudioRecordingCallback() {
    override fun onRecordingConfigChanged(configs: MutableList<AudioRecordingConfiguration>?) {
        super.onRecordingConfigChanged(configs)
        configs?.forEach {
            Logger.e(
                "PribeZoChangeViewModel",
                "onRecordingConfigChanged source:${it.clientAudioSource}, " +
                    "device:${it.audioDevice}"
            )

            if (it.clientAudioSource == MediaRecorder.AudioSource.MIC ||
                it.clientAudioSource == MediaRecorder.AudioSource.VOICE_COMMUNICATION
            ) {
                // Only the first microphone recording is handled, and only in voice mode 0
                if (Preferences.cachePrefs.playRecordDelay.get() == 0) {
                    viewModel.onRecordStarted()
                    viewModel.performAudioPlay(
                        timbreItemStatus = viewModel.getTimbreItemStatus(viewModel.selectedTimbreItem()),
                        timbreItemData = viewModel.selectedTimbreItem()
                    )
                    viewModel.audioManager.unregisterAudioRecordingCallback(this)
                    viewModel.recordingJob?.cancel()
                }

                // Returns on the first matching capture whatever the preference, so later entries
                // in the batch are skipped.
                return
            }
        }
    }
}
