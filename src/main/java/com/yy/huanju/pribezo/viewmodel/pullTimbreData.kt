/*
 * Fetches a page of 40 timbre items, reports the result code and network state as a stat event,
 * then updates live data. Success appends items and advances the page index; failure signals
 * reconnect or load-more failure.
 */
package com.yy.huanju.pribezo.viewmodel

import app.threading.getLinkState
import app.media.transfer.VoiceUtils
import com.draravik.MyApplication
import app.net.info.NetworkUtils2 as NetworkUtil
import app.livestats.StatReporter

/**
 * 音色拉取
 *
 * @param isRefresh true : 第一次音色拉取 false : 加载更多
 */
suspend fun PribeZoChangeViewModel.requestTimbreList(isRefresh: Boolean) {
    // A null page index starts from page 0.
    val pageIndex = loadMoreIndexLD.value ?: 0
    val res = VoiceUtils.pullRecommendTimbreList(pageIndex, 40)
    val resCode = res?.rescode ?: 13//回包为空时的默认错误码
    val map = linkedMapOf("action" to "4")
    map["resCode"] = resCode.toString()
    map["voice_float_proto_type"] = 1.toString()
    val context = MyApplication.getContext()
    val isNetworkAvailable = NetworkUtil.isNetworkAvailable(context)
    map["linkd_state"] = getLinkState().toString()
    map["network_state"] = if (isNetworkAvailable) 1.toString() else 0.toString()
    StatReporter.report("0501038", map)
    // Only rescode 200 succeeds; a null response falls to the failure branch.
    if (res != null && res.rescode == 200) {
        for (itemInfo in res.timerPkgInfosList) {
            timbreItems.add(VoiceUtils.toTimbrePkgItem(itemInfo))
        }
        setLiveValue(noMoreDataLD, res.isFinish)
        if (isRefresh) {
            // A refresh selects the first item of the accumulated list.
            timbreItems.firstOrNull()?.let { setLiveValue(it.isSelectedLD, true) }
            setLiveValue(reconnectSuccessLD, true)
        } else {
            emit(refreshTimbreEvent, true)
        }
        setLiveValue(timbreItemsLD, timbreItems)
        // Page index advances only on success, so a failed load retries the same page.
        setLiveValue(loadMoreIndexLD, pageIndex + 1)
        isRequesting = false
    } else {
        if (isRefresh) {
            setLiveValue(reconnectSuccessLD, false)
        } else {
            //更多加载失败
            emit(loadTimbreFailEvent, false)
            handleTimbreLoadMoreFailed()
        }
        isRequesting = false
    }
}
