package app.livestats

/**
 * Entry for event reports: hands each event id and its parameters to the stat manager.
 */
object StatReporter {

    @JvmField
    val instance: StatReporter = this

    @JvmStatic
    fun reportEvent(eventId: String, params: Map<String, String>?) {
        StatisManager.InstanceHolder.INSTANCE.reportEvent(eventId, params ?: HashMap())
    }

    @JvmStatic
    fun report(eventId: String, params: Map<String, String>?) {
        reportEvent(eventId, params)
    }

    /** The stat manager queues events itself, so this returns before anything is sent. */
    @JvmStatic
    fun reportAsync(eventId: String, params: Map<String, String>?) {
        reportEvent(eventId, params)
    }

    object Holder {
        @JvmField
        val instance: StatReporter = StatReporter

        @JvmField
        val INSTANCE: StatReporter = StatReporter
    }
}
