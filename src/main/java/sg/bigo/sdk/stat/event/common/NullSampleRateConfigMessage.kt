/*
 * Fixed log text for a sample-rate config that is null.
 */
package sg.bigo.sdk.stat.event.common

private object NullSampleRateConfigMessage : Function0<String> {
    override fun invoke() = "Cannot parse null SampleRate Config"
}
