/*
 * Limits crash reports per day, keyed by a crash tag. checkAndUpdateReportCount loads the counts
 * map on first use via parseReportedTags from the JNI crash preferences. It clears the map when
 * the stored last report time falls on another day. It then checks the total and per-tag limits,
 * and increments and saves the counts as JSON when both pass. Caught Java crashes are counted
 * apart from all others by a _catched tag suffix.
 */
@file:JvmName("CrashReportLimitUtils")

package sg.bigo.crashreporter

import app.download2.DateUtils2
import app.crash.core.MiscUtils
import app.crash.report.CrashTask
import app.crash.report.JavaCrashReport
import app.crash.report.NativeCrashReport
import app.logging.Logger
import org.json.JSONObject
import java.util.Calendar

// Report counts per crash tag for the current day, persisted as JSON.
lateinit var reportedTags: MutableMap<String, Int>

/**
 * Returns true when the report may be sent. For example, a tag already counted 5 times is refused
 * even if the day's total is only 12.
 */
fun checkAndUpdateReportCount(task: CrashTask, crashInfo: Map<String, String>): Boolean {
    try {
        var isCatched = false
        // Native crashes are tagged by native_md5, and any other task type falls under the empty
        // tag.
        val tagId = if (task is JavaCrashReport) {
            isCatched = task.isCaught
            (crashInfo["crash_thread_tag"] ?: "") + (if (isCatched) "_catched" else "")
        } else if (task is NativeCrashReport) {
            crashInfo["native_md5"] ?: ""
        } else {
            ""
        }
        if (!::reportedTags.isInitialized) {
            reportedTags = parseReportedTags(MiscUtils.getJniCrashPrefs().getString("crash_reported_tags", ""))
        }
        val now = System.currentTimeMillis()
        val lastTime = MiscUtils.getJniCrashPrefs().getLong("last_crash_report_time", 0L)
        val nowCalendar = Calendar.getInstance()
        nowCalendar.timeInMillis = now
        val lastCalendar = Calendar.getInstance()
        lastCalendar.timeInMillis = lastTime
        // Counts only apply to the current day.
        if (!DateUtils2.isSameDay(nowCalendar, lastCalendar)) {
            reportedTags = LinkedHashMap()
        }
        // Native tags never end with _catched and isCatched stays false for them, so they share
        // the 20-report pool with uncaught Java crashes.
        val totalCount = reportedTags.asSequence()
            .filter { isCatched == it.key.endsWith("_catched") }
            .sumOf { it.value }
        if (totalCount >= 20) {
            Logger.info("CrashReportLimitUtils", "crash total report counts exceed limit: 20")
            return false
        }
        if ((reportedTags[tagId] ?: 0) >= 5) {
            Logger.info("CrashReportLimitUtils", "crash($tagId) report counts exceed limit: 5")
            return false
        }
        // This is only reached when both limits pass, and commit writes synchronously before
        // returning.
        reportedTags[tagId] = (reportedTags[tagId] ?: 0) + 1
        MiscUtils.getJniCrashPrefs().edit()
            .putString("crash_reported_tags", JSONObject(reportedTags).toString() ?: "")
            .commit()
        return true
    } catch (e: Throwable) {
        Logger.error("CrashReportLimitUtils", "checkAndUpdateReportCount failed", e)
        // Any failure lets the report through rather than dropping it.
        return true
    }
}

/**
 * Empty or unparseable input yields an empty map, and values that aren't numbers become 0.
 */
fun parseReportedTags(str: String): MutableMap<String, Int> {
    val map = LinkedHashMap<String, Int>()
    try {
        if (str.length > 0) {
            val json = JSONObject(str)
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = json.optInt(key, 0)
            }
        }
    } catch (e: Throwable) {
        Logger.error("CrashReportLimitUtils", "parse json failed: $str", e)
    }
    return map
}
