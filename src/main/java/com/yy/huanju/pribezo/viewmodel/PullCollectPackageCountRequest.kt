package com.yy.huanju.pribezo.viewmodel

import drabelor.window.TipsInfo
import app.media.transfer.VoiceUtils
import dora.voice.changer.R
import app.apm.util.AppUtils2

suspend fun PribeZoPackageViewModel.pullCollectPackageCountRequest() {
    // Voice type 1 counts the collected packages
    val resp = VoiceUtils.getVoiceCollectNumResp(listOf(1), null)
    reportGetPackageCount(resp)
    val voiceCount = if (resp != null && resp.rescode == 0) {
        resp.voiceTypeNumMap ?: mutableMapOf()
    } else {
        mutableMapOf()
    }
    // A failed or null response, or a map without key 1, leaves the tab count at 0 rather than the
    // previous value.
    tabList[1].count = voiceCount[1] ?: 0
    tabListLD.setLiveValue(tabList)
    // Only refresh the top tips while the collected-package page is shown
    if (operateStatusLD.value?.second == 3) {
        mTopOperateStatusLD.setLiveValue(
            TipsInfo(
                3,
                "${AppUtils2.getString(R.string.c_9)} ${tabList[1].count}",
            )
        )
    }
}
