package com.yy.huanju.pribezo.viewmodel

import app.core.AppState
import app.livestats.StatisManager
import app.net.info.NetworkUtils2
import dl.voice_store.`DlVoiceStore$GetVoiceCollectNumResp` as GetVoiceCollectNumResp

/**
 * Reports one voice float-window protocol result under the voice changer event, action "4".
 * protoType names the request: 5 collect counts, 6 my recordings, 9 package detail.
 */
fun reportVoiceFlatProtoStat(resCode: String, protoType: Int) {
    val map = mutableMapOf("action" to "4")
    map["resCode"] = resCode
    map["voice_float_proto_type"] = protoType.toString()
    map["network_state"] = if (NetworkUtils2.isNetworkAvailable(AppState.getContext())) "1" else "0"
    StatisManager.instance.reporter.reportEvent("0501038", map)
}

/** The collect-count request, reported like the home page's; a null response counts as 13. */
fun reportGetPackageCount(resp: GetVoiceCollectNumResp?) {
    reportVoiceFlatProtoStat((resp?.rescode ?: 13).toString(), 5)
}
