package sg.bigo.sdk.stat.event.common

import app.sdk.stat.core.event.handler.DeferTimer

/**
 * Message supplier: the text is built only when invoked, reading deferTimer's pending task at that
 * moment.
 */
class ExitNowMessage(
    private val deferTimer: DeferTimer
) : () -> String {

    override fun invoke(): String = StringBuilder().run {
        append("DeferTimer exit now, has pending: ").append(deferTimer.pendingTask != null)
        return@run toString()
    }
}
