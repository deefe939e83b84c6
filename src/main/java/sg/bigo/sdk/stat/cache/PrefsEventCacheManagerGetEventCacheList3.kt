/*
 * Builds the log message for an exception while reading all priority caches.
 */
package sg.bigo.sdk.stat.cache

internal class PrefsEventCacheManagerGetEventCacheList3(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return "PrefsEventCache getAll priority caches error: $e"
    }
}
