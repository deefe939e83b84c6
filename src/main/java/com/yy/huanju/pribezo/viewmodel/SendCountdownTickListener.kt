/*
 * Publishes each remaining-milliseconds tick of the send countdown to sendBottomCountdownLD;
 * onFinish publishes nothing.
 */
package com.yy.huanju.pribezo.viewmodel

import app.media.transfer.CountDownTimer2 as CountDownTimer

class SendCountdownTickListener(private val model: PribeZoChangeViewModel) : CountDownTimer.TickListener {
    override fun onTick(millisUntilFinished: Int) {
        with(model) {
            model.sendBottomCountdownLD.setLiveValue(millisUntilFinished)
        }
    }

    override fun onFinish() {
        //ignore
    }
}
