/*
 * Launches the first load of collected voices in viewModelScope and replaces voiceItems with that
 * page. Each item is marked collected, the first playable one is autoplayed, and the list is
 * published. A null or failed response changes nothing.
 */
package com.yy.huanju.ixrilio.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.yy.huanju.voicechanger.proto.getVoiceCollectList
import app.media.transfer.VoiceUtils.toVoiceItem

/**
 * 初始化收藏的声音
 */
fun CollectVoiceViewModel.initCollectVoiceData() = viewModelScope.launch {
    val res = getVoiceCollectList(CollectVoiceViewModel.INITIAL_OFFSET, CollectVoiceViewModel.PAGE_SIZE)
    if (res != null && res.rescode == CollectVoiceViewModel.BASE_SUCCESS_RES_CODE) {
        voiceItems.clear()
        res.voiceInfosList.forEach {
            voiceItems.add(
                it.toVoiceItem().apply {
                    setLiveValue(isCollectedLD, true)
                }
            )
        }
        playFirstVoice()
        // hasMoreData is set true here whatever the page size, so the first load-more always runs.
        setLiveValue(hasMoreData, true)
        setLiveValue(itemsLiveData, voiceItems)
        // The offset returned by the server becomes the start point of the next
        // loadMoreCollectVoiceData call.
        nextBeginOffset = res.nextBeginOffset
    }
}
