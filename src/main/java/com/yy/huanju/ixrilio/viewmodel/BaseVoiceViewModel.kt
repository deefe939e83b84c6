/*
 * Base view model that holds a list of voice items, tracks which item is selected and which is
 * playing, and drives a shared media player and collect requests. Clicks go through
 * selectVoiceItem, which moves the selected and share-channel flags from the old current item to
 * the new one. Playback uses playListener, whose callbacks set or clear the playing flag on
 * playingItem. Collect and uncollect calls run in viewModelScope, change the item's collected flag
 * only on rescode 0, and report a message through messageData. Subclasses supply getVoiceType,
 * which both play calls pass to the player.
 */
package com.yy.huanju.ixrilio.viewmodel

import androidx.lifecycle.viewModelScope
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.apm.util.AppUtils2
import app.core.AppState
import app.livedata.PublishLiveData
import app.media.player.PlayListener
import app.media.transfer.VoiceUtils
import app.visitor.trigger.VisitorTriggerSource.ClickVoiceCollectBtnTrigger
import app.visitor.trigger.VisitorModeSupport
import app.voicechanger.share.VoiceShareHelper
import com.draravik.ixrilio.view.IxriLioDetailActivity
import com.yy.huanju.visitor.VisitorStateManager
import com.yy.huanju.voicechanger.utils.getMediaPlayer
import dl.voice_store.`DlVoiceStore$VoiceCollectStatus` as VoiceCollectStatus
import dora.voice.changer.R
import kotlinx.coroutines.launch
import q.y.a.voicechanger.ui.BaseVoiceListViewModel
import sg.bigo.arch.mvvm.PublishData
import ixrilio.data.VoiceItemData
import java.util.LinkedHashMap

abstract class BaseVoiceViewModel : BaseVoiceListViewModel() {

    val voiceItems = mutableListOf<VoiceItemData>()
    /**
     * currentItem is the selected item; playingItem is set only when the player reports a start.
     */
    var currentItem: VoiceItemData? = null
    var playingItem: VoiceItemData? = null
    var pendingItem: VoiceItemData? = null

    val itemsLiveData: LiveData<List<Any>> = MutableLiveData()
    val messageData: PublishData<String> = PublishLiveData()

    override fun reportEvent(type: Int) {
        reportKey = currentItem?.voiceAudioUrl
        VoiceShareHelper.INSTANCE.showGuideOrShare(type, reportKey, getReportKey())
    }

    abstract fun getVoiceType(): Int

    /**
     * onStart copies currentItem, so if the selection changed before the start callback arrives,
     * the newly selected item is the one marked playing. Completion, stop and error all clear it
     * through resetPlayingState.
     */
    private val playListener = object : PlayListener {
        override fun onStart() {
            playingItem = currentItem
            playingItem?.isPlayingLD?.setLiveValue(true)
        }

        override fun onComplete() {
            resetPlayingState()
        }

        override fun onStop() {
            resetPlayingState()
        }

        override fun onError(error: Int) {
            Log.e("BaseVoiceViewModel", "play audio error, error is $error")
            resetPlayingState()
        }

    }

    open fun onVoiceItemClick(item: VoiceItemData) {
        selectVoiceItem(item)
        // Acts as a toggle. With A playing, a click on A stops it and onStop clears the flag. A
        // click on B stops A and plays B. The early return in selectVoiceItem for a repeat click
        // leaves currentItem equal to the item, so the comparison still holds.
        if (currentItem != null) {
            if (currentItem?.voiceId == playingItem?.voiceId) {
                getMediaPlayer()?.stop()
            } else {
                getMediaPlayer()?.stop()
                getMediaPlayer()?.play(currentItem!!.voiceAudioUrl, getVoiceType(), playListener)
            }
        }
    }

    open fun onMoreFunctionClick(item: VoiceItemData) {
        this.pendingItem = item
        this.loadingState.emit(true)
        // pendingItem and the loading emit happen before this check, so a locked item without
        // audition is recorded but never selected.
        if (item.isLockedLD?.value == true && item.isEnableAuditionLD?.value == false) return
        selectVoiceItem(item)
    }

