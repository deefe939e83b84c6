package sg.bigo.crashreporter

import app.crash.AppExitInfo
import app.crash.ProcessExitHistory

/** The exit record built under the names the exit-info code uses (reason codes and their texts). */
internal fun AppExitInfo(
    pid: Int, processName: String, reasonCode: Int, reason: String, subReasonCode: Int, subReason: String,
    status: Int, importance: Int, pss: Long, rss: Long, exitTimestamp: Long, description: String?,
    isLowMemoryKillReportSupported: Boolean
): AppExitInfo = AppExitInfo(
    pid, processName, reasonCode, subReasonCode, reason, subReason, status, importance, pss, rss,
    exitTimestamp, description, isLowMemoryKillReportSupported
)

internal val AppExitInfo.reasonCode: Int get() = reason
internal val AppExitInfo.subReasonCode: Int get() = subReason

internal val ProcessExitHistory.historyMain: MutableMap<String, Int> get() = mainProcessExitHistory
internal val ProcessExitHistory.historyOther: MutableMap<String, Int> get() = otherProcessExitHistory
internal var ProcessExitHistory.latestMain: Long
    get() = mainProcessLastReportTime
    set(value) { mainProcessLastReportTime = value }
internal var ProcessExitHistory.latestOther: Long
    get() = otherProcessLastReportTime
    set(value) { otherProcessLastReportTime = value }
internal var ProcessExitHistory.processNameMain: String
    get() = mainProcessName
    set(value) { mainProcessName = value }
internal var ProcessExitHistory.processNameOther: String
    get() = otherProcessName
    set(value) { otherProcessName = value }
internal var ProcessExitHistory.totalMain: Int
    get() = totalMainProcessCount
    set(value) { totalMainProcessCount = value }
internal var ProcessExitHistory.totalOther: Int
    get() = totalOtherProcessCount
    set(value) { totalOtherProcessCount = value }
