/*
 * Drives the ping loop: each timer tick sends a ping, and when the countdown finishes, the timer
 * is restarted after 5000 ms.
 */
package com.yy.huanju.torveVia.service.impl

import app.media.transfer.CountDownTimer2

class PingTimerCallback(private val room: AnonymousRoomImpl) : CountDownTimer2.TickListener {

    override fun onFinish() {
        // Start the next ping cycle
        room.pingTimer.cancel()
        room.pingTimer.startDelayed(5000L)
    }

    override fun onTick(currentTime: Int) {
        room.doSendPing()
    }
}
