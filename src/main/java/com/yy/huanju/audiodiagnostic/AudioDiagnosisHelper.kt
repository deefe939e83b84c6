package com.yy.huanju.audiodiagnostic

import android.content.Context
import android.media.AudioManager
import app.audio.upload.AudioDiagnosisListener
import app.audio.upload.callback.AudioUploadTask
import app.core.AppState
import app.logging.Logger
import app.room.service.RoomServiceImpl
import app.room.session.RoomSessionManager
import com.yy.huanju.audiodiagnostic.task.AudioUploadManager
import com.yy.sdk.protocol.AudioUploadConfig
import kotlinx.coroutines.delay
import java.io.File
import kotlin.coroutines.suspendCoroutine

/**
 * One audio diagnosis: after the config's delay, the room's media records a diagnosis file (rate
 * config.bitrate, config.duration seconds); when enough was recorded it is queued for upload with
 * the device's audio mode and volume in its report.
 */
object AudioDiagnosisHelper {
    private const val TAG = "AudioDiagnosis"

    suspend fun startDiagnosis(config: AudioUploadConfig) {
        if (config.delay > 0) {
            delay(config.delay * 1000L)
        }
        val service = RoomSessionManager.getInstance().roomService as? RoomServiceImpl
        val dir = AppState.getContext().getExternalFilesDir("audio_diagnosis")
        // Only a room's running media records; elsewhere the listener would never be called.
        if (service == null || dir == null || service.mediaManager?.media?.isSdkCreated() != true) {
            Logger.warn(TAG, "diagnosis skipped, no room media or no files dir")
            return
        }
        val audioManager = AppState.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val mode = audioManager.mode
        val volume = audioManager.getStreamVolume(
            if (mode == AudioManager.MODE_NORMAL) AudioManager.STREAM_MUSIC else AudioManager.STREAM_VOICE_CALL
        )
        val path = File(dir, config.taskId).absolutePath
        val (recorded, report) = suspendCoroutine<Pair<Boolean, Map<String, String>>> { cont ->
            service.setAudioListener(AudioDiagnosisListener(mode, volume, config, cont))
            service.enableAudioDiagnostic(path, config.bitrate, config.duration)
        }
        service.setAudioListener(null)
        if (!recorded) {
            Logger.warn(TAG, "diagnosis not uploaded: $report")
            return
        }
        AudioUploadManager.addTask(AudioUploadTask(config.taskId, path, "audioDiagnosis", report))
    }
}
