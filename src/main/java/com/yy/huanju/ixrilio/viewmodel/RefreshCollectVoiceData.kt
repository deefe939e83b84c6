/*
 * Reloads the first page in viewModelScope and replaces the whole list. It reports through
 * refreshResult and always resets isLoadingMore. A failed or null response keeps the old list and
 * playback untouched.
 */
package com.yy.huanju.ixrilio.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.yy.huanju.voicechanger.proto.getVoiceCollectList
import app.media.transfer.VoiceUtils.toVoiceItem
import com.yy.huanju.voicechanger.utils.getMediaPlayer

fun CollectVoiceViewModel.refreshCollectVoiceData() = viewModelScope.launch {
    val res = getVoiceCollectList(CollectVoiceViewModel.INITIAL_OFFSET, CollectVoiceViewModel.PAGE_SIZE)
    if (res != null && res.rescode == CollectVoiceViewModel.BASE_SUCCESS_RES_CODE) {
        // The player is stopped and currentItem cleared before the list is rebuilt, so nothing
        // from the old list stays current.
        getMediaPlayer()?.stop()
        currentItem = null
        voiceItems.clear()
        res.voiceInfosList.forEach {
            voiceItems.add(
                it.toVoiceItem().apply {
                    setLiveValue(isCollectedLD, true)
                }
            )
        }
        playFirstVoice()
        refreshResult.emit(true)
        // Unlike the first load, hasMoreData here depends on the page: an empty first page
        // disables load-more.
        setLiveValue(hasMoreData, res.voiceInfosList.isNotEmpty())
        setLiveValue(itemsLiveData, voiceItems)
        // Paging restarts from the offset this first page returns.
        nextBeginOffset = res.nextBeginOffset
        isLoadingMore = false
    } else {
        refreshResult.emit(false)
        isLoadingMore = false
    }
}
