/*
 * Login-style callback that refreshes the home page tab counts. A failure result reposts the
 * current tab list, sends a false refresh event and clears the pending-refresh flag. Completion
 * launches a coroutine in the view model scope that fetches voice counts for types 0 and 1 and
 * writes them into the first two tabs. It then posts the tab list and makes the home page visible.
 */
package com.yy.huanju.pribezo.viewmodel

import androidx.lifecycle.viewModelScope
import android.os.IBinder
import app.media.transfer.VoiceUtils
import app.notification2.LoginCallback
import kotlinx.coroutines.launch

/**
 * 更新首页数据的回调
 */
class PullHomePageDataCallback(private val viewModel: PribeZoPackageViewModel) :
    LoginCallback {

    override fun asBinder(): IBinder? {
        return null
    }

    override fun onResult(code: Int, msg: String?) {
        // 刷新失败提示
        viewModel.handleNoNetwork()
        viewModel.postValue(viewModel.tabListLD, viewModel.tabList)
        viewModel.postEvent(viewModel.homePageRefreshEvent, false)
        viewModel.isPendingRefresh = false
    }

    override fun onCompleted() {
        viewModel.viewModelScope.launch {
            val resp = VoiceUtils.getVoiceCollectNumResp(listOf(0, 1), null)
            // A null response is reported with code 13.
            val rescode = resp?.rescode ?: 13
            reportVoiceFlatProtoStat(rescode.toString(), 5)
            if (resp == null) {
                // 设置通用加载失败状态
                viewModel.postValue(viewModel.isNetworkAvailableLD, true)
            } else {
                // A non-zero rescode or a null map leaves both counts at 0; for example, a map of
                // {0: 3} gives tab 0 a count of 3 and tab 1 a count of 0.
                val voiceTypeNumMap: Map<Int, Int> = if (resp.rescode == 0) {
                    resp.voiceTypeNumMap ?: mutableMapOf()
                } else {
                    mutableMapOf()
                }
                // tabList must hold at least two entries, or this indexing throws.
                viewModel.tabList[0].count = voiceTypeNumMap[0] ?: 0
                viewModel.tabList[1].count = voiceTypeNumMap[1] ?: 0
            }
            viewModel.postValue(viewModel.tabListLD, viewModel.tabList)
            viewModel.postValue(viewModel.homePageVisibleLD, true)
        }
    }
}
