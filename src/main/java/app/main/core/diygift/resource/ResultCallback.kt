package app.main.core.diygift.resource

import app.core.DataConsumer
import app.logging.Logger

/** Logs a failed material preload. */
object ResultCallback : DataConsumer<Throwable> {
    override fun accept(value: Throwable) {
        Logger.exception("Diy3dGiftCenter", "preload materials failed", value)
    }
}
