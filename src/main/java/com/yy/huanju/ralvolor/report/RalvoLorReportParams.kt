package com.yy.huanju.ralvolor.report

/**
 * Named-argument form of [RalvoLorReport.ReportParams] for Kotlin callers: every field is optional
 * and the order is the Java constructor's; a field left out is not reported.
 */
fun RalvoLorReport.ReportParams(
    roomId: Long? = null, ownerUid: Int? = null, step: Int? = null, uidaRealtion: String? = null, uidbRealtion: String? = null
) = ReportParams(roomId, ownerUid, step, uidaRealtion, uidbRealtion, null, 0)
