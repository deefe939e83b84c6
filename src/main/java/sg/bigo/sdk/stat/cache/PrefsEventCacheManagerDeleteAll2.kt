/*
 * Builds the log message for a failed delete of all event caches.
 */
package sg.bigo.sdk.stat.cache

internal class PrefsEventCacheManagerDeleteAll2(private val t: Throwable) : Function0<String> {
    override fun invoke(): String {
        return "PrefsEventCache delete all error: $t"
    }
}
