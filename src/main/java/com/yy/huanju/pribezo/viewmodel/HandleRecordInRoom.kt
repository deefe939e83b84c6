package com.yy.huanju.pribezo.viewmodel

import kotlinx.coroutines.delay

import drabelor.window.TipsInfo

// Posts tip type 4 after a three second delay.
suspend fun PribeZoChangeViewModel.handleRecordInRoom() {
    // Suspends for three seconds; cancellation during the wait drops the tip.
    delay(3000)
    setLiveValue(mTopOperateStatusLD, TipsInfo(4))
}
