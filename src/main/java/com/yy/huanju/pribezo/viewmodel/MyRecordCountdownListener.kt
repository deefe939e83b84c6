/*
 * Timer listener that copies each remaining-time tick into this item's own playLeftTimesLD through
 * the view model, so each recording row shows its own countdown; finishing posts nothing.
 */
package com.yy.huanju.pribezo.viewmodel

import app.media.transfer.CountDownTimer2
import com.yy.huanju.voicechanger.data.RecordingItemData

/**
 * 我的语音界面播放时显示倒计时监听
 */
class MyRecordCountdownListener(
    private val viewModel: PribeZoPackageViewModel,
    val itemData: RecordingItemData
) : CountDownTimer2.TickListener {
    override fun onTick(millisUntilFinished: Int) {
        viewModel.postValue(
            itemData.playLeftTimesLD,
            millisUntilFinished
        )
    }

    override fun onFinish() {
        // do nothing
    }
}
