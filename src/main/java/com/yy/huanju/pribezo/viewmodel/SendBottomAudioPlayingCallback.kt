/*
 * Drives the send-panel countdown from playback state: on start it rearms the shared timer with
 * the item's duration and a SendCountdownTickListener, and on stop it cancels the timer and
 * detaches the listener.
 */
package com.yy.huanju.pribezo.viewmodel

import app.voicechanger.model.TimbreItemData
import app.media.transfer.CountDownTimer2 as CountDownTimer

class SendBottomAudioPlayingCallback(
    private val countDownTimer: CountDownTimer,
    private val timbreItemData: TimbreItemData,
    private val model: PribeZoChangeViewModel
) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        if (isPlaying) {
            countDownTimer.listener = null
            // For example, a duration of 5 becomes 5000L milliseconds.
            countDownTimer.millisInFuture = timbreItemData.playAudioDuration * 1000L
            countDownTimer.listener = SendCountdownTickListener(model)
            countDownTimer.start()
        } else {
            countDownTimer.cancel()
            countDownTimer.listener = null
        }
    }
}
