/*
 * Repeats a cycle: whenever the countdown finishes, the impl's state is released and the same
 * timer is restarted with an interval of 1000.
 */
package com.yy.huanju.chatroom.tag.impl

import app.media.transfer.CountDownTimer2

internal class CountDownListener(private val impl: RoomTagImpl) : CountDownTimer2.TickListener {

    override fun onTick(millisUntilFinished: Int) {
    }

    override fun onFinish() {
        impl.release()
        impl.countDownTimer.setCountDownInterval(1000)
        impl.countDownTimer.start()
    }

}
