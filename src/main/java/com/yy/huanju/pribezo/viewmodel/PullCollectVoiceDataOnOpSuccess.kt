/*
 * Fetches a page of up to 20 collected single voices from offset and maps each one into
 * collectVoiceList. The cursor then takes the reply's nextBeginOffset for the next call.
 */
package com.yy.huanju.pribezo.viewmodel

import app.media.transfer.VoiceUtils
import app.media.transfer.VoiceUtils.toVoiceItem

suspend fun PribeZoPackageViewModel.pullCollectVoiceDataOnOpSuccess(offset: Int, isRefresh: Boolean) {
    val resp = VoiceUtils.getVoiceCollectList(offset, 20)
    reportVoiceFlatProtoStat((resp?.rescode ?: 13).toString(), 7)
    // A missing reply and a nonzero rescode both take the failure branch.
    if (resp != null && resp.rescode == 0) {
        if (isRefresh) {
            collectVoiceList.clear()
            collectVoiceIndex = 0
        }
        collectVoiceCursor = resp.nextBeginOffset
        resp.voiceInfosList.forEach { collectVoiceList.add(it.toVoiceItem()) }
        collectVoiceLoadingLD.setLiveValue(resp.num > 0)
        // A refresh reports EMPTY or SUCCESS through the status LiveData, while a load-more
        // signals through collectVoiceLoadedEvent instead.
        if (isRefresh) {
            if (collectVoiceList.isEmpty()) {
                collectVoiceRefreshStatusLD.setLiveValue(RefreshStatus.EMPTY)
            } else {
                collectVoiceRefreshStatusLD.setLiveValue(RefreshStatus.SUCCESS)
            }
        } else {
            collectVoiceLoadedEvent.emit(true)
        }
        collectVoiceListLD.setLiveValue(collectVoiceList)
        isPullingCollectVoice = false
    } else {
        // A failed refresh shows ERROR, while a failed load-more emits false and shows the failure
        // notice.
        if (isRefresh) {
            collectVoiceRefreshStatusLD.setLiveValue(RefreshStatus.ERROR)
        } else {
            collectVoiceLoadedEvent.emit(false)
            showLoadMoreFailed()
        }
        isPullingCollectVoice = false
    }
}
