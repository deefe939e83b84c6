/*
 * Loads one page of up to 20 collected voice packages starting at offset and reports the result
 * code, using 13 when no reply arrives. On success it updates the package list, cursor, loading
 * flag and either the refresh status or the load event. Both branches clear
 * isPullingCollectPackage, so another pull can start.
 */
package com.yy.huanju.pribezo.viewmodel

import app.media.transfer.VoiceUtils
import app.media.transfer.VoiceUtils.toVoicePkgItem

suspend fun PribeZoPackageViewModel.pullCollectPackageDataOnOpSuccess(offset: Int, isRefresh: Boolean) {
    val resp = VoiceUtils.getVoicePkgCollectList(offset, 20)
    reportVoiceFlatProtoStat((resp?.rescode ?: 13).toString(), 8)
    if (resp != null && resp.rescode == 0) {
        if (isRefresh) {
            // A refresh drops earlier pages and resets the index, so the new first page replaces
            // them.
            collectPackageList.clear()
            collectPackageIndex = 0
        }
        collectPackageCursor = resp.nextBeginOffset
        resp.voiceInfosList.forEach { collectPackageList.add(it.toVoicePkgItem()) }
        // Loading stays enabled only while the reply's num is above zero.
        collectPackageLoadingLD.setLiveValue(resp.num > 0)
        if (isRefresh) {
            if (collectPackageList.isEmpty()) {
                collectPackageRefreshStatusLD.setLiveValue(RefreshStatus.EMPTY)
            } else {
                collectPackageRefreshStatusLD.setLiveValue(RefreshStatus.SUCCESS)
            }
        } else {
            collectPackageLoadedEvent.emit(true)
        }
        collectPackageListLD.setLiveValue(collectPackageList)
        isPullingCollectPackage = false
    } else {
        if (isRefresh) {
            collectPackageRefreshStatusLD.setLiveValue(RefreshStatus.ERROR)
        } else {
            collectPackageLoadedEvent.emit(false)
            showLoadMoreFailed()
        }
        isPullingCollectPackage = false
    }
}
