/*
 * Keeps the user's collected voice packages as observable list state for a screen. Initial load
 * and refresh fetch a page of 20 from offset 0 and replace collectedPackages. Load-more fetches
 * from nextBeginOffset and appends to it. Every loader marks each item as collected, saves the
 * offset returned by the server and publishes the list. Refresh and load-more also emit a one-shot
 * success flag. Collect and cancel change one item's collected state and emit a toast message.
 */
package com.yy.huanju.ixrilio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.transfer.VoiceUtils
import ixrilio.data.IxriLioData
import app.ixrilio.ui.ListFooterData
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.apm.util.AppUtils2.getString
import sg.bigo.arch.mvvm.PublishData

/**
 * @desc: 采集的语音包 viewmodel
 */
class CollectIxriLioViewModel : BaseViewModel() {

    val ixriLioList: LiveData<List<Any>> = MutableLiveData()

    /**
     * Derived from ixriLioList and true whenever the published list has any element. A list
     * holding only the footer row still counts as non-empty.
     */
    val _isHaveCollectIxriLio: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(ixriLioList) {
            setLiveValue(it.isNotEmpty())
        }
    }

    /**
     * Set to true after a successful first page. Load-more then sets it to whether its page
     * returned any items.
     */
    val hasLoaded: LiveData<Boolean> = MutableLiveData()

    /**
     * One-shot event: true or false for each refresh attempt. Initial load never emits it.
     */
    val refreshResult: PublishData<Boolean> = PublishLiveData()

    val loadMoreResult: PublishData<Boolean> = PublishLiveData()

    @JvmField val toastMessage: PublishData<String> = PublishLiveData()

    // 记录收藏列表
    val collectedPackages: MutableList<IxriLioData> = mutableListOf()

    // 下次请求时的offset
    private var nextBeginOffset: Int = 0

    // 是否正在加载收藏列表
    var isLoadingMore: Boolean = false

    /**
     * 首次初始化
     */
    fun initCollectIxriLioData() {
        viewModelScope.launch {
            // On a null response or a nonzero rescode nothing changes and no event is sent.
            val response = VoiceUtils.getVoicePkgCollectList(0, 20)
            if (response != null && response.rescode == 0) {
                // Clearing first makes a repeat call replace the list instead of adding the same
                // items again.
                collectedPackages.clear()
                for (item in response.voiceInfosList) {
                    val ixriLioData =
                        VoiceUtils.toVoicePkgItem(item).apply {
                            isCollectedLD.setLiveValue(true)
                        }
                    collectedPackages.add(ixriLioData)
                }
                hasLoaded.setLiveValue(true)
                ixriLioList.setLiveValue(collectedPackages)
                // The next load-more starts from this offset returned by the server, not from the
                // local list size.
                nextBeginOffset = response.nextBeginOffset
            }
        }
    }

    /**
     * 刷新
     */
    fun refreshCollectIxriLioData() {
        viewModelScope.launch {
            val response = VoiceUtils.getVoicePkgCollectList(0, 20)
            if (response != null && response.rescode == 0) {
                collectedPackages.clear()
                for (item in response.voiceInfosList) {
                    val ixriLioData =
                        VoiceUtils.toVoicePkgItem(item).apply {
                            isCollectedLD.setLiveValue(true)
                        }
                    collectedPackages.add(ixriLioData)
                }
                refreshResult.emit(true)
                hasLoaded.setLiveValue(true)
                ixriLioList.setLiveValue(collectedPackages)
                nextBeginOffset = response.nextBeginOffset
                // isLoadingMore is cleared on both outcomes here and in load-more.
                isLoadingMore = false
            } else {
                refreshResult.emit(false)
                isLoadingMore = false
            }
        }
    }

    /**
     * 加载更多
     */
    fun loadMoreCollectIxriLioData() {
        viewModelScope.launch {
            val response =
                VoiceUtils.getVoicePkgCollectList(nextBeginOffset, 20)
            if (response != null && response.rescode == 0) {

                for (item in response.voiceInfosList) {
                    val ixriLioData =
                        VoiceUtils.toVoicePkgItem(item).apply {
                            isCollectedLD.setLiveValue(true)
                        }
                    collectedPackages.add(ixriLioData)
                }
                loadMoreResult.emit(true)
                // 没有数据可以加更多了
                hasLoaded.setLiveValue(response.num != 0)

                // When num is 0, a separate list with a trailing ListFooterData is published. The
                // footer therefore never enters collectedPackages, and a later successful load
                // publishes the list without it.
                if (response.num == 0) {
                    // 如果没有更多数据，则添加 footer
                    val list: MutableList<Any> = mutableListOf()
                    list.addAll(collectedPackages)
                    list.add(ListFooterData())
                    ixriLioList.setLiveValue(list)
                } else {
                    ixriLioList.setLiveValue(collectedPackages)
                }

                nextBeginOffset = response.nextBeginOffset
                isLoadingMore = false
            } else {
                loadMoreResult.emit(false)
                isLoadingMore = false
            }
        }
    }

    /**
     * 用户收藏声音包
     */
    fun collectIxriLio(ixriLioData: IxriLioData) {
        viewModelScope.launch {
            // Same call as in cancelCollectIxriLio except for the last argument, 1 here and 0
            // there.
            val response = VoiceUtils.voiceCollect(ixriLioData.ixriLioId, 1, 1)
            if (response != null && response.rescode == 0) {
                // Only this item's isCollectedLD changes. collectedPackages is not edited, so an
                // uncollected item stays in the list until a refresh.
                ixriLioData.isCollectedLD.setLiveValue(true)
                toastMessage.emit(getString(R.string.collect_success_tips))
            } else {
                toastMessage.emit(getString(R.string.collect_fail_tips))
            }
        }
    }

    /**
     * 用户取消收藏声音包
     */
    fun cancelCollectIxriLio(ixriLioData: IxriLioData) {
        viewModelScope.launch {
            val response = VoiceUtils.voiceCollect(ixriLioData.ixriLioId, 1, 0)
            if (response != null && response.rescode == 0) {
                ixriLioData.isCollectedLD.setLiveValue(false)
                toastMessage.emit(getString(R.string.cancel_collect_success_tips))
            } else {
                toastMessage.emit(getString(R.string.cancel_collect_fail_tips))
            }
        }
    }
}
