package app.brateza.countdown

import app.media.transfer.CountDownTimer2

/**
 * The countdown of the random-match invite dialog, kept here so that accepting or refusing can
 * stop it.
 */
object CountDownTimerHolder {
    @JvmField
    var matchCountDownTimer: CountDownTimer2? = null
}
