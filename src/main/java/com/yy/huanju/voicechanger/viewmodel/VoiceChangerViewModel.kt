/*
 * Backs the voice changer screen. It pages the timbre list from the server and tracks recording,
 * countdown, volume and loading state. Recorder, conversion and unlock results become LiveData
 * values and one-shot events for the fragment. Timbre items live in the inherited timbreItems
 * list, with an original-voice item at index 0 and selectedIndex pointing into it; each load
 * republishes that list through timbreListLiveData. The flags timbreListLoaded and
 * timbreListLoading gate initTimbreData, while the link-connection, config and visitor-state
 * listeners reload or refresh it. Saving uploads the recording once, then submits the selected
 * timbre's converted audio.
 */
package com.yy.huanju.voicechanger.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config3.CommonActivityConfigManager
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import app.permission.prompt.PermissionRequest
import app.permission.prompt.PermissionsManager
import com.yy.huanju.util.ChatRoomSwitches
import app.media.transfer.VoiceUtils
import app.visitor.VisitorState
import app.visitor.VisitorStateListener
import com.yy.huanju.visitor.VisitorStateManager
import app.voicechanger.model.TimbreItemData
import q.y.a.voicechanger.ui.VoiceChangerActions
import q.y.a.voicechanger.ui.SaveFailureCallback
import q.y.a.voicechanger.ui.VoiceChangerRefreshCallback
import q.y.a.voicechanger.ui.VoiceItemActions
import q.y.a.voicechanger.ui.VoiceItemCallbacks
import com.yy.huanju.voicechanger.service.VoiceChangerManager
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport
import com.yy.huanju.voicechanger.stat.ReportParams
import com.yy.huanju.voicechanger.utils.formatDuration
import com.yy.huanju.voicechanger.utils.getMediaPlayer
import com.yy.huanju.voicechanger.view.VoiceChangerFragment
import app.mainpage.events.TimeRangeListener
import app.login.YYGlobals
import com.yy.sdk.proto.linkd.LinkdClient
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig
import dora.voice.changer.R
import hello.dl_voice_core.`DlVoiceCore$VoiceInfo` as VoiceInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sg.bigo.arch.mvvm.PublishData
import app.livedata.PublishLiveData
import app.apm.util.AppUtils2 as ResourceUtils
import app.core.AppState
import app.net.info.NetworkUtils2
import app.crash.core.MiscUtils
import sg.bigo.kt.coroutine.AppDispatchers
import net.renvatec.listener.LinkdConnListener
import kotlin.math.ceil

/**
 * Passes true to the base view model; implementing TimeRangeListener lets EventCenter unlock
 * broadcasts reach onEndTime.
 */
class VoiceChangerViewModel : BaseVoiceChangerViewModel(true), TimeRangeListener {
    /**
     * Set only after a successful first-page load; while true, initTimbreData returns at once
     * until the visitor-state listener clears it for an empty list.
     */
    private var timbreListLoaded = false
    /**
     * Blocks overlapping first-page requests; cleared after success or failure, at the end of
     * loadMoreTimbreData, and before a reconnect-triggered reload.
     */
    private var timbreListLoading = false
    /**
     * Next page to request: 1 after page 0 loads in initTimbreData or a visitor refresh, then
     * incremented after each successful load-more.
     */
    private var timbrePageIndex = 0
    /**
     * Timbre awaiting unlock, set by the pre-check and conversion handlers just before
     * showUnlockTip; unlockTimbre reads it with a non-null assertion.
     */
    var lockedTimbreData: TimbreItemData? = null

    /**
     * Returns the last published list, or an empty list before anything is loaded.
     */
    fun getTimbreList(): List<TimbreItemData> {
        return timbreListLiveData.value ?: listOf()
    }

    //region 活动数据
    val activityConfigData: LiveData<List<CommonActivityConfig>> = MutableLiveData()
    //endregion

