package com.yy.huanju.pribezo.viewmodel

import kotlinx.coroutines.delay

suspend fun PribeZoPackageViewModel.resetAudioAfterDelay() {
    // Stop listening to recording changes after five minutes
    delay(300000L)
    // Runs only after the full delay; if the coroutine is cancelled during the wait, the callback
    // stays registered and the status is left as it was.
    audioManager.unregisterAudioRecordingCallback(audioRecordingCallBack)
    // The status kept in the second slot is left unchanged; only the flag in the first slot
    // becomes false.
    operateStatusLD.setLiveValue(Pair(false, operateStatus))
}
