/*
 * Log message built on demand from a sample-rate parse exception and the text that failed.
 */
package sg.bigo.sdk.stat.event.common

private class SampleRateParseErrorMessage(private val e: Exception, private val configs: String) : Function0<String> {
    override fun invoke() = buildString {
        append("Parse SampleRate Config json error:").append(e).append(", input: ").append(configs)
    }
}
