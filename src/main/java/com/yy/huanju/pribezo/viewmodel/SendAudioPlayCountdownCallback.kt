/*
 * Playback-state callback for the send screen. It starts the shared timer from the audio's
 * duration when playing, and cancels it and detaches the listener when stopped.
 */
package com.yy.huanju.pribezo.viewmodel

import app.media.transfer.CountDownTimer2
import drabelor.window.SendAudioInfo

/**
 * 首页录制语音发送界面显示倒计时回调
 * */
class SendAudioPlayCountdownCallback(
    private val countDownTimer: CountDownTimer2,
    private val info: SendAudioInfo,
    private val viewModel: PribeZoPackageViewModel,
) : (Boolean) -> Unit {

    override fun invoke(isPlaying: Boolean) {
        if (isPlaying) {
            countDownTimer.listener = null
            // 开始倒计时
            countDownTimer.millisInFuture = (info.duration ?: 0) * 1000L
            countDownTimer.listener = SendAudioCountdownListener(viewModel)
            countDownTimer.start()
        } else {
            // 停止倒计时
            countDownTimer.cancel()
            countDownTimer.listener = null
        }
    }
}
