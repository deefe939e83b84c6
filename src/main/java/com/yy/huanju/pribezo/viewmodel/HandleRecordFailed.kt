package com.yy.huanju.pribezo.viewmodel

import kotlinx.coroutines.delay

import drabelor.window.TipsInfo

// Posts tip type 0 after a three second delay.
suspend fun PribeZoChangeViewModel.handleRecordFailed() {
    // Cancellation during this wait means tip type 0 is never posted.
    delay(3000)
    setLiveValue(mTopOperateStatusLD, TipsInfo(0))
}
