/*
 * Publishes each remaining-milliseconds tick of the finish countdown to finishBottomCountdownLD;
 * onFinish publishes nothing.
 */
package com.yy.huanju.pribezo.viewmodel

import app.media.transfer.CountDownTimer2 as CountDownTimer

class FinishCountdownTickListener(private val model: PribeZoChangeViewModel) : CountDownTimer.TickListener {
    override fun onTick(millisUntilFinished: Int) {
        with(model) {
            model.finishBottomCountdownLD.setLiveValue(millisUntilFinished)
        }
    }

    override fun onFinish() {
        //ignore
    }
}
