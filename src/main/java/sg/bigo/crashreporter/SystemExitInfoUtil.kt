/*
 * Turns the system's record of how this app's processes recently ended into AppExitInfo values.
 * latestRecords asks ActivityManager, on first access, for up to ten recent exits of the package
 * across all its processes. It caches the converted list for the rest of the process, and both
 * findLatestRecord and CheckExitInfoTask read from that cache. Below Android 11 the list is empty.
 */
package sg.bigo.crashreporter

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import app.apm.util.AppUtils2 as ReflectUtils
import app.apm.util.AppUtils
import app.core.AppVersion2 as PackageUtils
import app.core.ProcessNameUtils
import app.crash.AppExitInfo

object SystemExitInfoUtil {
    /**
     * Returns the first cached record, or, with acceptThisProcessRecordOnly, the first whose
     * process name equals the current one. It returns null when nothing matches, the list is empty
     * or the API level is below 30.
     */
    fun findLatestRecord(
        acceptThisProcessRecordOnly: Boolean
    ): AppExitInfo? {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) {
            val processName = ProcessNameUtils.currentProcessName()
            return latestRecords.value.find {
                if (acceptThisProcessRecordOnly) {
                    processName == it.processName
                } else {
                    true
                }
            }
        }
        return null
    }

    /**
     * The list is built once per process, so an exit that happens later is not seen until the
     * process restarts.
     */
    val latestRecords: Lazy<List<AppExitInfo>> = lazy {
        val sdkInt = Build.VERSION.SDK_INT
        val records = if (sdkInt >= 30) {
            // The !! throws if the service lookup returns null; that exception leaves the lazy
            // uninitialised, so the next access tries again.
            val activityManager =
                AppUtils.getSystemService<ActivityManager>(Context.ACTIVITY_SERVICE)!!

            // A pid of 0 asks for every process of the package, and 10 caps how many records come
            // back.
            val history =
                activityManager.getHistoricalProcessExitReasons(PackageUtils.getPackageName(), 0, 10)

            history.map {
                @Suppress("USELESS_CAST")
                if (sdkInt >= 30) {
                    // Reads the non-public mSubReason field by reflection; any failure, such as a
                    // missing field or a non-Int value, is printed and yields -1.
                    val subReasonCode: Int = runCatching {
                        val field = ReflectUtils.findFieldInHierarchy(
                            it::class.java,
                            "mSubReason"
                        )
                        field.isAccessible = true
                        field.get(it) as Int
                    }.onFailure { it.printStackTrace() }.getOrDefault(-1)

                    // pss and rss arrive in kilobytes and are shifted right by 10, which divides
                    // by 1024 and rounds down, so 204800 kB becomes 200.
                    // isLowMemoryKillReportSupported is a device-wide value repeated on every
                    // record.
                    val record = AppExitInfo(
                        pid = it.pid,
                        processName = it.processName,
                        reasonCode = it.reason,
                        reason = when (it.reason) {
                            ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "DEPENDENCY DIED"
                            ApplicationExitInfo.REASON_LOW_MEMORY -> "LOW_MEMORY"
                            ApplicationExitInfo.REASON_ANR -> "ANR"
                            ApplicationExitInfo.REASON_SIGNALED -> "SIGNALED"
                            ApplicationExitInfo.REASON_EXIT_SELF -> "EXIT_SELF"
                            ApplicationExitInfo.REASON_CRASH -> "APP CRASH(EXCEPTION)"
                            ApplicationExitInfo.REASON_CRASH_NATIVE -> "APP CRASH(NATIVE)"
                            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "INITIALIZATION FAILURE"
                            ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "PERMISSION CHANGE"
                            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "EXCESSIVE RESOURCE USAGE"
                            ApplicationExitInfo.REASON_USER_REQUESTED -> "USER REQUESTED"
                            ApplicationExitInfo.REASON_USER_STOPPED -> "USER STOPPED"
                            ApplicationExitInfo.REASON_OTHER -> "OTHER KILLS BY SYSTEM"
                            else -> "UNKNOWN"
                        },
                        subReasonCode = subReasonCode,
                        subReason = runCatching {
                            // Calls the static subreasonToString by reflection with a null
                            // receiver and formats the result as code(text). On any failure the
                            // text becomes code(exception), for example -1(exception) when the
                            // field read also failed.
                            val method = ReflectUtils.findMethodInHierarchy(
                                it::class.java,
                                "subreasonToString",
                                Int::class.javaPrimitiveType
                            )
                            val model = method.invoke(null, subReasonCode) as String

                            "${subReasonCode}($model)"
                        }.onFailure { it.printStackTrace() }.getOrDefault("${subReasonCode}(exception)"),
                        status = it.status,
                        importance = it.importance,
                        pss = (it.pss shr 10),
                        rss = (it.rss shr 10),
                        exitTimestamp = it.timestamp,
                        description = it.description,
                        isLowMemoryKillReportSupported = ActivityManager.isLowMemoryKillReportSupported()
                    )
                    record
                } else {
                    AppExitInfo(
                        pid = 0,
                        processName = "",
                        reason = "",
                        reasonCode = 0,
                        subReason = "",
                        subReasonCode = 0,
                        status = 0,
                        importance = 0,
                        pss = 0,
                        rss = 0,
                        exitTimestamp = 0L,
                        description = "",
                        isLowMemoryKillReportSupported = false
                    )
                }
            }
        } else {
            // Older releases lack this API, so callers get an empty list and find no records.
            listOf()
        }

        records
    }
}
