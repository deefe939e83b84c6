/*
 * Playback-state callback that drives a shared CountDownTimer2 for one recording item. On play it
 * rebinds the timer to this item's duration and listener and starts it; on stop it cancels the
 * timer and detaches the listener.
 */
package com.yy.huanju.pribezo.viewmodel

import app.media.transfer.CountDownTimer2
import com.yy.huanju.voicechanger.data.RecordingItemData

/**
 * 我的语音列表显示倒计时回调
 * */
class MyRecordPlayCountdownCallback(
    private val countDownTimer: CountDownTimer2,
    private val itemData: RecordingItemData,
    private val viewModel: PribeZoPackageViewModel,
) : (Boolean) -> Unit {

    override fun invoke(isPlaying: Boolean) {
        if (isPlaying) {
            // The old listener is detached first so the timer has no listener while its duration
            // is being reset for this item.
            countDownTimer.listener = null
            // 开始倒计时
            itemData.recordingDuration.let {
                countDownTimer.millisInFuture = it.toLong()
            }
            countDownTimer.listener = MyRecordCountdownListener(viewModel, itemData)
            countDownTimer.start()
        } else {
            // 停止倒计时
            countDownTimer.cancel()
            countDownTimer.listener = null
        }
    }
}
