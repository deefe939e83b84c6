/*
 * Keeps the state of a voice package page, whose current screen is the second value of
 * operateStatusLD: statuses 1 to 4 each own one paged list, 5 is entered by preparePlayAudio to
 * send a chosen clip, and 6 and 7 are further steps that onOperateAction steps back from. Each
 * list is fetched only after tryReconnectLinkd reports success, and a per-list pulling flag blocks
 * overlapping fetches. Failures become a refresh error or a timed top tip. preparePlayAudio saves
 * the current screen in operateStatus before switching to 5. The back action, the player callbacks
 * and the top tip read that saved value to restore the screen or to name the item.
 * mTopOperateStatusLD follows operateStatusLD and is also written by the tip helpers, which reset
 * it to TipsInfo(4) after three seconds.
 */
package com.yy.huanju.pribezo.viewmodel

import android.content.Context
import android.media.AudioManager
import android.os.IBinder
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.pref.Preferences
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.media.player.PlayListener
import app.media.transfer.CountDownTimer2
import app.media.transfer.ReportTimer
import app.voicechanger.api.VoiceChangerListener
import app.voicechanger.proto.VoiceAuditResultNotify
import drabelor.viewmodel.adapter.PackageViewModelTimerCallback
import drabelor.window.HomePageItemInfo
import drabelor.window.JumpToInfo
import drabelor.window.SendAudioInfo
import drabelor.window.TipsInfo
import ixrilio.data.VoiceItemData
import ixrilio.data.IxriLioData
import app.notification2.LoginCallback
import app.core.AppState
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.ipc.client.ProtoSourceHelper
import app.apm.util.AppUtils2.getColor
import app.apm.util.AppUtils2.getString

import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.voicechanger.data.RecordingItemData
import com.yy.huanju.voicechanger.utils.getFloatWindowMediaPlayer
import com.yy.huanju.voicechanger.utils.isRecordingConfigSupported
import com.yy.huanju.voicechanger.utils.msToSeconds
import com.yy.huanju.pribezo.utils.PribeZoStatReport
import com.yy.huanju.pribezo.utils.tryReconnectLinkd

import dora.voice.changer.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sg.bigo.arch.mvvm.PublishData

/**
 * 声音包操作页面的 ViewModel
 */
class PribeZoPackageViewModel : BaseViewModel(), VoiceChangerListener {
    /**
     * Holds helpers that take the view model as an explicit parameter, plus the constants used
     * when starting playback.
     */
    companion object {
        private const val TAG = "PribeZoPackageViewModel"

        // 列表加载更多失败后显示的提示文案
        private fun handleTimbreLoadMoreFailed(viewModel: PribeZoPackageViewModel) {
            viewModel.setLiveData(viewModel.mTopOperateStatusLD, TipsInfo(2, getString(R.string.c_4)))
            // Cancelling the earlier tip job first keeps an older three-second reset from clearing
            // this new tip early; the new job restores TipsInfo(4) after 3000 ms.
            viewModel.tipsJob?.cancel()
            viewModel.tipsJob = viewModel.viewModelScope.launch {
                delay(3000L)
                viewModel.setLiveData(viewModel.mTopOperateStatusLD, TipsInfo(4))
            }
        }

        /**
         * Plays the item chosen earlier by preparePlayAudio, picked by operateStatus, the screen
         * saved before the switch to 5, rather than the live status. Running audio is stopped
         * first. An index outside its list plays nothing and leaves the stored item unchanged. The
         * picked item is kept so the listener's onStart can mark it as playing and
         * resetPlayingState can clear it.
         */
        @JvmStatic fun playSelectedAudio(viewModel: PribeZoPackageViewModel) {
            viewModel.stopAudio()
            when (viewModel.operateStatus) {
                1 -> {
                    if (viewModel.myRecordIndex in viewModel.myRecordList.indices) {
                        // apply returns the record itself, so playingRecord is assigned even when
                        // no player is available and nothing is played.
                        viewModel.playingRecord = viewModel.myRecordList[viewModel.myRecordIndex].apply {
                            getFloatWindowMediaPlayer()
                                ?.play(recordingAudioUrl, SPEED, viewModel.audioPlayListener)
                        }
                    }
                }
                2 -> {
                    if (viewModel.collectVoiceIndex in viewModel.collectVoiceList.indices) {
                        viewModel.selectedCollectVoice = viewModel.collectVoiceList[viewModel.collectVoiceIndex].apply {
                            getFloatWindowMediaPlayer()
                                ?.play(voiceAudioUrl, SPEED, viewModel.audioPlayListener)
                        }
                    }
                }
                4 -> {
                    if (viewModel.packageDetailIndex in viewModel.packageDetailList.indices) {
                        viewModel.selectedPackageDetail = viewModel.packageDetailList[viewModel.packageDetailIndex].apply {
                            getFloatWindowMediaPlayer()
                                ?.play(voiceAudioUrl, SPEED, viewModel.audioPlayListener)
                        }
                    }
                }
            }
        }

        // 播放音频时，给的默认头像
        private const val DEFAULT_ICON_URL = "https://cdn.example/img/2aNnzr.png"

        /**
         * Passed unchanged as the second argument of each play call in playSelectedAudio.
         */
        private const val SPEED = 10
    }

