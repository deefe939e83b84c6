package com.yy.huanju.pribezo.viewmodel

import kotlinx.coroutines.delay

/**
 * 延迟5分钟后注销录音回调
 */
suspend fun PribeZoChangeViewModel.preparePlayAudio() {
    // 5 * 60 * 1000 = 300000 ms; cancelling the coroutine skips the unregister.
    delay(5 * 60 * 1000)
    mRecordingManager.unregisterAudioRecordingCallback(mRecordingCallback)
}
