package com.yy.huanju.pribezo.viewmodel

import kotlinx.coroutines.delay

import drabelor.window.TipsInfo

// Posts tip type 4 after a three second delay.
suspend fun PribeZoChangeViewModel.handleChangeError() {
    // Suspends without blocking; cancelling the calling coroutine during the wait means no tip is
    // posted.
    delay(3000)
    setLiveValue(mTopOperateStatusLD, TipsInfo(4))
}
