/*
 * Backs the user's recording list screen: it loads recordings page by page from VoiceUtils into
 * recordingItems, publishes them through recordingListLD, and works out the page status from that
 * list. One item at a time is selected and marked through its isShowShareChannelLD, and the share,
 * save, delete and report actions act on that selection. playingItem is set when the player's
 * onStart fires for the selected item. Load-more depends on pageIndex and hasMoreLD, which the
 * initial load or refresh sets, and isLoadingMore stops overlapping page requests. Audit pushes,
 * audit callbacks and volume changes update items or emit toasts, and onCleared detaches the
 * player listener, push callback and volume receiver.
 */
package com.yy.huanju.voicechanger.viewmodel

import android.content.Context
import android.media.AudioManager
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.apm.util.AppUtils2
import app.core.AppState
import app.core.BroadcastUtils
import app.core.LoginChecker
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.ipc.client.ProtoSourceHelper
import app.livedata.PublishLiveData
import app.logging.Logger
import app.media.player.PlayListener
import app.media.transfer.VoiceUtils
import app.pref.Preferences
import app.util.CommonUtils
import app.voicechanger.callback.AuditCallback
import app.voicechanger.model.MoreFunctionData
import app.voicechanger.proto.VoiceAuditResultNotify
import app.voicechanger.share.VoiceShareHelper
import q.y.a.voicechanger.ui.BaseVoiceListViewModel
import app.ixrilio.ui.ListFooterData
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.utils.volume.VolumeChangeObserver
import com.yy.huanju.voicechanger.data.RecordingItemData
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport
import com.yy.huanju.voicechanger.stat.ReportParams
import com.yy.huanju.voicechanger.utils.getMediaPlayer
import com.yy.huanju.voicechanger.utils.shareChannelMap
import dora.voice.changer.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sg.bigo.arch.mvvm.PublishData
import sg.bigo.kt.coroutine.AppDispatchers
import kotlin.math.roundToInt

/**
 * Implements AuditCallback so onAuditResult can rename a listed recording; share channel clicks
 * arrive through the overridden reportEvent.
 */
class MyRecordingViewModel : BaseVoiceListViewModel(), AuditCallback {

