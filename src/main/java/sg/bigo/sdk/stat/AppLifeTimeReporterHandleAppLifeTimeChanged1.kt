/*
 * Lazily builds a log message saying the app lifetime needs no reset, with the holder's timestamp.
 */
package sg.bigo.sdk.stat

import app.stat.core.ReportHolder

internal class AppLifeTimeReporterHandleAppLifeTimeChanged1(private val holder: ReportHolder) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder("AppLifeTime, No need reset, StartTime: ")
                .append(holder.timestamp)
                .toString()
    }
}
