/*
 * Backs a voice-package detail screen: it loads the package details, its lock and collect state
 * and a paged list of its voices, and exposes them as LiveData for the UI. Raw lock and collect
 * flags feed statusData, and the voice list in itemsLiveData feeds voiceStatusData. Fetches run as
 * coroutines on scope. The isLoading flag keeps a refresh from starting while another load is
 * running, and pageIndex tracks the next page to fetch. A visitor-state listener repeats the
 * initial loads, and the class reports click and exposure statistics alongside the user actions.
 */
package com.yy.huanju.ixrilio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.pref.TouristChecker
import app.voicechanger.model.MoreFunctionData
import app.visitor.VisitorState
import app.visitor.VisitorStateListener
import app.media.transfer.VoiceUtils
import app.ixrilio.ui.ListFooterData
import ixrilio.data.VoiceItemData
import ixrilio.data.IxriLioData
import app.webview.launch.WebLauncher
import com.yy.huanju.visitor.VisitorStateManager
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport
import com.yy.huanju.voicechanger.stat.ReportParams
import com.yy.huanju.voicechanger.utils.getMediaPlayer
import com.yy.huanju.voicechanger.utils.shareChannelMap
import dl.voice_store.`DlVoiceStore$VoiceCollectStatus` as VoiceCollectStatus
import dora.voice.changer.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.PublishLiveData
import app.apm.util.AppUtils2 as AppUtils
import app.core.AppState
import sg.bigo.arch.mvvm.PublishData

class IxriLioDetailViewModel : BaseVoiceViewModel() {

    companion object {
        const val DUMMY_VALUE = 0
    }

    /**
     * Package id passed to every fetch and collect call; it stays 0 unless set before the pull
     * methods run.
     */
    var ixriLioId: Long = 0
    /**
     * Next page to request from pullIxriLioVoiceList; the first-page loads set it to 1, and each
     * successful load-more adds one.
     */
    var pageIndex: Int

    /**
     * Busy guard checked by refreshIxriLioData; the refresh path and both exit paths of
     * loadMoreIxriLioVoiceData clear it.
     */
    var isLoading: Boolean = false
    val detailData: LiveData<IxriLioData> = MutableLiveData()
    val lockedData: LiveData<Boolean> = MutableLiveData()
    val collectedData: LiveData<Boolean> = MutableLiveData()
    val statusData: LiveData<IxriLioStatus>
    val voiceStatusData: LiveData<IxriLioVoiceStatus>
    val hasMoreData: LiveData<Boolean> = MutableLiveData()
    val refreshFinished: PublishData<Boolean> = PublishLiveData()
    val loadMoreFinished: PublishData<Boolean> = PublishLiveData()
    val messageData2: PublishData<String> = PublishLiveData()
    val lockFailedData: PublishData<Boolean> = PublishLiveData()

    /**
     * True until the first detail fetch finishes, so the page-exposure report is sent once whether
     * or not that fetch succeeds.
     */
    var isFirstLoad: Boolean
    init {
        // Both sources compute the same rule: a lock wins over a collect, and null counts as
        // false. For example, locked=true with collected=true gives LOCKED, and locked=null with
        // collected=true gives COLLECTED.
        statusData =
            MediatorLiveData<IxriLioStatus>().apply {
                addSource(lockedData) {
                    val isLocked = lockedData.value ?: false
                    val isCollected = collectedData.value ?: false
                    val newStatus =
                        when {
                            isLocked -> IxriLioStatus.LOCKED
                            isCollected -> IxriLioStatus.COLLECTED
                            else -> IxriLioStatus.NOT_COLLECT
                        }
                    emit(this, newStatus)
                }
                addSource(collectedData) {
                    val isLocked = lockedData.value ?: false
                    val isCollected = collectedData.value ?: false
                    val newStatus =
                        when {
                            isLocked -> IxriLioStatus.LOCKED
                            isCollected -> IxriLioStatus.COLLECTED
                            else -> IxriLioStatus.NOT_COLLECT
                        }
                    emit(this, newStatus)
                }
            }

        // Maps an empty voice list to NO_VOICE and any other list to HAVE_VOICE;
        // initIxriLioVoiceData also writes LOAD_ERROR here directly when the first page fails.
        voiceStatusData =
            MediatorLiveData<IxriLioVoiceStatus>().apply {
                addSource(itemsLiveData) {
                    val newStatus =
                        when {
                            it.isEmpty() -> IxriLioVoiceStatus.NO_VOICE
                            else -> IxriLioVoiceStatus.HAVE_VOICE
                        }
                    emit(this, newStatus)
                }
            }
        pageIndex = 0
        isFirstLoad = true
    }

