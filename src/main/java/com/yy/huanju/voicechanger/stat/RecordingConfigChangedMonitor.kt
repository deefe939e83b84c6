/*
 * The two flags are plain public fields, so configChangedReceived has to be set by other code
 * during the 500 ms wait for the report to be skipped.
 */
package com.yy.huanju.voicechanger.stat

import android.media.AudioManager
import app.livestats.StatisManager
import app.logging.Logger
import app.util.CommonUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 如果点击录音没有收到onRecordingConfigChanged回调,上报一个
 *
 * 以action=7的形式上报
 */
object RecordingConfigChangedMonitor {

    @JvmField
    var markedRecording = false
    @JvmField
    var configChangedReceived = false
    var timeoutJob: Job? = null
    /**
     * The audio service is fetched on first access and cached, and VoiceChangerService registers
     * its recording callback on it.
     */
    val audioManager by lazy { CommonUtils.getSystemService("audio") as AudioManager }

    //标记开始录音,延迟500ms检查有没有收到回调
    suspend fun markStartRecording() {
        markedRecording = true
        delay(500)
        // markedRecording is checked again after the delay because other code can clear it in the
        // meantime, which cancels the report.
        if (markedRecording && !configChangedReceived) {
            Logger.d("RecordingConfigChangedMonitor", "start record but not received onRecordingConfigChanged callback")
            val extraMap = LinkedHashMap<String, String>()
            extraMap["action"] = "7"
            Logger.d("RecordingConfigChangedMonitor", "send reportNoReceivedRecordingConfigChangedStat : $extraMap")
            StatisManager.instance.reporter.reportEvent("0501038", extraMap)
        }
        // Both flags are reset after every check, whether or not a report was sent, so each
        // recording start is judged on its own.
        markedRecording = false
        configChangedReceived = false
    }
}
