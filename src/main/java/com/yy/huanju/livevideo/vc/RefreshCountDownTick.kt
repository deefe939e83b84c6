package com.yy.huanju.livevideo.vc

/**
 * 倒计时剩余时间
 */
val RefreshCountDownTick: (Long) -> Long = {
    60 - it
}
