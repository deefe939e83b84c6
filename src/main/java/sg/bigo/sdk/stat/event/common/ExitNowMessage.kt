/*
 * Builds a log message, only when invoked, saying the defer timer is exiting now and whether it
 * still has a pending task.
 */
package sg.bigo.sdk.stat.event.common

import k0.a.x.h.l.handler.MainHandler as DeferTimer

class ExitNowMessage(
    private val deferTimer: DeferTimer
) : () -> String {

    override fun invoke(): String = StringBuilder().run {
        append("DeferTimer exit now, has pending: ").append(deferTimer.pendingTask != null)
        return@run toString()
    }
}