    open fun onCollectClick(voiceItem: VoiceItemData) {
        // Locked items open the detail screen instead of changing their collect state.
        if (voiceItem.isLockedLD?.value == true) {
            openVoiceDetail(voiceItem.ixriLioId)
            return
        }
        if (voiceItem.isCollectedLD?.value != true) {
            // Only collecting goes through the login check; cancelling does not. The last argument
            // to voiceCollect is 1 here and 0 for cancelling.
            VisitorModeSupport.withLoginCheck(AppState.getTopActivity(), ClickVoiceCollectBtnTrigger.INSTANCE) {
                viewModelScope.launch {
                    val resp = VoiceUtils.voiceCollect(voiceItem.voiceId, 0, 1)
                    if (resp != null && resp.rescode == 0) {
                        voiceItem.isCollectedLD?.setLiveValue(true)
                        messageData.emit(AppUtils2.getString(R.string.collect_success_tips))
                    } else {
                        messageData.emit(AppUtils2.getString(R.string.collect_fail_tips))
                    }
                }
            }
        } else {
            if (voiceItem.isCollectedLD?.value == true) {
                viewModelScope.launch {
                    val resp = VoiceUtils.voiceCollect(voiceItem.voiceId, 0, 0)
                    if (resp != null && resp.rescode == 0) {
                        voiceItem.isCollectedLD?.setLiveValue(false)
                        messageData.emit(AppUtils2.getString(R.string.cancel_collect_success_tips))
                    } else {
                        messageData.emit(AppUtils2.getString(R.string.cancel_collect_fail_tips))
                    }
                }
            }
        }
    }

    open fun openVoiceDetail(ixriLioId: Long) {
        IxriLioDetailActivity.start(AppState.getTopActivity(), ixriLioId)
    }

    open fun resetPlayingState() {
        playingItem?.isPlayingLD?.setLiveValue(false)
        playingItem = null
    }

    /** Selects the item and plays it, as a click on an item that is not playing does. */
    fun playVoiceItem(item: VoiceItemData) {
        selectVoiceItem(item)
        getMediaPlayer()?.stop()
        getMediaPlayer()?.play(item.voiceAudioUrl, getVoiceType(), playListener)
    }

    fun selectVoiceItem(item: VoiceItemData) {
        // Re-selecting the current item returns early, so its flags are not switched off and on
        // again.
        if (currentItem != null && item.voiceId == currentItem!!.voiceId) return // 重复点击无效
        currentItem?.isSelectedLD?.setLiveValue(false)
        currentItem?.isShowShareChannelLD?.setLiveValue(false)
        item.isSelectedLD?.setLiveValue(true)
        item.isShowShareChannelLD?.setLiveValue(true)
        currentItem = item
    }

    suspend fun updateVoiceCollectStatus(voiceList: List<VoiceItemData>) {
        // Returns without a request while visitor state is enabled or when the list is empty.
        if (VisitorStateManager.isEnabled("updateVoiceCollectStatus")) return
        if(voiceList.isEmpty()) return
        // Keyed by voiceId, so duplicates keep the last item and each id is requested once, in
        // first-seen order.
        val voiceMap: MutableMap<Long, VoiceItemData> = LinkedHashMap()
        for (voice in voiceList) {
            voiceMap[voice.voiceId] = voice
        }
        val collectIds = mutableListOf<Long>()
        collectIds.addAll(voiceMap.keys)
        val collectStatusResp = VoiceUtils.getBatchVoiceCollectStatus(collectIds)
        // A null or failed response changes no flags. Returned ids missing from voiceMap are
        // skipped.
        if (collectStatusResp != null && collectStatusResp.rescode == 0) {
            collectStatusResp.colllectStatusMap.forEach {
                // Any status other than DO_COLLECT counts as not collected.
                val isCollected = it.value == VoiceCollectStatus.DO_COLLECT
                voiceMap[it.key]?.isCollectedLD?.setLiveValue(isCollected)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches playListener so the player no longer calls back into this view model.
        getMediaPlayer()?.removeListener(playListener)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
