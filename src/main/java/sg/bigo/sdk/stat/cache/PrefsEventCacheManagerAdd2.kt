/*
 * Builds the log message listing the event caches being added.
 */
package sg.bigo.sdk.stat.cache

internal class PrefsEventCacheManagerAdd2(private val list: List<EventCache>) : Function0<String> {
    override fun invoke(): String {
        return "PrefsEventCache add $list"
    }
}
