package sg.bigo.apm.common

import app.apm.util.AppExitInfo

/** The exit record built under the names AppExitInfoUtil uses (sub-reason code and the texts). */
internal fun AppExitInfo(
    pid: Int, processName: String, reason: Int, reasonVal: Int, reasonMsg: String, reasonSubVal: String,
    status: Int, importance: Int, pssKb: Long, rssKb: Long, timestampMs: Long, description: String?,
    lowMemoryKillReportSupported: Boolean
): AppExitInfo = AppExitInfo(
    pid, processName, reason, reasonVal, reasonMsg, reasonSubVal, status, importance, pssKb, rssKb,
    timestampMs, description, lowMemoryKillReportSupported
)
