package com.yy.huanju.pribezo.viewmodel

import kotlinx.coroutines.delay

import drabelor.window.TipsInfo

// Posts tip type 4 after a three second delay.
suspend fun PribeZoChangeViewModel.handleNotEnoughRes() {
    // Cancellation during this wait means tip type 4 is never posted.
    delay(3000)
    setLiveValue(mTopOperateStatusLD, TipsInfo(4))
}
