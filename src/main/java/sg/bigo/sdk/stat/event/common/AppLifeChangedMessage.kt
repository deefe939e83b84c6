/*
 * Builds, only when invoked, a debug line for a life-cycle change: the state, the foreground flag
 * and the report's start, end, resume and pause times.
 */
package sg.bigo.sdk.stat.event.common

internal class AppLifeChangedMessage(private val report: CommonEventReport, private val state: Int, private val isForeground: Boolean) : Function0<String> {
    override fun invoke() = buildString {
        append("AppLifeChanged, state:").append(state)
                .append(", f:").append(isForeground)
                .append(", st:").append(report.startTime)
                .append(", et:").append(report.endTime)
                .append(", rt:").append(report.resumeTime)
                .append(", pt:").append(report.pauseTime)
    }
}