    // 变声包页面显示的主Tab列表
    @JvmField val tabList = mutableListOf<HomePageItemInfo>()

    /**
     * tabList must hold at least two entries before status 2 or 3 is shown, because the top tip
     * reads its indexes 0 and 1.
     */
    @JvmField val tabListLD: LiveData<List<HomePageItemInfo>> = MutableLiveData()

    // 首页 Tab 触发刷新事件
    val homePageRefreshEvent: PublishData<Boolean> = PublishLiveData()

    // 首页是否可见
    val homePageVisibleLD: LiveData<Boolean> = MutableLiveData()

    val isNetworkAvailableLD: LiveData<Boolean> = MutableLiveData()

    // 首页可见时发布首页刷新事件
    val mHomePageRefreshLD: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // Runs on every change of homePageVisibleLD, but only a true value emits the refresh
            // event. It also clears isPendingRefresh, which lets the next pullHomePageData call
            // through.
            addSource(homePageVisibleLD) {
                if (homePageVisibleLD.value == true) {
                    emit(homePageRefreshEvent, true)
                    isPendingRefresh = false
                    if (isNetworkAvailableLD.value == true) {
                        handleNoNetwork()
                    }
                }
            }
        }

    /**
     * onOperateAction clears this working list when status 1 is left and then publishes it to
     * myRecordListLD.
     */
    val myRecordList = mutableListOf<RecordingItemData>()
    val myRecordListLD: LiveData<List<RecordingItemData>> = MutableLiveData()
    val myRecordLoadingLD: LiveData<Boolean> = MutableLiveData()
    val myRecordLoadedEvent: PublishData<Boolean> = PublishLiveData()
    val myRecordRefreshStatusLD: LiveData<RefreshStatus> = MutableLiveData()

    private var myRecordJob: Job? = null
    /**
     * Set by pullMyRecordData before the reconnect, and cleared on failure or by onOperateAction;
     * while it is true, further pulls return at once.
     */
    var isPullingMyRecord: Boolean = false
    var myRecordPage: Int = 0
    /**
     * The recording chosen by preparePlayAudio, read later by playSelectedAudio and by the status
     * 5 tip.
     */
    var myRecordIndex: Int = 0

    val collectVoiceList = mutableListOf<VoiceItemData>()
    val collectVoiceListLD: LiveData<List<VoiceItemData>> = MutableLiveData()
    val collectVoiceLoadingLD: LiveData<Boolean> = MutableLiveData()
    val collectVoiceLoadedEvent: PublishData<Boolean> = PublishLiveData()

    val collectVoiceRefreshStatusLD: LiveData<RefreshStatus> = MutableLiveData()

    val collectPackageList = mutableListOf<IxriLioData>()
    val collectPackageListLD: LiveData<List<IxriLioData>> = MutableLiveData()
    val collectPackageLoadingLD: LiveData<Boolean> = MutableLiveData()
    val collectPackageLoadedEvent: PublishData<Boolean> = PublishLiveData()
    val collectPackageRefreshStatusLD: LiveData<RefreshStatus> = MutableLiveData()

    val packageDetailList = mutableListOf<VoiceItemData>()
    val packageDetailLoadedEvent: PublishData<Boolean> = PublishLiveData()
    val packageDetailRefreshStatusLD: LiveData<RefreshStatus> =
        MutableLiveData()
    val packageDetailLoadingLD: LiveData<Boolean> = MutableLiveData()
    val packageDetailListLD: LiveData<List<VoiceItemData>> =
        MutableLiveData()

    val playAudioEvent: PublishData<Boolean> = PublishLiveData()
    val isAudioPlayingLD: LiveData<Boolean> = MutableLiveData()
    val playLeftTimesLD: LiveData<Int> = MutableLiveData()
    /**
     * Drives the send countdown. onStart in status 5 attaches it as the source of countdownLD and
     * then sets it true, and resetPlayingState sets it false.
     */
    var audioPlayingLD: LiveData<Boolean> = MutableLiveData()

    // 操作状态，first 为是否正在播放，second 为操作状态
    @JvmField var operateStatusLD: LiveData<Pair<Boolean, Int>> = MutableLiveData()

    /**
     * Written both by setPlayProgress and by onStateChanged, which stores the reported duration
     * while playing.
     */
    var playProgressLD: LiveData<Int> = MutableLiveData()

    /**
     * Declared as LiveData but created as MediatorLiveData; onStart casts it back so it can swap
     * its source.
     */
    var countdownLD: LiveData<Int> = MediatorLiveData()

    // 顶部跳转事件
    val actionEvent: PublishData<JumpToInfo> = PublishLiveData()
    /**
     * The top tip is fed by the mediator below from operateStatusLD, and is also written directly
     * by the timed tip helpers.
     */
    val mTopOperateStatusLD: LiveData<TipsInfo> =
        MediatorLiveData<TipsInfo>().apply {
            // Cancels any pending tip reset first, so an older three-second timer cannot overwrite
            // the tip for the new status. Status 4 reads collectPackageList at
            // collectPackageIndex, so that entry must exist when 4 is set.
            addSource(operateStatusLD) { status ->
                tipsJob?.cancel()
                when (status.second) {
                    2 -> {
                        value = TipsInfo(
                            3,
                            "${getString(R.string.c_a)} ${tabList[0].count}"
                        )
                    }
                    3 -> {
                        value = TipsInfo(
                            3,
                            "${getString(R.string.c_9)} ${tabList[1].count}"
                        )
                    }
                    4 -> {
                        // 变声包详情
                        value = TipsInfo(
                            3,
                            collectPackageList[collectPackageIndex].ixriLioName
                        )
                    }
                    // The name comes from operateStatus, the screen saved before entering 5. For
                    // example, after preparePlayAudio(2) on status 2, operateStatus is 2 and
                    // collectVoiceIndex is 2, so the tip shows collectVoiceList[2].voiceContent.
                    5 -> {
                        // 播放状态
                        val audioName = when (operateStatus) {
                            // A recording whose name LiveData is unset gives an empty tip text.
                            1 -> myRecordList[myRecordIndex].recordingNameLD.value ?: ""
                            2 -> collectVoiceList[collectVoiceIndex].voiceContent
                            4 -> packageDetailList[packageDetailIndex].voiceContent
                            else -> ""
                        }
                        value = TipsInfo(1, audioName)
                    }
                    6 -> {
                        value =
                            TipsInfo(1, getString(R.string.c9v))
                    }
                    7 -> {
                        value =
                            TipsInfo(1, getString(R.string.c9u))
                    }
                    else -> {
                        // Type 0 tip for status 0, status 1 and any value not listed above.
                        value = TipsInfo(0, getString(R.string.c_l))
                    }
                }
            }
        }

    /**
     * The record last started by playSelectedAudio; it is null again after resetPlayingState.
     */
    var playingRecord: RecordingItemData? = null

    /**
     * Unregistered in onCleared. A null payload is only logged, and a non-null one updates the
     * matching recording's status.
     */
    val mVoiceAuditResultNotify = object : PushUICallBack<VoiceAuditResultNotify>() {
        override fun onPushOnUIThread(data: VoiceAuditResultNotify?) {
            Logger.e(TAG, "mVoiceAuditResultNotify notify:$data")
            data?.let {
                updateRecordingState(it.voiceId, it.status)
            }
        }
    }

    /**
     * Finds the first record in myRecordListLD's value with this voice id and writes the new state
     * into its recordingStatus LiveData. A null id, no match, or a record without recordingStatus
     * changes nothing.
     */
    private fun updateRecordingState(recVoiceId: Long?, state: Int) {
        if (recVoiceId == null) return
        val item = getMyRecordListValue().firstOrNull { it.voiceId == recVoiceId }
        item?.let { record ->
            record.recordingStatus?.let { setLiveData(it, state) }
        }
    }

    // 不支持录音回调时使用的播放倒计时
    private var playCountdownTimer: CountDownTimer2? = null

    /**
     * The callbacks branch on the live status in operateStatusLD, not on the saved operateStatus.
     */
    val audioPlayListener = object : PlayListener {
        override fun onStart() {
            when (operateStatusLD.value?.second) {
                // A fresh 200 ms CountDownTimer2 is bound to the record through its isPlayingLD.
                // The old source is removed first because MediatorLiveData refuses to add a source
                // that is already added with a different observer. Setting isPlayingLD true
                // afterwards fires the new callback.
                1 -> {
                    playingRecord?.let { record ->
                        val countdownTimer = CountDownTimer2(0L, 200L)
                        (record.playLeftTimesLD as MediatorLiveData<Int>)
                            .apply {
                                removeSource(record.isPlayingLD)
                                addSource(record.isPlayingLD, MyRecordPlayCountdownCallback(countdownTimer, record, this@PribeZoPackageViewModel))
                            }
                        setLiveData(record.isPlayingLD, true)
                    }
                }
                // Collected voices and package items only flip their playing flag; no countdown is
                // bound for them.
                2 -> selectedCollectVoice?.isPlayingLD?.let { setLiveData(it, true) }
                4 -> selectedPackageDetail?.isPlayingLD?.let { setLiveData(it, true) }
                // Same pattern for the send screen: countdownLD is re-bound to audioPlayingLD with
                // the current sendAudioInfo, then audioPlayingLD is set true to start it.
                5 -> {
                    val request = sendAudioInfo
                    val countdownTimer = CountDownTimer2(0L, 200L)
                    (countdownLD as MediatorLiveData<Int>)
                        .apply {
                            removeSource(audioPlayingLD)
                            addSource(audioPlayingLD, SendAudioPlayCountdownCallback(countdownTimer, request, this@PribeZoPackageViewModel))
                        }
                    setLiveData(audioPlayingLD, true)
                }
            }
        }

        // Any stop clears every playing flag and reference, whatever the screen.
        override fun onStop() {
            resetPlayingState()
        }

        // On the send screen, a finished clip also tears down the countdown and returns
        // operateStatusLD to the saved screen, marked as not playing.
        override fun onComplete() {
            resetPlayingState()
            if (operateStatusLD.value?.second == 5) {
                stopAudioCountdown()
                setLiveData(operateStatusLD, Pair(false, operateStatus))
            }
        }

        // An error on the send screen ends the same way as completion; on any other screen the
        // no-network tip is shown instead.
        override fun onError(code: Int) {
            Logger.e(TAG, "play audio error, error is $code")
            resetPlayingState()
            if (operateStatusLD.value?.second == 5) {
                stopAudioCountdown()
                setLiveData(operateStatusLD, Pair(false, operateStatus))
            } else {
                handleNoNetwork()
            }
        }
    }

    /**
     * Lazy, so the callback object is created the first time a register or unregister call needs
     * it.
     */
    val audioRecordingCallBack by lazy {
        AudioRecordingConfigCallback(this@PribeZoPackageViewModel)
    }

    val audioManager =
        AppState.getSystemService<AudioManager>(Context.AUDIO_SERVICE)
    /**
     * Runs resetAudioAfterDelay for the current send; it is replaced on each preparePlayAudio and
     * cancelled by stopAudioCountdown.
     */
    var playAudioJob: Job? = null

    // 最近一次点播的内容，包括类型和内容，默认值为 -1
    var sendAudioInfo = SendAudioInfo(-1, null, null)

    // 记录当前操作状态，用于恢复时回退
    var operateStatus = 0

    private var collectVoiceJob: Job? = null
    private var collectVoiceCountJob: Job? = null
    var isPullingCollectVoice: Boolean = false

    /**
     * Reset to 0 when status 2 is left; pullCollectVoiceCount always refreshes from cursor 0.
     */
    var collectVoiceCursor: Int = 0
    var collectVoiceIndex: Int = 0
    var selectedCollectVoice: VoiceItemData? = null
    private var collectPackageJob: Job? = null
    private var collectPackageCountJob: Job? = null
    var isPullingCollectPackage: Boolean = false
    var collectPackageCursor: Int = 0
    var collectPackageIndex: Int = 0
    private var packageDetailJob: Job? = null
    var isPullingPackageDetail: Boolean = false
    var packageDetailIndex: Int = 0
    var packageDetailPage: Int = 0
    var selectedPackageDetail: VoiceItemData? = null

    /**
     * The single pending tip reset. Every timed tip cancels it before starting a new one, and
     * mTopOperateStatusLD cancels it on each status change.
     */
    var tipsJob: Job? = null

    /**
     * Reads the published LiveData value, not myRecordList, and returns an empty list before
     * anything has been published.
     */
    fun getMyRecordListValue(): List<RecordingItemData> {
        return myRecordListLD.value ?: emptyList()
    }

    var fetchJob: Job? = null
    var refreshJob: Job? = null
    var loadMoreJob: Job? = null
    var timerJob: Job? = null
    // The pending delayed play of a record and the countdown ticks of a package detail item.
    var topJob: Job? = null
    var detailTimerJob: Job? = null

    /**
     * Set by pullHomePageData and cleared when the home page becomes visible; while it is true,
     * repeated home refreshes are skipped.
     */
    var isPendingRefresh = false

    private var recordingJob: Job? = null
    private var syncJob: Job? = null

    /**
     * Handles leaving the current status. For statuses 1 to 4 it cancels that list's jobs, clears
     * the list, and resets index and paging. It then either emits jumpToInfo, when it targets this
     * status and asks to go back to a tab, or saves the status and moves to 0 (or to 3 when
     * leaving 4). Each of these also reports the time since ReportTimer.lastReportTime.
     */
    fun onOperateAction(jumpToInfo: JumpToInfo?) {
        stopAudio()
        when (operateStatusLD.value?.second) {
            1 -> {
                myRecordJob?.cancel()
                isPullingMyRecord = false
                myRecordList.clear()
                myRecordIndex = 0
                myRecordPage = 0
                setLiveData(myRecordListLD, myRecordList)
                if (jumpToInfo?.showStatus == 1 && jumpToInfo.isNeedBackToTab) {
                    emit(actionEvent, jumpToInfo)
                } else {
                    // Leaving status 1 this way stores operateStatus = 1 before status 0 is shown.
                    updateOperateStatus()
                    setLiveData(operateStatusLD, Pair(false, 0))
                }
                // Elapsed ms since the last report: a last report at 10000 and a clock now at
                // 12500 gives 2500. lastReportTime then moves to the current clock.
                PribeZoStatReport.SETTING_ACTION_2.Params(
                    SystemClock.elapsedRealtime() - ReportTimer.lastReportTime,
                    configType = "2"
                ).report()
                ReportTimer.lastReportTime = SystemClock.elapsedRealtime()
            }
            2 -> {
                collectVoiceJob?.cancel()
                collectVoiceCountJob?.cancel()
                isPullingCollectVoice = false
                collectVoiceList.clear()
                collectVoiceIndex = 0
                collectVoiceCursor = 0
                setLiveData(collectVoiceListLD, collectVoiceList)
                if (jumpToInfo?.showStatus == 2 && jumpToInfo.isNeedBackToTab) {
                    emit(actionEvent, jumpToInfo)
                } else {
                    updateOperateStatus()
                    setLiveData(operateStatusLD, Pair(false, 0))
                }
                PribeZoStatReport.SETTING_ACTION_2.Params(
                    SystemClock.elapsedRealtime() - ReportTimer.lastReportTime,
                    configType = "3"
                ).report()
                ReportTimer.lastReportTime = SystemClock.elapsedRealtime()
            }
            3 -> {
                collectPackageJob?.cancel()
                collectPackageCountJob?.cancel()
                isPullingCollectPackage = false
                collectPackageList.clear()
                collectPackageIndex = 0
                collectPackageCursor = 0
                setLiveData(collectPackageListLD, collectPackageList)
                if (jumpToInfo?.showStatus == 3 && jumpToInfo.isNeedBackToTab) {
                    emit(actionEvent, jumpToInfo)
                } else {
                    updateOperateStatus()
                    setLiveData(operateStatusLD, Pair(false, 0))
                }
                PribeZoStatReport.SETTING_ACTION_2.Params(
                    SystemClock.elapsedRealtime() - ReportTimer.lastReportTime,
                    configType = "4"
                ).report()
                ReportTimer.lastReportTime = SystemClock.elapsedRealtime()
            }
            4 -> {
                packageDetailJob?.cancel()
                isPullingPackageDetail = false
                packageDetailList.clear()
                packageDetailIndex = 0
                packageDetailPage = 0
                setLiveData(packageDetailListLD, packageDetailList)
                if (jumpToInfo?.showStatus == 4 && jumpToInfo.isNeedBackToTab) {
                    emit(actionEvent, jumpToInfo)
                } else {
                    updateOperateStatus()
                    // The package detail screen steps back to status 3 rather than 0.
                    setLiveData(operateStatusLD, Pair(false, 3))
                }
                PribeZoStatReport.SETTING_ACTION_2.Params(
                    SystemClock.elapsedRealtime() - ReportTimer.lastReportTime,
                    configType = "5"
                ).report()
                ReportTimer.lastReportTime = SystemClock.elapsedRealtime()
            }
            // The send screen stops its countdown and audio, then returns to the screen saved by
            // preparePlayAudio unless a jump is requested.
            5 -> {
                stopAudioCountdown()
                if (jumpToInfo?.showStatus == 5 && jumpToInfo.isNeedBackToTab) {
                    emit(actionEvent, jumpToInfo)
                } else {
                    setLiveData(operateStatusLD, Pair(false, operateStatus))
                }
            }
            6 -> {
                if (jumpToInfo?.showStatus == 6 && jumpToInfo.isNeedBackToTab) {
                    emit(actionEvent, jumpToInfo)
                } else {
                    setLiveData(operateStatusLD, Pair(false, operateStatus))
                }
            }
            // Status 7 has no jump branch and always steps back to 6.
            7 -> {
                setLiveData(operateStatusLD, Pair(false, 6))
            }
        }
    }

    /**
     * Shows a type 2 tip whose whole text is coloured by a span from 0 to its length. The pending
     * reset is replaced, so the tip stays a full 3000 ms before TipsInfo(4).
     */
    fun handleNoNetwork() {
        setLiveData(mTopOperateStatusLD, TipsInfo(2, SpannableStringBuilder().apply {
            append(getString(R.string.c9n))
            setSpan(ForegroundColorSpan(getColor(R.color.a4)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }))
        tipsJob?.cancel()
        tipsJob = viewModelScope.launch {
            delay(3000L)
            setLiveData(mTopOperateStatusLD, TipsInfo(4))
        }
    }

    /**
     * Same timed type 2 tip pattern, with a different string resource.
     */
    fun showUnableVoiceTips() {
        setLiveData(mTopOperateStatusLD, TipsInfo(2, getString(R.string.ca4)))
        tipsJob?.cancel()
        tipsJob = viewModelScope.launch {
            delay(3000L)
            setLiveData(mTopOperateStatusLD, TipsInfo(4))
        }
    }

    /**
     * index must be a valid position in the list of the current status. The list is indexed
     * directly, so a bad index throws. With any status other than 1, 2 or 4, sendAudioInfo keeps its
     * previous content, but status 5 is still entered.
     */
    fun preparePlayAudio(index: Int) {
        stopAudio()
        when (operateStatusLD.value?.second) {
            1 -> {
                myRecordIndex = index
                sendAudioInfo.type = 1
                // An empty recording icon URL falls back to DEFAULT_ICON_URL; collected voices and
                // package items send no icon.
                sendAudioInfo.icon = myRecordList[index].recordingIconUrl.run {
                    if (isEmpty()) DEFAULT_ICON_URL else this
                }
                // Recordings convert recordingDuration through msToSeconds, while both voice lists
                // copy voiceDuration as it is.
                sendAudioInfo.duration = myRecordList[myRecordIndex].recordingDuration.msToSeconds()
                PribeZoStatReport.SETTING_ACTION_13.Params(
                    configType = "2",
                    voiceId = myRecordList[myRecordIndex].voiceId
                ).report()
            }
            2 -> {
                collectVoiceIndex = index
                sendAudioInfo.type = 2
                sendAudioInfo.icon = null
                sendAudioInfo.duration = collectVoiceList[index].voiceDuration
                PribeZoStatReport.SETTING_ACTION_13.Params(
                    configType = "3",
                    voiceId = collectVoiceList[collectVoiceIndex].voiceId,
                    ixriLioId = collectVoiceList[collectVoiceIndex].ixriLioId
                ).report()
            }
            4 -> {
                packageDetailIndex = index
                sendAudioInfo.type = 4
                sendAudioInfo.icon = null
                sendAudioInfo.duration = packageDetailList[index].voiceDuration
                PribeZoStatReport.SETTING_ACTION_13.Params(
                    configType = "5",
                    voiceId = packageDetailList[packageDetailIndex].voiceId,
                    ixriLioId = packageDetailList[packageDetailIndex].ixriLioId
                ).report()
            }
        }

        // Must run before status 5 is set: it saves the screen to return to, and the status 5 tip
        // and the player callbacks read it.
        updateOperateStatus()
        setLiveData(operateStatusLD, Pair(true, 5))
        // With recording-config support, the callback is unregistered before registering so it is
        // never attached twice, and resetAudioAfterDelay runs in a fresh job.
        if (isRecordingConfigSupported()) {
            setLiveData(isAudioPlayingLD, true)
            audioManager.unregisterAudioRecordingCallback(audioRecordingCallBack)
            audioManager.registerAudioRecordingCallback(audioRecordingCallBack, null)
            playAudioJob?.cancel()
            playAudioJob = viewModelScope.launch {
                resetAudioAfterDelay()
            }
        } else {
            setLiveData(isAudioPlayingLD, false)
            // Without it, the delay is read in seconds from preferences, so a stored 3 becomes
            // 3000 ms. A single CountDownTimer2 with 1 s ticks is created on first use and reused.
            val countdown = Preferences.cachePrefs.playRecordDelay.get()
            if (playCountdownTimer == null) {
                playCountdownTimer = CountDownTimer2(0L, 1000L).apply {
                    listener = PackageViewModelTimerCallback(this@PribeZoPackageViewModel)
                }
            }
            playCountdownTimer?.setMillisInFuture(countdown * 1000)
            playCountdownTimer?.start()
        }
    }

    /**
     * Saves the live status, or 0 when none is set, as the screen to return to.
     */
    fun updateOperateStatus() {
        operateStatus = operateStatusLD.value?.second ?: 0
    }

    /**
     * Undoes whichever wait preparePlayAudio started, using the same isRecordingConfigSupported
     * check to pick the branch.
     */
    fun stopAudioCountdown() {
        stopAudio()
        if (isRecordingConfigSupported()) {
            audioManager.unregisterAudioRecordingCallback(audioRecordingCallBack)
            playAudioJob?.cancel()
        } else {
            playCountdownTimer?.cancel()
        }
    }

    /**
     * Marks every remembered item as not playing and drops the references, so a later reset does
     * not touch them again.
     */
    private fun resetPlayingState() {
        playingRecord?.isPlayingLD?.let { setLiveData(it, false) }
        playingRecord = null
        selectedCollectVoice?.isPlayingLD?.let { setLiveData(it, false) }
        selectedCollectVoice = null
        selectedPackageDetail?.isPlayingLD?.let { setLiveData(it, false) }
        selectedPackageDetail = null
        setLiveData(audioPlayingLD, false)
    }

    /**
     * Unlike resetPlayingState, this keeps the item references and leaves audioPlayingLD
     * untouched.
     */
    fun clearPlayingStates() {
        playingRecord?.isPlayingLD?.let { setLiveData(it, false) }
        selectedCollectVoice?.isPlayingLD?.let { setLiveData(it, false) }
        selectedPackageDetail?.isPlayingLD?.let { setLiveData(it, false) }
    }

    fun setPlayProgress(progress: Int) {
        setLiveData(playProgressLD, progress)
    }

    /**
     * Does nothing when getFloatWindowMediaPlayer returns null.
     */
    fun stopAudio() {
        getFloatWindowMediaPlayer()?.stop()
    }

    /**
     * 刷新首页数据; a refresh still running (isPendingRefresh) makes this a no-op.
     */
    fun pullHomePageData() {
        if (isPendingRefresh) return
        isPendingRefresh = true
        // The callback receives this view model so it can carry on once the link is up.
        tryReconnectLinkd(PullHomePageDataCallback(this))
    }

    /**
     * Fetches a page of recordings once the link is up. The flag is set before the reconnect, so a
     * second call during the wait returns at once. onResult is handled as the failure path: a
     * refresh marks ERROR, a load-more emits false and shows the timed tip, and the flag is
     * cleared either way. The success job is kept so onOperateAction can cancel it.
     */
    fun pullMyRecordData(
        isRefresh: Boolean,
        cursor: Int
    ) {
        // 避免多次拉取数据
        if (isPullingMyRecord) return
        isPullingMyRecord = true
        tryReconnectLinkd(object : LoginCallback {
            override fun onCompleted() {
                myRecordJob = viewModelScope.launch {
                    pullMyRecordDataOnOpSuccess(cursor, isRefresh)
                }
            }

            override fun onResult(errorCode: Int, msg: String?) {
                if (isRefresh) {
                    setLiveData(myRecordRefreshStatusLD, RefreshStatus.ERROR)
                } else {
                    emit(myRecordLoadedEvent, false)
                    handleTimbreLoadMoreFailed(this@PribeZoPackageViewModel)
                }
                isPullingMyRecord = false
            }

            override fun asBinder(): IBinder? = null
        })
    }

    /**
     * Same flow as pullMyRecordData, for collected voices, with the job kept in collectVoiceJob.
     */
    fun pullCollectVoiceData(
        isRefresh: Boolean,
        cursor: Int
    ) {
        // 避免多次拉取数据
        if (isPullingCollectVoice) return
        isPullingCollectVoice = true
        tryReconnectLinkd(object : LoginCallback {
            override fun onCompleted() {
                collectVoiceJob = viewModelScope.launch {
                    pullCollectVoiceDataOnOpSuccess(cursor, isRefresh)
                }
            }

            override fun onResult(errorCode: Int, msg: String?) {
                if (isRefresh) {
                    setLiveData(
                        collectVoiceRefreshStatusLD,
                        RefreshStatus.ERROR
                    )
                } else {
                    emit(collectVoiceLoadedEvent, false)
                    handleTimbreLoadMoreFailed(this@PribeZoPackageViewModel)
                }
                isPullingCollectVoice = false
            }

            override fun asBinder(): IBinder? = null
        })
    }

    /**
     * Same flow for collected packages; the guard flag and the job are cleared or cancelled by
     * onOperateAction when status 3 is left.
     */
    fun pullCollectPackageData(
        isRefresh: Boolean,
        cursor: Int
    ) {
        if (isPullingCollectPackage) return
        isPullingCollectPackage = true
        tryReconnectLinkd(object : LoginCallback {
            override fun onCompleted() {
                collectPackageJob = viewModelScope.launch {
                    pullCollectPackageDataOnOpSuccess(cursor, isRefresh)
                }
            }

            override fun onResult(errorCode: Int, msg: String?) {
                if (isRefresh) {
                    setLiveData(
                        collectPackageRefreshStatusLD,
                        RefreshStatus.ERROR
                    )
                } else {
                    emit(collectPackageLoadedEvent, false)
                    handleTimbreLoadMoreFailed(this@PribeZoPackageViewModel)
                }
                isPullingCollectPackage = false
            }

            override fun asBinder(): IBinder? = null
        })
    }

    /**
     * Same flow for the items of one package, cancelled by onOperateAction when status 4 is left.
     */
    fun pullPackageDetailData(
        isRefresh: Boolean,
        cursor: Int
    ) {
        if (isPullingPackageDetail) return
        isPullingPackageDetail = true
        tryReconnectLinkd(object : LoginCallback {
            override fun onCompleted() {
                packageDetailJob = viewModelScope.launch {
                    pullPackageDetailDataOnOpSuccess(cursor, isRefresh)
                }
            }

            override fun onResult(errorCode: Int, msg: String?) {
                if (isRefresh) {
                    setLiveData(
                        packageDetailRefreshStatusLD,
                        RefreshStatus.ERROR
                    )
                } else {
                    emit(packageDetailLoadedEvent, false)
                    handleTimbreLoadMoreFailed(this@PribeZoPackageViewModel)
                }
                isPullingPackageDetail = false
            }

            override fun asBinder(): IBinder? = null
        })
    }

    /**
     * Stops playback, refreshes collected voices from cursor 0 and restarts the count request; the
     * earlier count job is cancelled so only the newest one runs.
     */
    fun pullCollectVoiceCount() {
        stopAudio()
        pullCollectVoiceData(true, 0)
        collectVoiceCountJob?.cancel()
        collectVoiceCountJob = viewModelScope.launch {
            pullCollectVoiceCountRequest()
        }
    }

    /**
     * Same as pullCollectVoiceCount, for collected packages.
     */
    fun pullCollectPackageCount() {
        stopAudio()
        pullCollectPackageData(true, 0)
        collectPackageCountJob?.cancel()
        collectPackageCountJob = viewModelScope.launch {
            pullCollectPackageCountRequest()
        }
    }

    /**
     * Only playing states update progress, and the reported duration is what gets stored; a stop
     * keeps the last value.
     */
    override fun onStateChanged(isPlaying: Boolean, duration: Int) {
        if (isPlaying) {
            setLiveData(playProgressLD, duration)
        }
    }

    /**
     * Detaches the player listener and the audit push, cancels the jobs held here and the
     * countdown timer, and unregisters the recording callback under the same support check used to
     * register it. Jobs launched in viewModelScope are also cancelled by the scope itself when the
     * view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getFloatWindowMediaPlayer()?.removeListener(audioPlayListener)
        ProtoSourceHelper.getInstance().unRegisterPush(mVoiceAuditResultNotify)
        fetchJob?.cancel()
        refreshJob?.cancel()
        loadMoreJob?.cancel()
        timerJob?.cancel()
        recordingJob?.cancel()
        syncJob?.cancel()
        if (isRecordingConfigSupported()) {
            audioManager.unregisterAudioRecordingCallback(audioRecordingCallBack)
        }
        playCountdownTimer?.cancel()
        EventCenter.removeObserver(this)
    }

    /** The load-more failure tip of the lists, reset to TipsInfo(4) after 3 s. */
    fun showLoadMoreFailed() = handleTimbreLoadMoreFailed(this)
}
