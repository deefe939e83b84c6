/*
 * Unregisters the recording callback five minutes later; each call restarts this countdown.
 */
package com.yy.huanju.pribezo.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延迟5分钟后注销录音回调
 */
fun PribeZoChangeViewModel.preparePlayAudio() {
    recordingJob?.cancel()
    recordingJob = viewModelScope.launch {
    // 5 * 60 * 1000 ms = 300000 ms.
    delay(5 * 60 * 1000)
    audioManager.unregisterAudioRecordingCallback(audioRecordingCallBack)
    }
}
