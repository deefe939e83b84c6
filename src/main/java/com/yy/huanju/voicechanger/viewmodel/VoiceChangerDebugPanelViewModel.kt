/*
 * Adds to the imported state view model a loop that rebuilds a multi-line debug text once per
 * second and pushes it to labelState. Each pass picks either the current or the fallback session
 * of VoiceChangerStatReporter and lists the uid, ids, URLs, source, stage, per-step timings and
 * the result code. With no session the label is set to an empty string. The loop runs in
 * viewModelScope, so it stops only when that scope is cancelled.
 */
package com.yy.huanju.voicechanger.viewmodel

import androidx.lifecycle.viewModelScope
import app.config.uidcache.ConfigUidCache
import app.voicechanger.stat.VoiceChangerStatReporter
import q.y.a.voicechanger.ui.VoiceChangerStateViewModel as VoiceChangerDebugPanelViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun VoiceChangerDebugPanelViewModel.showDebugPanel() {
    viewModelScope.launch {
        while (true) {
            val builder = StringBuilder()

            // useCurrent is read again on every pass, so the panel follows a switch between the
            // two sessions within a second.
            val statInfo = if (VoiceChangerStatReporter.useCurrent) {
                VoiceChangerStatReporter.currentSession
            } else {
                VoiceChangerStatReporter.fallbackSession
            }

            // For a null session nothing is appended, so the label is cleared rather than left
            // stale.
            statInfo?.let {
                // Masking to the low 32 bits shows a negative Int uid as unsigned; for example, -1
                // is shown as 4294967295.
                builder.append("uid:" + (ConfigUidCache.getInstance().getUid().toLong() and 0xFFFFFFFFL))
                builder.append("\n")
                builder.append("timbreId:${it.timbreId}")
                builder.append("\n")
                builder.append("modelId:${it.modelId}")
                builder.append("\n")
                builder.append("voiceId:${it.voiceId}")
                builder.append("\n")
                builder.append("audioDuration:${it.audioDuration} ms")
                builder.append("\n")
                builder.append("originalAudioUrl:${it.originalAudioUrl}")
                builder.append("\n")
                builder.append("changeAudioUrl:${it.changeAudioUrl}")
                builder.append("\n")
                // Source 1 is labelled as the voice-changer tab, and any other value as the
                // floating window.
                builder.append("source:${if (it.source == 1) "变声器tab" else "悬浮窗"}")
                builder.append("\n")
                // Stages 1 to 3 are labelled upload audio, submit task and poll result; any other
                // stage shows an empty name.
                builder.append(
                    "stage:${when(it.stage) {
                        1 -> "上传音频"
                        2 -> "提交任务"
                        3 -> "轮询结果"
                        else -> ""
                    }}")
                // Blank lines split the text into identity, timing and result groups.
                builder.append("\n")
                builder.append("\n")
                builder.append("startTs:${it.startTs}")
                builder.append("\n")
                builder.append("uploadAudioTimeConsuming:${it.uploadAudioTimeConsuming} ms")
                builder.append("\n")
                builder.append("submitTaskRespTimeConsuming:${it.submitTaskRespTimeConsuming} ms")
                builder.append("\n")
                builder.append("gainVoiceChangerResultTimeConsuming:${it.gainVoiceChangerResultTimeConsuming} ms")
                builder.append("\n")
                builder.append("totalTimeConsuming:${it.totalTimeConsuming} ms")
                builder.append("\n")
                builder.append("\n")
                builder.append("resCode:${it.resCode}")
                builder.append("\n")
            }
            val labelStateStr = builder.toString()
            setLiveValue(labelState, labelStateStr)
            // delay suspends without blocking and is where cancellation of viewModelScope ends
            // this endless loop.
            delay(1000L)
        }
    }
}
