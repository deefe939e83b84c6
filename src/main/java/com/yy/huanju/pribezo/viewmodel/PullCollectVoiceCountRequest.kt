package com.yy.huanju.pribezo.viewmodel

import drabelor.window.TipsInfo
import app.media.transfer.VoiceUtils
import dora.voice.changer.R
import app.apm.util.AppUtils2

suspend fun PribeZoPackageViewModel.pullCollectVoiceCountRequest() {
    // Voice type 0 counts the collected single voices
    val resp = VoiceUtils.getVoiceCollectNumResp(listOf(0), null)
    reportGetPackageCount(resp)
    val voiceCount = if (resp != null && resp.rescode == 0) {
        resp.voiceTypeNumMap ?: mutableMapOf()
    } else {
        mutableMapOf()
    }
    // Any failure or missing key 0 resets the tab count to 0.
    tabList[0].count = voiceCount[0] ?: 0
    tabListLD.setLiveValue(tabList)
    // Only refresh the top tips while the collected-voice page is shown
    if (operateStatusLD.value?.second == 2) {
        mTopOperateStatusLD.setLiveValue(
            TipsInfo(
                3,
                "${AppUtils2.getString(R.string.c_a)} ${tabList[0].count}",
            )
        )
    }
}
