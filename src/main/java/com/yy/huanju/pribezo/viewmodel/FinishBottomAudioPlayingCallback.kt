/*
 * Drives the finish-panel countdown from playback state: when playback starts it rearms the shared
 * timer for the item's duration with a FinishCountdownTickListener, and when playback stops it
 * cancels the timer and detaches the listener.
 */
package com.yy.huanju.pribezo.viewmodel

import app.voicechanger.model.TimbreItemData
import app.media.transfer.CountDownTimer2 as CountDownTimer

class FinishBottomAudioPlayingCallback(
    private val countDownTimer: CountDownTimer,
    private val timbreItemData: TimbreItemData,
    private val model: PribeZoChangeViewModel
) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        if (isPlaying) {
            countDownTimer.listener = null
            // For example, a playAudioDuration of 5 becomes 5000L milliseconds.
            countDownTimer.millisInFuture = timbreItemData.playAudioDuration * 1000L
            countDownTimer.listener = FinishCountdownTickListener(model)
            countDownTimer.start()
        } else {
            countDownTimer.cancel()
            countDownTimer.listener = null
        }
    }
}