    //region 变声数据相关
    val timbreListLiveData: LiveData<List<TimbreItemData>> = MutableLiveData()
    /**
     * Holds the value passed to setTimbreIndex, which isCenterTimbreList uses as the available
     * height to compare the grid's content height against.
     */
    val timbreIndexLiveData: LiveData<Int> = MutableLiveData()
    /**
     * True when every row of the grid fits into that height minus twice the inner bottom padding;
     * it is recomputed only once both sources have a value.
     */
    val isCenterTimbreList: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun adjustTimbreListLayout() {
            // Three items per row: 7 items give ceil(7 / 3) = 3 rows.
            val row = ceil(getTimbreList().size.toFloat() / 3)
            val itemsHeight = ResourceUtils.getDimension(R.dimen.o7) * row
            // Content height is all row heights plus one spacing between each pair of rows, so 3
            // rows add 2 spacings.
            val contentSize = (row - 1) * VoiceChangerFragment.TIMBRE_LIST_VERTICAL_SPACING + itemsHeight
            val centerTimbreList = contentSize <= (timbreIndexLiveData.value ?: 0) - VoiceChangerFragment.TIMBRE_LIST_INNER_BOTTOM_PADDING * 2
            // Publishes only on change, so observers are not notified again with the same layout
            // decision.
            if (value != centerTimbreList) {
                setLiveValue(this, centerTimbreList)
            }
        }
        addSource(timbreListLiveData) {
            if (timbreIndexLiveData.value == null) return@addSource
            adjustTimbreListLayout()
        }
        addSource(timbreIndexLiveData) {
            if (timbreListLiveData.value == null) return@addSource
            adjustTimbreListLayout()
        }
    }
    //endregion

    //region 变声状态相关
    val timbreListStatusLiveData: LiveData<TimbreListStatus> = MutableLiveData()

    val selectedTimbreLiveData: LiveData<TimbreItemData> = MutableLiveData()

    val isRecordingLiveData: LiveData<Boolean> = MutableLiveData()

    val loadingStatusLiveData: LiveData<LoadingStatus> = MutableLiveData()
    //endregion

    val countdownTextLiveData: LiveData<String> = MutableLiveData()
    val tipsLiveData: LiveData<String> = MutableLiveData()
    val isCountingDownLiveData: LiveData<Boolean> = MutableLiveData()

    val volumeLiveData: LiveData<Int> = MutableLiveData()

    val hasMoreLiveData: LiveData<Boolean> = MutableLiveData()
    /**
     * loadMoreEvent carries whether a load-more succeeded, unlockTipEvent the formatted unlock
     * prompt, couponEvent a 403 unlock answer, and timbreIndexEvent an index for the view.
     */
    val loadMoreEvent: PublishData<Boolean> = PublishLiveData()
    val unlockTipEvent: PublishData<String> = PublishLiveData()
    val couponEvent: PublishData<Boolean> = PublishLiveData()
    val timbreIndexEvent: PublishData<Int> = PublishLiveData()

    val toastEvent: PublishData<String> = PublishLiveData()

    //region 录音状态处理
    override fun onRecordStarted() {
        // 停止播放试听音频
        val playStrategy = getMediaPlayer() ?: return
        playStrategy.stop()
    }

    /**
     * The countdown text appears only while tick is 10 or less, and isCountingDownLiveData is
     * switched on once; the tips text is updated on every tick.
     */
    override fun onCountdownTick(tick: Int) {
        if (tick <= 10) {
            if (isCountingDownLiveData.value != true) {
                setLiveValue(isCountingDownLiveData, true)
            }
            val text = ResourceUtils.getString(R.string.c91, tick)
            setLiveValue(countdownTextLiveData, text)
        }
        // Remaining seconds are 61 minus tick minus 1, floored at zero: tick 5 gives 55, and tick
        // 61 gives 0 rather than -1.
        val sec = maxOf((61L - tick - 1L).toInt(), 0)
        setLiveValue(tipsLiveData, sec.formatDuration())
    }

    override fun onVolumeChanged(volumeLevel: Double) {
        // Maps the level into steps of 16, rounding up: 40.0 gives ceil(2.5) = 3, and 0.0 gives 0.
        val result = ceil(volumeLevel / 16).toInt()
        setLiveValue(volumeLiveData, result)
    }

    /**
     * Handler returned by getTimbreFailureHandler, created on first use.
     */
    private val recordPreCheckAbnormalResultHandler by lazy {
        object : VoiceItemActions {
            override fun onDelete() {
                showToast(R.string.c8y)
            }

            override fun onRename() {
                showToast(R.string.c90)
            }

            override fun onPlay() {
                val context: Context = MiscUtils.getAppContext()
                // Builds a permission request with code 1004 from the app context and shows it
                // over the current top activity.
                val request = PermissionRequest(context, 1004)
                request.callback = SaveFailureCallback()
                PermissionsManager.InstanceHolder.instance.request(AppState.getTopActivity(), request)
            }

            /**
             * Remembers the locked timbre so that a later unlockTimbre call targets it.
             */
            override fun onSelect(lockedTimbreData: TimbreItemData) {
                this@VoiceChangerViewModel.lockedTimbreData = lockedTimbreData
                showUnlockTip()
            }
        }
    }

    /**
     * Handler returned by getRecordResultHandler; onStop and onStart also force recordStatus to
     * END before their toast.
     */
    private val recordAbnormalResultHandler by lazy {
        object : VoiceChangerActions {

            override fun onError() {
                showToast(R.string.c8u)
            }

            override fun onStop() {
                setLiveValue(recordStatus, RecordStatus.END)
                showToast(R.string.cav)
            }

            override fun onSave() {
                showToast(R.string.c8w)
            }

            override fun onStart() {
                setLiveValue(recordStatus, RecordStatus.END)
                showToast(R.string.c8v)
            }

            override fun onCancel() {
                showToast(R.string.c8u)
            }

        }
    }

    /**
     * Handler returned by getTimbreActionHandler for conversion outcomes.
     */
    private val voiceChangeAbnormalResultHandler by lazy {
        object : VoiceItemCallbacks {
            override fun onItemEnd() {
                showToast(R.string.c8j)
            }

            override fun onItemStart() {
                setLiveValue(loadingStatusLiveData, LoadingStatus.NO_LOADING)
            }

            override fun onItemProgress(selectTimbreData: TimbreItemData, resCode: Int) {
                // Code 1002 leads to the unlock prompt instead of a toast; each other listed code
                // maps to a fixed message, and any unknown code is formatted into the generic
                // message.
                if (resCode == 1002) {
                    // 音色未解锁
                    lockedTimbreData = selectTimbreData
                    showUnlockTip()
                } else {
                    val errMsg = when (resCode) {
                        // 请求超时
                        13 -> ResourceUtils.getString(R.string.c88)
                        // 服务资源不足
                        1001 -> ResourceUtils.getString(R.string.c9i)
                        // 触发风控
                        1005 -> ResourceUtils.getString(R.string.c8x)
                        // 使用次数超限
                        1008 -> ResourceUtils.getString(R.string.c9b)
                        // 音色下架
                        1010 -> ResourceUtils.getString(R.string.c9a)
                        else -> ResourceUtils.getString(R.string.c8i, resCode)
                    }
                    showToast(errMsg)
                }
            }

            override fun onItemRemoved(lockedTimbreData: TimbreItemData) {
                this@VoiceChangerViewModel.lockedTimbreData = lockedTimbreData
                showUnlockTip()
            }
        }
    }
    //endregion

    private val linkdConnListener = object : LinkdConnListener {
        // Only connection state 2 triggers a reload. The loading flag is cleared first so a
        // stalled request cannot block it, while an already loaded list still makes initTimbreData
        // return early.
        override fun onLinkdConnStat(i: Int) {
            if (i != 2) return
            timbreListLoading = false
            initTimbreData()
        }

        override fun onLinkdConnCookieChanged(code: Int, cookie: ByteArray?) = Unit
    }

    /**
     * Config-update listener wrapping this view model; it is added in registerObservers and
     * removed in onCleared.
     */
    private val networkStateListener: CommonActivityConfigManager.ConfigUpdateListener = VoiceChangerRefreshCallback(this)

    private val visitorStateListener = object : VisitorStateListener {
        // On IdleState, an empty list is reloaded from scratch by clearing both flags; otherwise
        // the list is refreshed while trying to keep the current selection.
        override fun onVisitorStateChange(state: VisitorState) {
            if (state is VisitorState.IdleState) {
                if (timbreItems.isEmpty()) {
                    timbreListLoaded = false
                    timbreListLoading = false
                    initTimbreData()
                } else {
                    // The item at selectedIndex is matched by timbre id in the refreshed list, so
                    // selectedIndex must be within timbreItems here.
                    val selectedTimbreDataBeforeRefresh = timbreItems[selectedIndex]
                    refreshTimbreDataWhenVisitorLogin(selectedTimbreDataBeforeRefresh)
                }
            }
        }
    }

    /**
     * Uploads the ogg file only when no URL is cached, so a retry after a failed save request
     * reuses an earlier upload; returns true only for a save answer with rescode 200.
     */
    private suspend fun uploadRecordAndReturnIfSuccess(): Boolean {
        if (opusOggUrl.isNullOrEmpty()) {
            opusOggUrl = VoiceChangerManager.uploadRecordCodingOggFile(oggFilePath).second
            Log.e("VoiceChangerViewModel", "uploadRecordAndReturnIfSuccess originalAudioUrl:" + opusOggUrl)
        }

        val saveResult = opusOggUrl
        // Fails without any save request when the upload produced no URL.
        if (saveResult.isNullOrEmpty()) return false

        // The original-voice item has no converted audio of its own, so its convert URL becomes
        // the uploaded original recording.
        if (selectedIndex == 0) {
            timbreItems[0].changeAudioUrl = opusOggUrl
        }
        val timbreData: TimbreItemData = timbreItems[selectedIndex]
        val convertUrl = timbreData.changeAudioUrl
        // A selected timbre with no converted audio yet cannot be saved.
        if (convertUrl.isNullOrEmpty()) return false

        val voiceInfo = timbreData.run {
            VoiceInfo.newBuilder()
                .setModelId(modelId)
                .setTimbreId(timbreId)
                .setVoiceId(voiceId)
                .setConvertUrl(convertUrl)
                .setOriginalUrl(saveResult)
                .setDuration(recordDuration)
                .build()
        }
        // The original item at index 0 is saved with isDefault true, and every other timbre with
        // false.
        val voiceMineOperResponse = if (selectedIndex != 0) {
            VoiceUtils.saveVoiceReq(voiceInfo, isDefault = false)
        } else {
            VoiceUtils.saveVoiceReq(voiceInfo, isDefault = true)
        }
        return voiceMineOperResponse?.rescode == 200
    }

    fun setRecordingFlag(isRecording: Boolean) {
        // Skips a redundant update when the flag already matches.
        if (isRecordingLiveData.value == isRecording) return
        setLiveValue(isRecordingLiveData, isRecording)
    }

    override fun onTimbreItemSelected(timbreItemData: TimbreItemData) {
        // Reports a play click with the timbre's id, name and lock flag, plus whether recordStatus
        // is SAVE.
        VoiceChangerStatReport.ACTION_CLICK_PLAY_AUDIO.ReportParams(timbreId = timbreItemData.timbreId.toString(),
            timbreName = timbreItemData.timbreName,
            isLocked = if (timbreItemData.isLockLD.value == true) "0" else "1",
            listenPoint = if (recordStatus.value == RecordStatus.SAVE) "1" else "0"
        ).report()
    }

    override fun getTimbreFailureHandler(): VoiceItemActions {
        return recordPreCheckAbnormalResultHandler
    }

    override fun getRecordResultHandler(): VoiceChangerActions {
        return recordAbnormalResultHandler
    }

    override fun getTimbreActionHandler(): VoiceItemCallbacks {
        return voiceChangeAbnormalResultHandler
    }

    override fun resetRecordState() {
        // The base reset runs first; then the volume, countdown and recording values are set back
        // to idle.
        super.resetRecordState()
        setLiveValue(volumeLiveData, 0)
        setLiveValue(isCountingDownLiveData, false)
        setLiveValue(isRecordingLiveData, false)
    }

    override fun resetToDefaultTimbre() {
        super.resetToDefaultTimbre()
        // Emits 0 on timbreIndexEvent after the base reset.
        emit(timbreIndexEvent, 0)
    }

    // 录音中时，点击则认为停止录音
    fun toggleRecordingState() {
        // 录音模式为 1 时不响应点击
        if (ChatRoomSwitches.recordingMode == 1) {
            return
        }

        // A null flag counts as not recording, so the first tap starts a recording.
        val isRecording = isRecordingLiveData.value ?: false
        if (isRecording) {
            recorder.stopRecording()
        } else {
            startRecord()
        }
    }

    private fun showUnlockTip() {
        // Does nothing until a locked timbre has been remembered; otherwise formats its coupon
        // count and name into the unlock prompt.
        val lockedTimbreData = lockedTimbreData ?: return
        val unlockTimbreText = ResourceUtils.getString(
            R.string.c9f,
            lockedTimbreData.unlockNeedCouponNum,
            lockedTimbreData.timbreName
        )
        emit(unlockTipEvent, unlockTimbreText)
    }

    private fun showToast(resId: Int) {
        showToast(ResourceUtils.getString(resId))
    }

    private fun showToast(msg: String) {
        emit(toastEvent, msg)
    }

    //region 覆写父类方法
    override val delayMillis = 200L

    override fun getAudioStreamType() = 1

    override fun registerObservers() {
        super.registerObservers()
        // Attaches the link, config and visitor listeners and the EventCenter observer after the
        // base registration; onCleared detaches the same set.
        LinkdClient.instance.addListener(linkdConnListener)
        CommonActivityConfigManager.getInstance().addListener(networkStateListener)
        VisitorStateManager.addListener(visitorStateListener)
        addObserver(this)
    }

    override fun onCleared() {
        super.onCleared()
        YYGlobals.linkdClient.mConnListeners.remove(linkdConnListener)
        CommonActivityConfigManager.getInstance().removeListener(networkStateListener)
        VisitorStateManager.removeListener(visitorStateListener)
        removeObserver(this)
    }

    override fun onRecordStart() {
        // Publishes the timbre selected at record start before the base handling runs.
        setLiveValue(selectedTimbreLiveData, timbreItems[selectedIndex])
        super.onRecordStart()
    }

    override fun onRecordStopped() {
        // Loading stays IDENTIFYING from the stop of recording until onEncodeStopped clears it.
        setLiveValue(loadingStatusLiveData, LoadingStatus.IDENTIFYING)
        VoiceChangerStatReport.ACTION_CLICK_RECORD.ReportParams(
            timbreId = timbreItems[selectedIndex].timbreId.toString(),
            timbreName = timbreItems[selectedIndex].timbreName)
        .report()
    }

    override fun onEncodeStopped() {
        setLiveValue(loadingStatusLiveData, LoadingStatus.NO_LOADING)
    }
    //endregion

    //region DlVoiceCore
    fun saveRecord() {
        getScope().launch {
            // Stops any preview playback through onRecordStarted, then shows SAVING during the
            // upload and save request.
            onRecordStarted()
            setLiveValue(loadingStatusLiveData, LoadingStatus.SAVING)
            val isSuccess = uploadRecordAndReturnIfSuccess()
            if (!isSuccess) {
                setLiveValue(loadingStatusLiveData, LoadingStatus.NO_LOADING)
                showToast(R.string.c98)
                return@launch
            }
            // On success the saved-timbre cache is cleared and recordStatus returns to PREPARE for
            // a new take.
            clearSavedTimbres()
            setLiveValue(loadingStatusLiveData, LoadingStatus.NO_LOADING)
            setLiveValue(recordStatus, RecordStatus.PREPARE)
            showToast(R.string.c99)
        }
    }

    fun unlockTimbre() {
        getScope().launch {
            val timbreData = lockedTimbreData!!
            val timbreUnlockRes = VoiceUtils.unlockTimbre(timbreData.timbreId)
            // A null response and any rescode other than 200 or 403 both show the generic failure
            // toast; 403 emits couponEvent instead.
            timbreUnlockRes?.run {
                when (rescode) {
                    200 -> {
                        setLiveValue(timbreData.isLockLD, false)
                        // Broadcasts the unlock through EventCenter so that TimeRangeListener
                        // observers, this view model's onEndTime among them, can mark the timbre
                        // unlocked.
                        EventCenter.publish(TimeRangeListener::class.java).onEndTime(timbreData.timbreId)
                        showToast(R.string.c9e)
                    }
                    403 -> {
                        emit(couponEvent, true)
                    }
                    else -> {
                        showToast(R.string.c8i)
                    }
                }
            } ?: showToast(R.string.c8i)
        }
    }

    fun loadMoreTimbreData() {
        getScope().launch {
            // Appends page timbrePageIndex to timbreItems; the index advances only on success, so
            // a failed load-more retries the same page.
            val res = VoiceUtils.pullRecommendIxriLioList(timbrePageIndex, PER_PAGE_SIZE)
            if (res != null && res.rescode == 200) {
                val resTimbreList = arrayListOf<TimbreItemData>()
                res.timerPkgInfosList.forEach {
                    resTimbreList.add(VoiceUtils.toTimbrePkgItem(it))
                }
                timbreItems.addAll(resTimbreList)
                setLiveValue(hasMoreLiveData, !res.isFinish)
                emit(loadMoreEvent, true)
                setLiveValue(timbreListLiveData, timbreItems)
                timbrePageIndex++
            } else {
                emit(loadMoreEvent, false)
            }
            // Clears the loading flag whether or not the page loaded.
            timbreListLoading = false
        }
    }

    /**
     * Rebuilds the list after a visitor logs in. It keeps saved conversions for timbres that still
     * exist and the previous selection when its id is still found.
     */
    private fun refreshTimbreDataWhenVisitorLogin(selectedTimbreDataBeforeRefresh: TimbreItemData) {
        getScope().launch {
            val pullRecommendRes = VoiceUtils.pullRecommendIxriLioList(0, PER_PAGE_SIZE)
            // A null response or a rescode other than 200 leaves the current list untouched.
            pullRecommendRes ?: return@launch
            if (pullRecommendRes.rescode != 200) return@launch
            val pullRecommendResp = pullRecommendRes
            val tempTimbreList = ArrayList<TimbreItemData>()
            pullRecommendResp.timerPkgInfosList.forEach {
                tempTimbreList.add(VoiceUtils.toTimbrePkgItem(it))
            }
            // The matching and list rebuilding run on the background dispatcher on copies;
            // timbreItems, savedTimbreItems and the selection are only changed after returning, so
            // observers never see a half-built list.
            val savedTimbreItemsCopy = ArrayList<TimbreItemData>(savedTimbreItems)
            // The original item is kept by reference and reinserted at index 0 of the new list.
            val originalTimbreItem = timbreItems[0]
            val savedTimbreListBeforeRefresh = ArrayList<TimbreItemData>()
            val selectedTimbreDataAfterRefresh = withContext(AppDispatchers.backgroundDispatcher()) {
                // 找出原列表中可保存的音色
                // Only saved timbres that still exist in the refreshed page keep their converted
                // audio URL and voice id; others are dropped from savedTimbreItems.
                savedTimbreItemsCopy.forEach { savedTimbreData ->
                    tempTimbreList.find { it.timbreId == savedTimbreData.timbreId }?.run {
                        changeAudioUrl = savedTimbreData.changeAudioUrl
                        voiceId = savedTimbreData.voiceId
                        savedTimbreListBeforeRefresh.add(this)
                    }
                }
                // 原始音色放在新列表首位
                tempTimbreList.add(0, originalTimbreItem)

                // 按音色Id找到刷新前选中的音色
                tempTimbreList.find {
                    it.timbreId == selectedTimbreDataBeforeRefresh.timbreId
                }
            }
            // 保存原始音色包和原列表中具有转换路径的音色
            savedTimbreItems.clear()
            savedTimbreItems.addAll(savedTimbreListBeforeRefresh)
            // The original item counts as saved only once it has a convert URL, which
            // uploadRecordAndReturnIfSuccess sets for index 0.
            if (originalTimbreItem.changeAudioUrl != null) {
                savedTimbreItems.add(originalTimbreItem)
            }
            // 设置刷新后的选中状态
            if (selectedTimbreDataAfterRefresh != null) {
                setLiveValue(selectedTimbreDataAfterRefresh.isSelectedLD, true)
                // Example: if the previously selected id now sits fourth in the new list,
                // selectedIndex becomes 3.
                selectedIndex = tempTimbreList.indexOf(selectedTimbreDataAfterRefresh)
            } else {
                // 未找到时，默认选中第一个原始音色包
                setLiveValue(tempTimbreList[0].isSelectedLD, true)
                selectedIndex = 0
            }
            timbreItems.clear()
            timbreItems.addAll(tempTimbreList)
            setLiveValue(hasMoreLiveData, !pullRecommendResp.isFinish)
            setLiveValue(timbreListLiveData, timbreItems)
            // Page 0 was just loaded, so load-more continues from page 1.
            timbrePageIndex = 1
        }
    }
    //endregion

    //region timbre list
    fun initTimbreData() {
        // Returns early when a load already succeeded or is running. With no network the status
        // becomes NETWORK_ERROR and the loading flag stays clear, so a later call can retry.
        if (timbreListLoaded || timbreListLoading) return

        if (!NetworkUtils2.isNetworkAvailable()) {
            setLiveValue(timbreListStatusLiveData, TimbreListStatus.NETWORK_ERROR)
            return
        }

        timbreListLoading = true
        setLiveValue(timbreListStatusLiveData, TimbreListStatus.LOADING_TIMBRE)
        getScope().launch {
            val pageIndex = 0
            val pullRecommendResponse = VoiceUtils.pullRecommendIxriLioList(pageIndex, PER_PAGE_SIZE)
            if (pullRecommendResponse != null && pullRecommendResponse.rescode == 200) {
                timbreItems.clear()
                for (timerPkg in pullRecommendResponse.timerPkgInfosList) {
                    timbreItems.add(VoiceUtils.toTimbrePkgItem(timerPkg))
                }
                // The original-voice item is prepended after the server items are added, so server
                // item n ends up at index n + 1.
                timbreItems.add(0, VoiceUtils.createOriginalTimbreItem())

                setLiveValue(hasMoreLiveData, !pullRecommendResponse.isFinish)
                setLiveValue(timbreListLiveData, timbreItems)

                setLiveValue(timbreListStatusLiveData, TimbreListStatus.LOADING_TIMBRE_SUCCESS)
                timbrePageIndex = 1
                timbreListLoaded = true
                timbreListLoading = false
            } else {
                setLiveValue(timbreListStatusLiveData, TimbreListStatus.NETWORK_ERROR)
                timbreListLoading = false
            }
        }
    }

    fun setTimbreIndex(index: Int) {
        if (timbreIndexLiveData.value == index) return
        setLiveValue(timbreIndexLiveData, index)
    }
    //endregion

    //region TimeRangeListener
    override fun onEndTime(l: Long) {
        // Ignores non-positive ids, and also ids missing from the current list.
        if (l <= 0L) return
        // 获取变声器音色数据
        val voiceData = timbreItems.find { voiceData -> voiceData.timbreId == l } ?: return
        setLiveValue(voiceData.isLockLD, false)
    }

    override fun onStartTime(playedTime: Long) { }
    //endregion

    //region 编码、模型、变声结果
    override fun onChangeStart() {
        setLiveValue(loadingStatusLiveData, LoadingStatus.CHANGING)
    }

    override fun onVoiceChangeResult(changeSuccessState: Boolean) {
        // Clears loading whether the conversion succeeded or failed.
        setLiveValue(loadingStatusLiveData, LoadingStatus.NO_LOADING)
    }
    //endregion

    //region 播放音频控制
    override fun clearPlayingState() {
        // Re-emits selectedIndex on timbreIndexEvent.
        emit(timbreIndexEvent, selectedIndex)
    }

    /**
     * When playback is prepared, any preview player is stopped first and then the recorder.
     */
    override fun onPrepared() {
        // 停止播放试听音频
        getMediaPlayer()?.stop()
        // 停止录音
        recorder.stopRecording()
    }
    //endregion

    companion object {
        /**
         * Page size shared by the first-page load, load-more and the visitor refresh.
         */
        const val PER_PAGE_SIZE = 40
    }
}
