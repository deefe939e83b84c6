/*
 * Builds, on first access, a list of up to ten recent exit records for the package from
 * AppVersion.getPackageName3(), read from ActivityManager on API 30 and later. On older versions
 * the list stays empty. Each ApplicationExitInfo is copied into an AppExitInfo. The copy adds a
 * readable reason label, a sub-reason read by reflection from the mSubReason field, and that
 * sub-reason's text from subreasonToString. The lazy delegate computes the list once and caches
 * it.
 */
package sg.bigo.apm.common

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import app.apm.util.AppExitInfo
import app.apm.util.AppUtils2 as ReflectUtils
import app.apm.util.AppUtils
import app.core.AppVersion2 as AppVersion
import java.lang.reflect.Field
import java.lang.reflect.Method

object AppExitInfoUtil {
    val latestRecords by lazy {
        val result = ArrayList<AppExitInfo>()
        // getHistoricalProcessExitReasons exists only from API 30, so older devices skip the query
        // entirely.
        if (Build.VERSION.SDK_INT >= 30) {
            val activityManager: ActivityManager =
                AppUtils.getSystemService<ActivityManager>(Context.ACTIVITY_SERVICE)
            // pid 0 asks for records of every process in the package, capped at 10 entries.
            val historicalProcessExitReasons: List<ApplicationExitInfo> =
                activityManager.getHistoricalProcessExitReasons(
                    AppVersion.getPackageName3(),
                    0,
                    10
                )
            // Each record becomes one AppExitInfo, keeping pid, status, importance, memory sizes,
            // timestamp and description as reported.
            for (item in historicalProcessExitReasons) {
                result += if (Build.VERSION.SDK_INT >= 30) {
                    // -1 marks a failed reflective read, whether the field is absent, inaccessible
                    // or not an Int; that -1 then appears in reasonVal and at the start of
                    // reasonSubVal.
                    val mSubReasonVal = try {
                        val field: Field = ReflectUtils.findFieldInHierarchy(item.javaClass, "mSubReason")
                        // Lifts access checks so that get() can read a non-public field.
                        field.isAccessible = true
                        field.get(item) as Int
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        -1
                    }
                    AppExitInfo(
                        pid = item.pid,
                        processName = item.processName,
                        reason = item.reason,
                        reasonVal = mSubReasonVal,
                        reasonMsg = when (item.reason) {
                            // Only these public reason constants get labels; any other code,
                            // including ones from later API levels, becomes UNKNOWN.
                            ApplicationExitInfo.REASON_ANR -> "ANR"
                            ApplicationExitInfo.REASON_CRASH -> "APP CRASH(EXCEPTION)"
                            ApplicationExitInfo.REASON_CRASH_NATIVE -> "APP CRASH(NATIVE)"
                            ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "DEPENDENCY DIED"
                            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "EXCESSIVE RESOURCE USAGE"
                            ApplicationExitInfo.REASON_EXIT_SELF -> "EXIT_SELF"
                            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "INITIALIZATION FAILURE"
                            ApplicationExitInfo.REASON_LOW_MEMORY -> "LOW_MEMORY"
                            ApplicationExitInfo.REASON_OTHER -> "OTHER KILLS BY SYSTEM"
                            ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "PERMISSION CHANGE"
                            ApplicationExitInfo.REASON_SIGNALED -> "SIGNALED"
                            ApplicationExitInfo.REASON_USER_REQUESTED -> "USER REQUESTED"
                            ApplicationExitInfo.REASON_USER_STOPPED -> "USER STOPPED"
                            else -> "UNKNOWN"
                        },
                        reasonSubVal = try {
                            // invoke is called with a null receiver, so this works only if the
                            // method is static. For example, sub-reason 5 yields "5(<text>)", and
                            // any lookup or call failure yields "5(exception)".
                            val method: Method = ReflectUtils.findMethodInHierarchy(
                                item.javaClass,
                                "subreasonToString",
                                Int::class.javaPrimitiveType
                            )
                            val subreason = method.invoke(null, mSubReasonVal) as String
                            "$mSubReasonVal($subreason)"
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            "$mSubReasonVal(exception)"
                        },
                        status = item.status,
                        importance = item.importance,
                        pssKb = item.pss,
                        rssKb = item.rss,
                        timestampMs = item.timestamp,
                        description = item.description,
                        lowMemoryKillReportSupported = if (Build.VERSION.SDK_INT >= 31) {
                            ActivityManager.isLowMemoryKillReportSupported()
                        } else false
                    )
                } else {
                    AppExitInfo(
                        pid = 0,
                        processName = "",
                        reason = 0,
                        reasonVal = 0,
                        reasonMsg = "",
                        reasonSubVal = "",
                        status = 0,
                        importance = 0,
                        pssKb = 0,
                        rssKb = 0,
                        timestampMs = 0,
                        description = "",
                        lowMemoryKillReportSupported = false
                    )
                }
            }
        }
        // Later reads return this same cached list, so exits recorded after the first access are
        // not included.
        return@lazy result
    }
}
