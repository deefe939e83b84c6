/*
 * Fetches the next page from nextBeginOffset in viewModelScope and appends it to voiceItems,
 * marking each item as collected. It then reports success or failure through loadMoreResult and
 * clears isLoadingMore in both branches.
 */
package com.yy.huanju.ixrilio.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.yy.huanju.voicechanger.proto.getVoiceCollectList
import app.media.transfer.VoiceUtils.toVoiceItem
import app.ixrilio.ui.ListFooterData

fun CollectVoiceViewModel.loadMoreCollectVoiceData() = viewModelScope.launch {

    val res = getVoiceCollectList(nextBeginOffset, CollectVoiceViewModel.PAGE_SIZE)
    if (res != null && res.rescode == CollectVoiceViewModel.BASE_SUCCESS_RES_CODE) {
        res.voiceInfosList.forEach {
            voiceItems.add(
                it.toVoiceItem().apply {
                    setLiveValue(isCollectedLD, true)
                }
            )
        }

        loadMoreResult.emit(true)
        // A num of 0 in the response means no further pages.
        setLiveValue(hasMoreData, res.num != 0)
        if (res.num == 0) {
            //没有更多数据时在列表末尾添加底部项
            val list = mutableListOf<Any>()
            list.addAll(voiceItems)
            list.add(ListFooterData())
            setLiveValue(itemsLiveData, list)
        } else {
            setLiveValue(itemsLiveData, voiceItems)
        }
        nextBeginOffset = res.nextBeginOffset
        isLoadingMore = false
    } else {
        // On a null or failed response, the list, offset and hasMoreData are left unchanged.
        loadMoreResult.emit(false)
        isLoadingMore = false
    }
}
