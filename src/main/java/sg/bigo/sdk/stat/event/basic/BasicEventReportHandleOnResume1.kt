/*
 * Builds the log message for a DauScheduler start that failed with an error.
 */
package sg.bigo.sdk.stat.event.basic

internal class BasicEventReportHandleOnResume1(private val e: Throwable) : Function0<String> {
    override fun invoke(): String {
        return "DauScheduler start failed, error: $e"
    }
}