    override fun getVoiceType() = 8

    override fun getReportKey() = "3"

    /**
     * Kotlin runs property initializers and init blocks in source order, so this property must
     * stay above the init block that registers it.
     */
    private val visitorWatcher: VisitorStateListener =
        object : VisitorStateListener {
            override fun onVisitorStateChange(newState: VisitorState) {
                // Only IdleState triggers the reloads of details, collect status and the first
                // voice page; every other state is ignored.
                when (newState) {
                    is VisitorState.IdleState -> {
                        pullIxriLioData()
                        pullIxriLioCollectStatus()
                        scope.launch { initIxriLioVoiceData() }
                    }
                    else -> {}
                }
            }
        }

    init {
        VisitorStateManager.addListener(visitorWatcher)
    }

    fun pullIxriLioCollectStatus() {
        // Skips the fetch entirely while the visitor manager's check returns true for this key.
        if (VisitorStateManager.isEnabled("pullIxriLioCollectStatus")) return
        scope.launch {
            // 获取声音包收藏状态
            val dlCollectStatus = VoiceUtils.getIxriLioCollectStatus(ixriLioId) ?: return@launch
            val isCollected = dlCollectStatus == VoiceCollectStatus.DO_COLLECT
            emit(collectedData, isCollected)
        }
    }

    fun pullIxriLioData() {
        // Details are fetched only once; later calls, such as from refreshIxriLioData, do nothing
        // after a successful load.
        if (detailData.value != null) return

        scope.launch {
            val pkgInfo =
                VoiceUtils.pullIxriLioData(ixriLioId) ?: run {
                    if (isFirstLoad) {
                        reportDetailPageExposure()
                        isFirstLoad = false
                    }
                    return@launch
                }
            val packageData = VoiceUtils.toVoicePkgItem(pkgInfo)
            emit(detailData, packageData)
            // lockedData is set before the exposure report below, so that report sends "0" or "1"
            // rather than "-1".
            emit(lockedData, packageData.isLockedLD.value ?: false)
            if (isFirstLoad) {
                reportDetailPageExposure()
                isFirstLoad = false
            }
        }
    }

    fun refreshIxriLioData() {
        if (isLoading) return
        isLoading = true

        pullIxriLioData()
        pullIxriLioCollectStatus()

        scope.launch {
            // Always requests page 0 with a page size of 20, replacing the whole list rather than
            // appending to it.
            val ixriLioListResponse = VoiceUtils.pullIxriLioVoiceList(ixriLioId, 0, 20)
            if (ixriLioListResponse == null || ixriLioListResponse.rescode != 200) {
                emit(refreshFinished, false)
                isLoading = false
                return@launch
            }

            // Stops playback and drops currentItem before the list is swapped, so no playing item
            // points into the old list.
            getMediaPlayer()?.stop()
            currentItem = null
            voiceItems.clear()
            voiceItems.addAll(ixriLioListResponse.voiceInfosList.map { VoiceUtils.toVoiceItem(it) })
            updateVoiceCollectStatus(voiceItems)
            emit(refreshFinished, true)
            // hasMoreData is set to true after a refresh without reading any finish flag from the
            // response.
            emit(hasMoreData, true)
            emit(itemsLiveData, voiceItems)

            pageIndex = 1
            isLoading = false
        }
    }

    /**
     * Shares the first-page logic of refreshIxriLioData, but reports failure through
     * voiceStatusData and leaves playback and isLoading alone.
     */
    private suspend fun initIxriLioVoiceData() {
        val ixriLioListResponse = VoiceUtils.pullIxriLioVoiceList(ixriLioId, 0, 20)
        if (ixriLioListResponse == null || ixriLioListResponse.rescode != 200) {
            emit(voiceStatusData, IxriLioVoiceStatus.LOAD_ERROR)
            return
        }

        voiceItems.clear()
        voiceItems.addAll(ixriLioListResponse.voiceInfosList.map { VoiceUtils.toVoiceItem(it) })
        updateVoiceCollectStatus(voiceItems)
        emit(hasMoreData, true)
        emit(itemsLiveData, voiceItems)

        pageIndex = 1
    }

