package com.yy.huanju.pribezo.viewmodel

import drabelor.window.TipsInfo
import kotlinx.coroutines.delay

/**
 * Waits 3000 ms, then sets mTopOperateStatusLD to TipsInfo(4) on resume.
 */
suspend fun PribeZoChangeViewModel.handleStartRecordFailed() {
    delay(3000)
    setLiveValue(mTopOperateStatusLD, TipsInfo(4))
}
