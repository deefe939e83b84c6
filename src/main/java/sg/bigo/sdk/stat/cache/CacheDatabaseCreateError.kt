/*
 * Turns a database creation failure into a log message, built only when the logger invokes it.
 */
package sg.bigo.sdk.stat.cache

internal class CacheDatabaseCreateError(private val t: Throwable) : Function0<String> {
    override fun invoke(): String = "Create Database error: $t"
}