    /**
     * Appends the page at pageIndex. It does not check isLoading but clears it on both success and
     * failure.
     */
    suspend fun loadMoreIxriLioVoiceData() {
        val ixriLioListResponse = VoiceUtils.pullIxriLioVoiceList(ixriLioId, pageIndex, 20)
        if (ixriLioListResponse == null || ixriLioListResponse.rescode != 200) {
            emit(loadMoreFinished, false)
            isLoading = false
            return
        }

        // Only the new items get their collect status updated. For example, with 20 items loaded
        // and 5 more returned, subList(20, 25) is passed.
        val startPosition = voiceItems.size
        voiceItems.addAll(ixriLioListResponse.voiceInfosList.map { VoiceUtils.toVoiceItem(it) })
        if (voiceItems.size > startPosition) {
            updateVoiceCollectStatus(voiceItems.subList(startPosition, voiceItems.size))
        }
        emit(loadMoreFinished, true)
        emit(hasMoreData, ixriLioListResponse.isFinish.not())
        // On the last page the UI receives a new list with a ListFooterData appended, so
        // voiceItems itself never holds the footer.
        if (ixriLioListResponse.isFinish) {
            emit(
                itemsLiveData,
                arrayListOf<Any>().apply {
                    addAll(voiceItems)
                    add(ListFooterData())
                },
            )
        } else {
            emit(itemsLiveData, voiceItems)
        }

        pageIndex++
        isLoading = false
    }

    override fun onVoiceItemClick(item: VoiceItemData) {
        // A locked voice can still be clicked when audition is enabled; only a locked voice
        // without audition shows the message and stops here.
        if (item.isLockedLD.value == true && item.isEnableAuditionLD.value == false) {
            emit(messageData, AppUtils.getString(R.string.amv))
            return
        }

        VoiceChangerStatReport.ACTION_CLICK_VOICE_PKG_VOICE_ITEM
            .ReportParams(
                isLocked = if (item.isLockedLD.value == true) "0" else "1",
                audioId = item.voiceId.toString(),
                audioPackId = item.ixriLioId.toString(),
                clickType = if (item.isPlayingLD.value == true) "0" else "1",
            )
            .report()

        super.onVoiceItemClick(item)
    }

    override fun hideLoading() {
        super.hideLoading()
        // Every hideLoading reports operation "2" after the base behaviour runs.
        reportVoiceOperation("2")
    }

    override fun onMoreFunctionClick(item: VoiceItemData) {
        // The menu is rebuilt with a single entry before the base call. Its action reads
        // pendingItem when tapped, not the item passed in here.
        items.clear()
        items.addAll(
            listOf(
                MoreFunctionData(
                    R.drawable.b2j,
                    AppUtils.getString(R.string.cb0),
                    {
                        pendingItem?.let {
                            VoiceUtils.openReasonPage(
                                AppState.getTopActivity(),
                                it.voiceId,
                            )
                            reportVoiceOperation("4")
                        }
                    },
                ),
            ),
        )

        super.onMoreFunctionClick(item)

        VoiceChangerStatReport.ACTION_CLICK_VOICE_PKG_VOICE_MORE_FUNC
            .ReportParams(
                isLocked = if (item.isLockedLD.value == true) "0" else "1",
                audioId = item.voiceId.toString(),
                audioPackId = item.ixriLioId.toString(),
            )
            .report()
    }

    override fun onCollectClick(item: VoiceItemData) {
        // Statistics are sent only for unlocked items and non-tourist users, but the base collect
        // handling below always runs.
        if (item.isLockedLD.value != true && !TouristChecker.isTourist()) {
            VoiceChangerStatReport.ACTION_CLICK_VOICE_PKG_VOICE_COLLECT
                .ReportParams(
                    audioId = item.voiceId.toString(),
                    buttonType = if (item.isCollectedLD.value != true) "2" else "3",
                    audioPackId = item.ixriLioId.toString(),
                )
                .report()
        }
        super.onCollectClick(item)
    }

    fun reportDetailPageExposure() {
        VoiceChangerStatReport.ACTION_VOICE_PKG_DETAIL_PAGE_EXPOSURE
            .ReportParams(
                isLocked =
                    when (lockedData.value) {
                        null -> "-1"
                        true -> "0"
                        false -> "1"
                    },
                audioPackId = ixriLioId.toString(),
            )
            .report()
    }

