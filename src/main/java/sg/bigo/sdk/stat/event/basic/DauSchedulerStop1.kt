/*
 * Builds the stop log message from the scheduler's intervals, its check count and last Dau time,
 * with the Dau count always written as 0.
 */
package sg.bigo.sdk.stat.event.basic

internal class DauSchedulerStop1(private val scheduler: DauScheduler) : Function0<String> {
    override fun invoke(): String {
        return "DauScheduler stop with Dau(${scheduler.dauInterval}/0)" +
            ", CacheCheck(${scheduler.cacheCheckInterval}/${scheduler.cacheCheckCount})" +
            ", last dau time: ${scheduler.lastDauTime}"
    }
}
