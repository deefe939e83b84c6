/*
 * Builds and sends the app life-time event from the four times held by CommonEventReport, then
 * resets them all to 0. It does nothing outside the UI process. The start falls back to the resume
 * time when unset. The end is kept only when it passes the window check; otherwise the current
 * time is used. The event goes out through reportImmediately at priority 100.
 */
package sg.bigo.sdk.stat.event.common

import app.stat.core.log.LogHelper

internal class ReportLifeTimeTask(private val report: CommonEventReport): Function0<Unit> {

    override operator fun invoke() {
        if (!report.config.isUIProcess()) return
        // use start
        var finalStart = report.startTime
        // use resume
        if (finalStart <= 0) finalStart = report.resumeTime
        // use end only if it lies 15s~45s before now, otherwise use now
        val currentTime = System.currentTimeMillis()
        var finalEnd = report.endTime
        // Example: start 1000, now 61000 and end 31000 keep 31000 (30 s ago, after start), giving
        // a life time of 30000. An end of 0, an end before start, or one 10 s or 50 s ago is
        // replaced by now.
        if (finalEnd >= currentTime || finalEnd - finalStart <= 0 || (currentTime - finalEnd).toDouble() <= 15 * 1000.0 || (currentTime - finalEnd).toDouble() >= 45 * 1000.0) finalEnd = System.currentTimeMillis()
        // App Life Time
        val lifeTime = finalEnd - finalStart
        // The last foreground span; staytime2 adds a fixed 30000 ms to it, e.g. resume 5000 and
        // pause 65000 give 60000 and 90000.
        val staytime1 = report.pauseTime - report.resumeTime
        val staytime2 = 30*1000 + staytime1
        val ctrack: MutableMap<String, String> = mutableMapOf(
                Pair("app_staytime1", staytime1.toString()),
                Pair("app_staytime2", staytime2.toString()),
                Pair("app_life_time", lifeTime.toString()),
                Pair("login_timestamp", report.resumeTime.toString()))
        report.reportImmediately("010103001", listOf(ctrack), 100)

        LogHelper.info { "Report LifeTime: $lifeTime, last interval: $staytime1" }
        // Cleared only after reportImmediately, which already holds the values as strings in
        // ctrack.
        report.startTime = 0
        report.endTime = 0
        report.resumeTime = 0
        report.pauseTime = 0


    }
}
