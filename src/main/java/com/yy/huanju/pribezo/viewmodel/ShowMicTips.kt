/*
 * Waits 3000 ms, then posts TipsInfo(4); cancelling the coroutine first skips the post.
 */
package com.yy.huanju.pribezo.viewmodel

import drabelor.window.TipsInfo
import kotlinx.coroutines.delay

/**
 * 展示麦克风的提示
 */
suspend fun PribeZoChangeViewModel.showMicTips() {
    delay(3000)
    mTopOperateStatusLD.setLiveValue(TipsInfo(4))
}
