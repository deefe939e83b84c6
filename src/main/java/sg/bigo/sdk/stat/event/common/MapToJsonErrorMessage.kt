/*
 * Builds a log message, only when invoked, for a failed map-to-JSON conversion, holding the
 * exception and the map's string form.
 */
package sg.bigo.sdk.stat.event.common

class MapToJsonErrorMessage(
    private val exception: Exception,
    private val map: Map<*, *>
) : () -> String {

    override fun invoke(): String = StringBuilder().run {
        append("Map to Json error:").append(exception)
        append(", map: ").append(map)
        return@run toString()
    }
}
