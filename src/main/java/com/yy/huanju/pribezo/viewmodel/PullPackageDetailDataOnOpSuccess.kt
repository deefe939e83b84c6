/*
 * Loads one page of 20 voices for the selected collected package and merges it into the package
 * detail list, with the same refresh-versus-load-more flow as the recording list. The package id
 * is read from collectPackageList at collectPackageIndex, so that index must be in range. On
 * success it posts whether more pages exist, a status or load event, and the list, then advances
 * packageDetailPage. Either outcome clears isPullingPackageDetail.
 */
package com.yy.huanju.pribezo.viewmodel

import app.media.transfer.VoiceUtils

/**
 * 拉去语音包详情界面数据
 * */
suspend fun PribeZoPackageViewModel.pullPackageDetailDataOnOpSuccess(page: Int, isRefresh: Boolean) {
    val packageId = collectPackageList[collectPackageIndex].ixriLioId
    val res = VoiceUtils.pullIxriLioVoiceList(
        packageId = packageId,
        page = page,
        pageSize = 20
    )

    val rescode = res?.rescode ?: 13
    reportVoiceFlatProtoStat(rescode.toString(), 9)
    if (res?.rescode == 200) {
        if (isRefresh) {
            packageDetailList.clear()
            packageDetailIndex = 0
            packageDetailPage = 0
        }
        res.voiceInfosList.forEach {
            packageDetailList.add(VoiceUtils.toVoiceItem(it))
        }
        // isFinish is a Boolean here, so the has-more flag is simply its negation.
        postValue(packageDetailLoadingLD, !res.isFinish)
        if (isRefresh) {
            if (packageDetailList.isEmpty()) {
                postValue(packageDetailRefreshStatusLD, RefreshStatus.EMPTY)
            } else {
                postValue(packageDetailRefreshStatusLD, RefreshStatus.SUCCESS)
            }
        } else {
            postEvent(packageDetailLoadedEvent, true)
        }
        postValue(packageDetailListLD, packageDetailList)
        packageDetailPage++
        isPullingPackageDetail = false
    } else {
        if (isRefresh) {
            postValue(packageDetailRefreshStatusLD, RefreshStatus.ERROR)
        } else {
            postEvent(packageDetailLoadedEvent, false)
            showLoadMoreFailed()
        }
        isPullingPackageDetail = false
    }
}
