/*
 * Builds the log message for a failed delete of one event cache, with its error.
 */
package sg.bigo.sdk.stat.cache

internal class PrefsEventCacheManagerDelete1(private val cache: EventCache, private val t: Throwable) : Function0<String> {
    override fun invoke(): String {
        return "PrefsEventCache delete $cache error: $t"
    }
}
