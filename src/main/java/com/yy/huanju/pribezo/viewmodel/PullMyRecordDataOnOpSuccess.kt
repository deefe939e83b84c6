/*
 * Fetches one page of the user's recordings, starting at offset, and merges it into the view
 * model's list state. A refresh empties the list and resets the index and page before appending,
 * while a load-more only appends. On success it posts the has-more flag, a refresh status or load
 * event, and the list, then advances the page. On failure it posts ERROR on a refresh, or a failed
 * event plus a prompt on a load-more. Both paths clear isPullingMyRecord.
 */
package com.yy.huanju.pribezo.viewmodel

import app.media.transfer.VoiceUtils

/**
 * 拉取我的录音数据
 * */
suspend fun PribeZoPackageViewModel.pullMyRecordDataOnOpSuccess(offset: Int, isRefresh: Boolean) {
    val resp = VoiceUtils.pullMyRecordingListData(offset)
    val rescode = resp?.rescode ?: 13
    reportVoiceFlatProtoStat(rescode.toString(), 6)
    if (resp?.rescode == 200) {
        if (isRefresh) {
            myRecordList.clear()
            myRecordIndex = 0
            myRecordPage = 0
        }
        resp.voiceInfosList.forEach {
            myRecordList.add(VoiceUtils.toRecordingItem(it))
        }
        // isFinish == 1 表示没有更多
        postValue(myRecordLoadingLD, resp.isFinish != 1)
        if (isRefresh) {
            if (myRecordList.isEmpty()) {
                postValue(myRecordRefreshStatusLD, RefreshStatus.EMPTY)
            } else {
                postValue(myRecordRefreshStatusLD, RefreshStatus.SUCCESS)
            }
        } else {
            postEvent(myRecordLoadedEvent, true)
        }
        postValue(myRecordListLD, myRecordList)
        // A refresh resets the page to 0, so it becomes 1 here and counts the pages loaded since
        // the last refresh.
        myRecordPage++
        isPullingMyRecord = false
    } else {
        if (isRefresh) {
            postValue(myRecordRefreshStatusLD, RefreshStatus.ERROR)
        } else {
            postEvent(myRecordLoadedEvent, false)
            showLoadMoreFailed()
        }
        isPullingMyRecord = false
    }
}
