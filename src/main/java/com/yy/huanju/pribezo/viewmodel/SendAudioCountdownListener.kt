/*
 * Timer listener for the send screen: every tick posts the remaining time to the single shared
 * countdownLD, and finishing posts nothing.
 */
package com.yy.huanju.pribezo.viewmodel

import app.media.transfer.CountDownTimer2

/**
 * 首页语音发送界面播放语音显示倒计时监听
 */
class SendAudioCountdownListener(
    private val viewModel: PribeZoPackageViewModel
) : CountDownTimer2.TickListener {
    override fun onTick(millisUntilFinished: Int) {
        viewModel.postValue(
            viewModel.countdownLD,
            millisUntilFinished
        )
    }

    override fun onFinish() {
        // do nothing
    }

}
