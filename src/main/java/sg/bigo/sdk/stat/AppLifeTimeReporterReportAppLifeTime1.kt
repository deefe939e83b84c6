/*
 * Lazily builds the log line for an app lifetime report with start time and lifetime.
 */
package sg.bigo.sdk.stat

internal class AppLifeTimeReporterReportAppLifeTime1(private val startTime: Long, private val lifeTime: Long) : Function0<String> {

    override fun invoke(): String {
        return StringBuilder("AppLifeTime Report AppLifeTime, st: ").append(startTime).append(", lt: ").append(lifeTime).toString()
    }
}