    companion object {
        /**
         * First page index; initial load and refresh request it and then set pageIndex to
         * DEFAULT_INDEX + 1.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created as MutableLiveData so setLiveValue can write it; holds recordingItems itself, or a
     * copy with a trailing ListFooterData once the last page has loaded.
     */
    val recordingListLD: LiveData<List<Any>> = MutableLiveData<List<Any>>()
    /**
     * Built in init to follow recordingListLD; initRecordingData also writes LOADING_RECORDING and
     * NETWORK_ERROR into it directly, and the next list update replaces those.
     */
    val myRecordingPageStatusLD: LiveData<MyRecordingPageStatus>
    /**
     * loadMoreRecordingData runs only when this is exactly true, so no page is requested before a
     * successful first load sets it.
     */
    val hasMoreLD: LiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Next page to request; after the initial load of page 0 the first load-more asks for page 1.
     */
    private var pageIndex = DEFAULT_INDEX
    private var isLoadingMore = false
    /**
     * Set to selectedItem in onStart and cleared on stop, completion or error; deleteVoiceItem
     * compares its voiceId to stop playback of a deleted recording.
     */
    @JvmField var playingItem: RecordingItemData? = null // 正在播放的item
    private var selectedItem: RecordingItemData? = null // 当前选中item
    var volumeChangeObserver: VolumeChangeObserver? = null
    /**
     * Cached maximum music-stream volume; checkStreamVolume refreshes it, and the volume listener
     * fills it in when it is still 0.
     */
    private var maxStreamVolume = 0
    /**
     * One-shot UI events; the load-more and refresh events carry success as a Boolean.
     */
    val loadMoreFinishedEvent: PublishData<Boolean> = PublishLiveData<Boolean>()
    val refreshFinishedEvent: PublishData<Boolean> = PublishLiveData<Boolean>()
    val shareRecordingEvent: PublishData<RecordingItemData> = PublishLiveData<RecordingItemData>()
    val openMoreEvent: PublishData<Boolean> = PublishLiveData<Boolean>()
    val shareChannelEvent: PublishData<RecordingItemData> = PublishLiveData<RecordingItemData>()
    val saveRecordingEvent: PublishData<RecordingItemData> = PublishLiveData<RecordingItemData>()
    val toastMessageEvent: PublishData<String> = PublishLiveData<String>()

    /**
     * Recordings loaded across all pages; recordingListLD receives this same list instance except
     * on the last page.
     */
    private val recordingItems = mutableListOf<RecordingItemData>()

    /**
     * Removed from the media player in onCleared; keeps each item's isPlayingLD in step with
     * playback.
     */
    @JvmField val playerCallback = object : PlayListener {

        override fun onError(reason: Int) {
            CommonUtils.logInfoStr("play audio error, error is ", reason, "MyRecordingViewModel")
            resetPlayingState()
        }

        override fun onStop() {
            resetPlayingState()
        }

        override fun onComplete() {
            resetPlayingState()
        }

        // Treats the started playback as belonging to the selected item: its isPlayingLD goes true
        // and it becomes playingItem.
        override fun onStart() {
            //更新播放的view和数据源
            selectedItem?.let {
                setLiveValue(it.isPlayingLD, true)
            }
            playingItem = selectedItem
        }

        // Clears the flag on the item that was playing rather than on the selection, so a
        // selection change during playback still resets the right row.
        private fun resetPlayingState() {
            playingItem?.let {
                setLiveValue(it.isPlayingLD, false)
            }
            playingItem = null
        }
    }

    init {
        // Maps list emptiness to NO_RECORDING or HAVE_RECORDING and writes only when the status
        // changes; for example, an empty first page moves LOADING_RECORDING to NO_RECORDING.
        myRecordingPageStatusLD = MediatorLiveData<MyRecordingPageStatus>().apply {
            addSource(recordingListLD) {
                if (it.isEmpty() && value != MyRecordingPageStatus.NO_RECORDING) {
                    setLiveValue(this, MyRecordingPageStatus.NO_RECORDING)
                } else if (it.isNotEmpty() && value != MyRecordingPageStatus.HAVE_RECORDING) {
                    setLiveValue(this, MyRecordingPageStatus.HAVE_RECORDING)
                }
            }
        }
    }

    fun initRecordingData() {
        // When offline, the page shows NETWORK_ERROR and no request is made.
        if (!LoginChecker.isNetworkAvailable()) {
            setLiveValue(myRecordingPageStatusLD, MyRecordingPageStatus.NETWORK_ERROR)
            return
        }

        setLiveValue(myRecordingPageStatusLD, MyRecordingPageStatus.LOADING_RECORDING)
        getScope().launch {
            val response = VoiceUtils.pullMyRecordingListData(DEFAULT_INDEX)
            // A null response or any result code other than 200 counts as a network error.
            if (response == null || response.rescode != 200) {
                setLiveValue(myRecordingPageStatusLD, MyRecordingPageStatus.NETWORK_ERROR)
                return@launch
            }

            // Cleared first so a repeated initial load replaces the list instead of appending to
            // it.
            recordingItems.clear()
            response.voiceInfosList.forEach { voiceInfo ->
                recordingItems.add(VoiceUtils.toRecordingItem(voiceInfo))
            }
            if (recordingItems.size >= 1) {
                //默认选中第一个
                setLiveValue(recordingItems[0].isShowShareChannelLD, true)
                selectedItem = recordingItems[0]
            }
            // isFinish equal to 1 means there are no further pages; any other value keeps
            // load-more enabled.
            setLiveValue(hasMoreLD, response.isFinish != 1)
            setLiveValue(recordingListLD, recordingItems)
            pageIndex = 1
        }
    }

    /**
     * 上报对当前选中录音的操作
     */
    fun reportRecordingOperation(changeType: String) {
        // Sends nothing when no item is selected; changeType is passed through as the click
        // choice.
        selectedItem?.let {
            VoiceChangerStatReport.ACTION_CLICK_RECORDING_OPERATION.ReportParams(
                audioId = it.voiceId.toString(),
                clickChoice = changeType
            ).report()
        }
    }

    fun selectRecordingItem(current: RecordingItemData) {
        if (current == selectedItem) {
            return
        }
        //之前的置为false
        selectedItem?.isShowShareChannelLD?.let { setLiveValue(it, false) }

        //新的置为true
        setLiveValue(current.isShowShareChannelLD, true)
        selectedItem = current
    }

    /**
     * 点击分享渠道时，检查审核状态后分享并上报
     */
    override fun reportEvent(channelId: Int) {
        val item = selectedItem ?: return
        // Status 0 shows the under-review tip and status 2 the not-passed tip; any other status,
        // including null, goes on to share.
        if (item.recordingStatus?.value == 0) {
            emit(toastMessageEvent, AppUtils2.getString(R.string.share_voice_under_review_tips))
            return
        } else if (selectedItem?.recordingStatus?.value == 2) {
            emit(toastMessageEvent, AppUtils2.getString(R.string.share_voice_audit_not_passed_tips))
            return
        }
        // The audio URL becomes reportKey for the share helper; the stat names the channel from
        // shareChannelMap, or an empty string for an unknown channelId.
        reportKey = selectedItem?.recordingAudioUrl
        VoiceShareHelper.INSTANCE.showGuideOrShare(channelId, reportKey, "0")

        VoiceChangerStatReport.ACTION_CLICK_SEND_TO.ReportParams(
            audioId = selectedItem?.voiceId?.toString(),
            timbreId = selectedItem?.timbreId?.toString(),
            sendTo = shareChannelMap[channelId]?.shareChannelName ?: ""
        ).report()
    }

    override fun getReportKey(): String {
        return "0"
    }

    override fun hideLoading() {
        super.hideLoading()
        // Each time loading is hidden, a "2" operation is reported for the selected item.
        reportRecordingOperation("2")
    }


    /**
     * 如果音量大于60%，发送toast提示，最多提示3次
     * */
    fun checkStreamVolume() {
        getScope().launch {
            // The prompt count is kept in preferences, so at most three prompts are shown in
            // total, not three per screen.
            val count = Preferences.cachePrefs.volumeTooLoudPromptsTimes.get()
            if (count >= 3) return@launch

            // Waits 500 ms before reading the volume; the count was already read before the delay.
            delay(500)
            val myContext = AppState.getContext()
            val audioManager = myContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            maxStreamVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            if (maxStreamVolume == 0) {
                return@launch
            }
            // Rounded percentage of the maximum: 10 of 15 gives 66.67, rounded to 67, which
            // prompts; 9 of 15 gives exactly 60, which does not.
            val percent = ((currentVolume.toDouble() / maxStreamVolume) * 100).roundToInt()
            if (percent > 60) {
                emit(toastMessageEvent, AppUtils2.getString(R.string.stream_volume_is_too_loud_tips))
                // The counter grows only when a prompt is actually shown.
                Preferences.cachePrefs.volumeTooLoudPromptsTimes.set(count + 1)
            }
        }
    }

    fun deleteVoiceItem() {
        getScope().launch {
            // Captures the selection at launch, so the voice to delete is fixed even if the
            // selection changes while the request runs.
            val deletedRecordingData = selectedItem!!

            val response = VoiceUtils.deleteVoice(deletedRecordingData.voiceId)
            // A null response gives a null rescode, which also fails this check, so nothing
            // changes locally unless the deletion succeeds.
            if (response?.rescode != 200) {
                return@launch
            }
            if (deletedRecordingData.voiceId == playingItem?.voiceId) {
                getMediaPlayer()?.stop()
            }
            //删除成功后 默认选中下一个，并删除相应数据
            val deletedRecordingItemPos = withContext(AppDispatchers.a()) {
                recordingItems.indexOf(deletedRecordingData)
            }
            // Moves the selection only if the deleted voice is still selected. Deleting index 2 of
            // 5 selects index 3, deleting index 4 of 5 selects index 3, and deleting the only item
            // leaves selectedItem null.
            if (deletedRecordingItemPos >= 0 && deletedRecordingData.voiceId == selectedItem?.voiceId) {
                val newPosition = deletedRecordingItemPos + 1
                if (newPosition < recordingItems.size) {
                    setLiveValue(recordingItems[newPosition].isShowShareChannelLD, true)
                    selectedItem = recordingItems[newPosition]
                } else {
                    selectedItem = recordingItems.getOrNull(deletedRecordingItemPos - 1)?.also {
                        setLiveValue(it.isShowShareChannelLD, true)
                    }
                }
            }

            // Removed only after the new selection is picked, because the indexes above refer to
            // the list before removal.
            recordingItems.remove(deletedRecordingData)
            // Publishes recordingItems itself, so any footer that load-more appended disappears.
            setLiveValue(recordingListLD, recordingItems)
        }
    }

    /** The more sheet of a recording: edit and share, share link, save to the phone, delete. */
    fun initMoreFunctionData() {
        // Rebuilt from scratch so repeated calls do not duplicate entries; insertion order is the
        // order of the sheet.
        items.clear()
        items.add(MoreFunctionData(R.drawable.b2j, AppUtils2.getString(R.string.my_recording_more_edit), ::shareClick))
        items.add(MoreFunctionData(R.drawable.b2j, AppUtils2.getString(R.string.my_recording_more_share_link), ::shareChannelClick))
        items.add(MoreFunctionData(R.drawable.b2j, AppUtils2.getString(R.string.my_recording_more_save), ::saveClick))
        // This entry only emits openMoreEvent and reports "0"; it does not delete anything itself.
        items.add(MoreFunctionData(R.drawable.b2j, AppUtils2.getString(R.string.my_recording_more_delete), ::openMoreClick))
    }

    private fun openMoreClick(view: View) {
        emit(openMoreEvent, true)
        reportRecordingOperation("0")
    }

    private fun shareClick(view: View) {
        selectedItem?.let {
            emit(shareRecordingEvent, it)
        }
        reportRecordingOperation("1")
    }

    private fun shareChannelClick(view: View) {
        selectedItem?.let {
            // Only status 1 shares; null or any other value shows the under-review tip, and "9" is
            // reported either way.
            val status = it.recordingStatus.value
            if (status == null || status != 1) {
                emit(toastMessageEvent, AppUtils2.getString(R.string.share_voice_under_review_tips))
            } else {
                emit(shareChannelEvent, it)
            }
        }
        reportRecordingOperation("9")
    }

    private fun saveClick(view: View) {
        selectedItem?.let {
            // As with share links, only status 1 saves, and "10" is reported whether or not the
            // save goes ahead.
            val status = it.recordingStatus.value
            if (status == null || status != 1) {
                emit(toastMessageEvent, AppUtils2.getString(R.string.save_voice_under_review_tips))
            } else {
                emit(saveRecordingEvent, it)
            }
        }
        reportRecordingOperation("10")
    }

    fun loadMoreRecordingData() {
        // Skips the request while a page is in flight or when hasMoreLD is not true.
        if (isLoadingMore || hasMoreLD.value != true) {
            return
        }
        isLoadingMore = true
        getScope().launch {
            val response = VoiceUtils.pullMyRecordingListData(pageIndex)
            // pageIndex is not advanced, so the next attempt retries the same page.
            if (response == null || response.rescode != 200) {
                emit(loadMoreFinishedEvent, false)
                isLoadingMore = false
                return@launch
            }
            response.voiceInfosList.forEach { voiceInfo ->
                recordingItems.add(VoiceUtils.toRecordingItem(voiceInfo))
            }
            setLiveValue(hasMoreLD, response.isFinish != 1)
            emit(loadMoreFinishedEvent, true)
            // On the last page, a new list with a ListFooterData appended is published and
            // recordingItems stays free of the footer; for example, 23 recordings publish 24
            // entries.
            if (response.isFinish == 1) {
                val allData: MutableList<Any> = mutableListOf()
                allData.addAll(recordingItems)
                //最后一项时，添加底部情怀
                allData.add(ListFooterData())
                setLiveValue(recordingListLD, allData)
            } else {
                setLiveValue(recordingListLD, recordingItems)
            }
            pageIndex++
            isLoadingMore = false
        }
    }

    fun refreshRecordingData() {
        getScope().launch {
            val response = VoiceUtils.pullMyRecordingListData(DEFAULT_INDEX)
            // Unlike the initial load, a null voiceInfosList also counts as failure; on failure
            // the current list stays as it is.
            if (response == null || response.rescode != 200 || response.voiceInfosList == null) {
                emit(refreshFinishedEvent, false)
                return@launch
            }
            recordingItems.clear()
            response.voiceInfosList.forEach { voiceInfo ->
                recordingItems.add(VoiceUtils.toRecordingItem(voiceInfo))
            }
            if (recordingItems.size >= 1) {
                //默认选中第一个
                setLiveValue(recordingItems[0].isShowShareChannelLD, true)
                selectedItem = recordingItems[0]
            }
            emit(refreshFinishedEvent, true)
            // Set to true without reading isFinish, so the next load-more makes a request and that
            // response's isFinish decides.
            setLiveValue(hasMoreLD, true)
            setLiveValue(recordingListLD, recordingItems)
            pageIndex = DEFAULT_INDEX + 1
        }
    }

    /**
     * The volume observer's receiver is set to null after it is unregistered, so a later pass
     * skips it.
     */
    override fun onCleared() {
        super.onCleared()
        //移除播放监听
        getMediaPlayer()?.removeListener(playerCallback)
        EventCenter.removeObserver(this)
        //移除审核结果推送的监听
        MyRecordingViewModel@ ProtoSourceHelper.getInstance().unRegisterPush(voiceAuditResultNotify)

        volumeChangeObserver?.let {
            it.broadcastReceiver?.let { receiver ->
                BroadcastUtils.unregister(receiver)
                it.broadcastReceiver = null
            }
        }
    }

    /**
     * Updates the recordingStatus of the item with the pushed voiceId, which feeds the status
     * checks for sharing and saving; pushes with no voiceId or an unknown id are ignored.
     */
    val voiceAuditResultNotify: PushUICallBack<VoiceAuditResultNotify> =
        object : PushUICallBack<VoiceAuditResultNotify>() {

            override fun onPushOnUIThread(notify: VoiceAuditResultNotify?) {
                Logger.e("MyRecordingViewModel", "mVoiceAuditResultNotify notify:$notify")
                notify?.let { notifyInfo ->
                    val voiceId = notifyInfo.voiceId ?: return@let
                    val status = notifyInfo.status
                    val changeItem = recordingItems.firstOrNull { item ->
                        item.voiceId == voiceId
                    } ?: return@let
                    setLiveValue(changeItem.recordingStatus ?: return, status)
                }
            }
        }

    /**
     * Only a non-empty name is applied, on AppDispatchers.a(), to the first item with the same
     * voiceId; a null voiceId matches nothing.
     */
    override fun onAuditResult(voiceId: Long?, recordingItemName: String?) {
        if (!recordingItemName.isNullOrEmpty()) {
            //更新录音名称
            getScope().launch(AppDispatchers.a()) {
                val changeItem = recordingItems.firstOrNull {
                    voiceId?.let { curId -> it.voiceId == curId } ?: false
                } ?: return@launch
                setLiveValue(changeItem.recordingNameLD ?: return@launch, recordingItemName)
            }
        }
    }


    /**
     * Unlike checkStreamVolume, this prompt has no limit and does not change the preference
     * counter.
     */
    val volumeChangeListener: VolumeChangeObserver.VolumeListener = object : VolumeChangeObserver.VolumeListener {
        override fun onVolumeChanged(currentVolume: Int) {
            CommonUtils.logBuilderIntI(
                CommonUtils.buildStrIntStr(
                    "onVolumeUp currentVolume:",
                    currentVolume,
                    ",mAudioMaxVolume:"
                ), maxStreamVolume, "MyRecordingViewModel"
            )
            if (maxStreamVolume == 0) {
                val myContext = AppState.getContext()
                val audioManager = myContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                maxStreamVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            }
            if (0 == maxStreamVolume) {
                return
            }
            // Same rounding and 60 percent threshold as checkStreamVolume.
            val percent = ((currentVolume.toDouble() / maxStreamVolume) * 100).roundToInt()
            if (percent > 60) {
                emit(toastMessageEvent, AppUtils2.getString(R.string.stream_volume_is_too_loud_tips))
            }
        }

        override fun onVolumeMuted() {}
    }
}
