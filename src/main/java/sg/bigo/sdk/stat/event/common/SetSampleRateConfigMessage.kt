/*
 * Log message built on demand echoing the sample-rate config text being set.
 */
package sg.bigo.sdk.stat.event.common

private class SetSampleRateConfigMessage(private val configs: String) : Function0<String> {
    override fun invoke() = buildString {
        append("Set SampleRate Config: ").append(configs)
    }
}
