package app.monitor.stats

/** Tells this run of the process apart in memory reports: the wall-clock time, in ms, at which it was first read. */
object BootStamp {
    @JvmField
    val uptimeStamp: String = System.currentTimeMillis().toString()
}
