/*
 * Builds a log message, only when invoked, for a failed JSON-to-map conversion, holding the
 * exception and the raw JSON text.
 */
package sg.bigo.sdk.stat.event.common

class JsonToMapErrorMessage(
    private val exception: Exception,
    private val json: String
) : () -> String {

    override fun invoke(): String = StringBuilder().run {
        append("Json to Map error:").append(exception)
        append(", json:").append(json)
        return@run toString()
    }
}
