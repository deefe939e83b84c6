/*
 * Lazily builds a log line for an app lifetime change with the start flag and holder timestamp,
 * assembled only when invoked.
 */
package sg.bigo.sdk.stat

import app.stat.core.ReportHolder

internal class AppLifeTimeReporterHandleAppLifeTimeChanged2(private val holder: ReportHolder, private val isStart: Boolean) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder("handleAppLifeTimeChanged, isStart:")
                .append(isStart)
                .append(", st:")
                .append(holder.timestamp)
                .toString()
    }

}
