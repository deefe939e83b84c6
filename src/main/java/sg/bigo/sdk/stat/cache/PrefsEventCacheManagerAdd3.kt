/*
 * Builds the log message for a failed add, naming the caches and the error.
 */
package sg.bigo.sdk.stat.cache

internal class PrefsEventCacheManagerAdd3(private val list: List<EventCache>, private val e: Throwable) : Function0<String> {
    override fun invoke(): String {
        return "PrefsEventCache add $list error: $e"
    }
}