    fun reportOperationClick(operationType: String) {
        VoiceChangerStatReport.ACTION_CLICK_VOICE_PKG_OPERATION
            .ReportParams(
                audioPackId = ixriLioId.toString(),
                clickChoice = operationType,
            )
            .report()
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the listener added in init so the manager no longer holds this ViewModel after
        // it is cleared.
        VisitorStateManager.removeListener(visitorWatcher)
    }

    fun reportVoiceOperation(reason: String) {
        VoiceChangerStatReport.ACTION_CLICK_VOICE_PKG_VOICE_OPERATION
            .ReportParams(clickChoice = reason)
            .report()
    }

    override fun reportEvent(shareChannelIndex: Int) {
        super.reportEvent(shareChannelIndex)
        VoiceChangerStatReport.ACTION_CLICK_VOICE_PKG_VOICE_SEND_TO
            .ReportParams(
                audioId = currentItem?.voiceId?.toString().orEmpty(),
                sendTo = shareChannelMap[shareChannelIndex]?.shareChannelName.orEmpty(),
                audioPackId = currentItem?.ixriLioId?.toString().orEmpty(),
            )
            .report()
    }

    suspend fun unlockIxriLio() {
        // Needs detailData to be loaded already, because the package id is read from the loaded
        // details rather than from ixriLioId.
        val response = VoiceUtils.openVoicePermission(detailData.value!!.ixriLioId)
        if (response == null) {
            emit(messageData, AppUtils.getString(R.string.c8i))
            return
        }

        // Response codes map as follows: 200 unlocks and reloads, 403 raises lockFailedData, 404
        // shows a dedicated message, and any other code shows the same error as a null response.
        when (response.rescode) {
            200 -> {
                // Clearing the lock makes statusData fall back to COLLECTED or NOT_COLLECT.
                emit(lockedData, false)
                emit(messageData, AppUtils.getString(R.string.c34))
                // isLoading is cleared before refreshing so the busy guard in
                // refreshIxriLioData cannot skip the reload after unlocking.
                delay(300)
                isLoading = false
                refreshIxriLioData()
            }
            403 -> {
                emit(lockFailedData, true)
            }
            404 -> {
                emit(messageData, AppUtils.getString(R.string.c33))
            }
            else -> {
                emit(messageData, AppUtils.getString(R.string.c8i))
            }
        }
    }

    suspend fun cancelCollectIxriLio() {
        // The last argument selects the action as used here, 0 to cancel and 1 to collect; unlike
        // the list calls, success is rescode 0, not 200.
        val voiceCollectResponse = VoiceUtils.voiceCollect(ixriLioId, 1, 0)
        if (voiceCollectResponse == null || voiceCollectResponse.rescode != 0) {
            emit(messageData, AppUtils.getString(R.string.i6))
            return
        }

        // On failure collectedData is never touched, so statusData keeps showing the previous
        // state.
        emit(collectedData, false)
        emit(messageData, AppUtils.getString(R.string.i7))
    }

    suspend fun collectIxriLio() {
        val voiceCollectResponse = VoiceUtils.voiceCollect(ixriLioId, 1, 1)
        if (voiceCollectResponse == null || voiceCollectResponse.rescode != 0) {
            emit(messageData, AppUtils.getString(R.string.qu))
            return
        }

        emit(collectedData, true)
        emit(messageData, AppUtils.getString(R.string.qv))
    }

    fun handleIxriLioOperationClick() {
        // The report below fires immediately, without waiting for the collect result, so it is
        // sent even when collecting fails.
        scope.launch { collectIxriLio() }
        reportOperationClick("1")
    }

    fun openIxriLioGuidePage() {
        WebLauncher.openWebPage(
            AppState.getTopActivity(),
            "https://h5-static.voice.example/live/hello/app-53500-kXIOyL/guide.html?hl_immersive=1",
        )
        reportVoiceOperation("5")
    }

    fun openIxriLioReportPage() {
        // The page opens only when details are loaded and a top activity exists, but operation "4"
        // is reported in every case.
        val packageData = detailData.value
        if (packageData != null) {
            val activity = AppState.getTopActivity()
            if (activity != null) {
                val url =
                    String.format(
                        "https://h5-static.voice.example/live/hello/app-35811/index.html#/reason?from=%d&voicePkgId=%d&isTourist=%d",
                        17,
                        packageData.ixriLioId,
                        if (TouristChecker.isTourist()) 1 else 0,
                    )
                WebLauncher.openWebPage(activity, url)
            }
        }

        reportVoiceOperation("4")
    }
}
