package com.yy.huanju.voicechanger.stat

/**
 * Named-argument form of [VoiceChangerStatReport.ReportParams] for Kotlin callers: every field is
 * optional and the order is the Java constructor's; a field left out is not reported.
 */
fun VoiceChangerStatReport.ReportParams(
    switchType: String? = null, pageName: String? = null, timbreId: String? = null, timbreName: String? = null,
    isLocked: String? = null, listenPoint: String? = null, tabName: String? = null, audioId: String? = null,
    sendTo: String? = null, clickChoice: String? = null, fromPage: String? = null, buttonType: String? = null,
    audioPackId: String? = null, status: String? = null, clickType: String? = null, saveResult: String? = null,
    shareSource: String? = null
) = ReportParams(switchType, pageName, timbreId, timbreName, isLocked, listenPoint, tabName, audioId, sendTo,
    clickChoice, fromPage, buttonType, audioPackId, status, clickType, saveResult, shareSource, 0)
