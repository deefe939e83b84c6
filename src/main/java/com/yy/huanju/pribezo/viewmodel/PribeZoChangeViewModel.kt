/*
 * Drives a voice-changer screen that records, applies a timbre, plays back and pages through
 * timbres. An integer operate status in operateStatusLD is the central state. Before each change,
 * syncOperateStatus copies the old value into lastOperateStatus. Each change also feeds
 * mTopOperateStatusLD, which picks the top tip. Temporary tips share one job: each shows a
 * status-2 tip, cancels the pending job, then resets the tip to status 4 after three seconds.
 * Timbre loading goes through pullTimbreData, which reconnects before requesting the list. The
 * view model joins the event registry in registerObservers and leaves it in onCleared.
 */
package com.yy.huanju.pribezo.viewmodel

import androidx.lifecycle.viewModelScope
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
import app.apm.util.AppUtils2
import q.y.a.eventcenter.EventRegistry
import app.livedata.PublishLiveData
import app.mainpage.events.TimeRangeListener
import app.media.transfer.CountDownTimer2
import app.media.transfer.ReportTimer
import app.media.transfer.VoiceUtils
import app.notification2.LoginCallback
import q.y.a.voicechanger.ui.VoiceChangerActions
import q.y.a.voicechanger.ui.VoiceItemActions
import q.y.a.voicechanger.ui.VoiceItemCallbacks
import app.voicechanger.api.VoiceChangerListener
import app.voicechanger.model.TimbreItemData
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.voicechanger.utils.formatDuration
import com.yy.huanju.voicechanger.utils.getFloatWindowMediaPlayer
import com.yy.huanju.voicechanger.utils.isRecordingConfigSupported
import com.yy.huanju.voicechanger.utils.msToSeconds
import com.yy.huanju.voicechanger.viewmodel.BaseVoiceChangerViewModel
import com.yy.huanju.voicechanger.viewmodel.RecordStatus
import com.yy.huanju.pribezo.utils.tryReconnectLinkd
import com.yy.huanju.pribezo.utils.PribeZoStatReport
import dora.voice.changer.R
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.PublishData
import drabelor.viewmodel.adapter.UnlockTimbreSpan
import drabelor.window.TipsInfo

/**
 * Most overrides below are callbacks from the base class or the two listener interfaces, and each
 * one turns an event into writes on the LiveData fields declared here.
 */
class PribeZoChangeViewModel : BaseVoiceChangerViewModel(false), TimeRangeListener, VoiceChangerListener {

    // 顶部提示自动隐藏的任务
    var job: Job? = null

    /**
     * Nothing in this class assigns it; it is cancelled in stopRecordingListeners when
     * recording-config callbacks are unsupported, and in onCleared.
     */
    var timer: CountDownTimer2? = null

    // 防止重复拉取音色
    internal var isRequesting = false

    /**
     * Reset to 0 by initTimbreList.
     */
    internal var retryCount = 0

    // 用于恢复上一次的操作状态
    var lastOperateStatus: Int = 0

    /**
     * Cancelled together with the audio recording callback unregistration in
     * stopRecordingListeners.
     */
    var recordingJob: Job? = null

    // 麦克风音量
    var volumeLevelLD: LiveData<Int> = MutableLiveData()

    // 底部操作栏状态
    var operateStatusLD: LiveData<Int> = MutableLiveData()

    // 发送按钮播放
    var sendBottomAudioPlayingLD: LiveData<Boolean> = MutableLiveData()

    /**
     * Declared as LiveData but built as a mediator, so onPlayStart casts it to attach
     * sendBottomAudioPlayingLD as a source.
     */
    var sendBottomCountdownLD: LiveData<Int> = MediatorLiveData()

    // 录制结束状态下底部按钮播放
    var finishBottomAudioPlayingLD: LiveData<Boolean> = MutableLiveData()

    /**
     * Same as sendBottomCountdownLD, but linked to finishBottomAudioPlayingLD.
     */
    var finishBottomCountdownLD: LiveData<Int> = MediatorLiveData()

    /**
     * Holds seconds, converted from milliseconds in clearPlayingState and onPlayStart.
     */
    var recordDurationLD: LiveData<Int> = MutableLiveData()

    val isLoadingMoreLD: LiveData<Boolean> = MutableLiveData()

    val loadMoreIndexLD: LiveData<Int> = MutableLiveData()

    val refreshTimbreEvent: PublishData<Boolean> = PublishLiveData()

    val timbreItemsLD: LiveData<List<TimbreItemData>> = MutableLiveData()

    val noMoreDataLD: LiveData<Boolean> = MutableLiveData()

    /**
     * Emits false when a non-initial pull fails to reconnect.
     */
    internal val loadTimbreFailEvent: PublishData<Boolean> = PublishLiveData()

    /**
     * Set to false only when the initial pull's reconnect fails.
     */
    val reconnectSuccessLD: LiveData<Boolean> = MutableLiveData()

    /**
     * Holds the elapsed time that onCountdownTick formats on every tick.
     */
    val durationLD: LiveData<String> = MutableLiveData()

    /**
     * Updated only during the last ten countdown ticks.
     */
    val countdownTipLD: LiveData<String> = MutableLiveData()

    // 用于控制倒计时提示显示状态
    internal val tipsVisibleLD: LiveData<Boolean> = MutableLiveData()

    val countdownLD: LiveData<Int> = MutableLiveData()

    /**
     * Emits 0 when the default timbre is restored, and selectedIndex after playback state is
     * cleared.
     */
    val selectedItemEvent: PublishData<Int> = PublishLiveData()

    // 根据操作状态处理顶部提示栏信息
    val mTopOperateStatusLD: LiveData<TipsInfo> = MediatorLiveData<TipsInfo>().apply {
        addSource(operateStatusLD) { status ->
            job?.cancel()
            value = if (status == 1 || status == 3) {
                TipsInfo(status = 1)
            } else if (status == 4) {
                val tips = AppUtils2.getString(R.string.c9v)
                TipsInfo(status = 1, tipInfo = tips)
            } else if (status == 5) {
                val tips = AppUtils2.getString(R.string.c9u)
                TipsInfo(status = 1, tipInfo = tips)
            } else {
                TipsInfo(status = 0)
            }
            // Mirrors every operate status into ReportTimer for reporting.
            ReportTimer.status = status
        }
    }

    var changeLoadingLD: LiveData<Boolean> = MutableLiveData()

    // 延迟设置页选中的延迟秒数
    var playProgressLD: LiveData<Int> = MutableLiveData()

    fun setPlayProgress(progress: Int) {
        setLiveData(playProgressLD, progress)
    }

    // 发送页是否显示白色进度条（支持录音回调时）
    val isShowWhiteProgress: LiveData<Boolean> = MutableLiveData()

    // 延迟倒计时结束，显示发送进度
    val showRecordProgressLD: PublishData<Boolean> = PublishLiveData()

    // 延迟设置页返回的页面：已保存录音回到录制结束页，否则回到初始页
    val defaultPage: Int
        get() = if (recordStatus.value == RecordStatus.SAVE) 2 else 0

    /** 取消待执行的延迟播放并复位播放状态 */
    fun resetPlayState() {
        cancelDelayJobs()
        onPlayStop()
    }

    /** 停止录音和播放 */
    fun stopAllPlay() {
        recorder.stopRecording()
        // The override below only stops the float-window media player; it does not start a
        // recording.
        onRecordStarted()
        resetPlayState()
    }

    val audioManager: AudioManager by lazy {
        AppUtils2.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // 用于监听录音相关变化
    val audioRecordingCallBack by lazy { RecordingConfigCallback(this) }

    /**
     * The three handlers are created lazily on first use and returned by the three handler getters
     * near the end of the class.
     */
    private val recordPreCheckAbnormalResultHandler by lazy { RecordPreCheckResultHandler(this) }

    private val recordAbnormalResultHandler by lazy { RecordAbnormalResultHandler(this) }

    private val voiceChangeAbnormalResultHandler by lazy { VoiceChangeAbnormalResultHandler(this) }

    /**
     * Shows the text tip at status 2, then after three seconds replaces it with status 4. It
     * shares its string with showOverTimeTips.
     */
    fun handleNoNetwork() {
        setLiveValue(mTopOperateStatusLD, TipsInfo(
            status = 2,
            tipInfo = AppUtils2.getString(R.string.c9n)
        ))
        job?.cancel()
        job = viewModelScope.launch {
            delay(3000L)
            setLiveValue(mTopOperateStatusLD, TipsInfo(status = 4))
        }
    }

    // 加载音色失败
    fun handleTimbreLoadMoreFailed() {
        setLiveValue(mTopOperateStatusLD, TipsInfo(
            status = 2,
            tipInfo = AppUtils2.getString(R.string.c_4)
        ))
        job?.cancel()
        job = viewModelScope.launch {
            delay(3000L)
            setLiveValue(mTopOperateStatusLD, TipsInfo(status = 4))
        }
    }

    /**
     * Only the second appended string is colored and clickable through UnlockTimbreSpan for this
     * item. The tip also sets selectorVisible and resets after three seconds.
     */
    fun handleTimbreLock(voiceItemData: TimbreItemData) {
        val span = SpannableStringBuilder()
        span.append(AppUtils2.getString(R.string.c9y))
        // The start and end offsets bound the second string, so both spans cover it exactly.
        val start = span.length
        span.append(AppUtils2.getString(R.string.c9z))
        val end = span.length
        span.setSpan(ForegroundColorSpan(AppUtils2.getColor(R.color.gp)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        span.setSpan(UnlockTimbreSpan(this, voiceItemData), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        setLiveValue(mTopOperateStatusLD, TipsInfo(
            status = 2,
            tipInfo = span,
            selectorVisible = true
        ))
        job?.cancel()
        job = viewModelScope.launch {
            delay(3000L)
            setLiveValue(mTopOperateStatusLD, TipsInfo(status = 4))
        }
    }

    override fun onRecordStarted() {
        getFloatWindowMediaPlayer()?.stop()
    }

    /**
     * lockStatus is reported as "0" when isLockLD is true and "1" otherwise; saveStatus is "1"
     * only for a saved recording.
     */
    override fun onTimbreItemSelected(timbreItemData: TimbreItemData) {
        PribeZoStatReport.SETTING_ACTION_6.Params(
            timbreId = timbreItemData.timbreId,
            timbreName = timbreItemData.timbreName,
            lockStatus = if (timbreItemData.isLockLD.value == true) "0" else "1",
            saveStatus = if (recordStatus.value == RecordStatus.SAVE) "1" else "0"
        ).report()
    }

    /**
     * Besides the base reset, clears the loading flag, the countdown value and the countdown tip.
     */
    override fun resetRecordState() {
        super.resetRecordState()
        setLiveValue(changeLoadingLD, false)
        setLiveValue(countdownLD, 0)
        setLiveValue(tipsVisibleLD, false)
    }

    override fun resetToDefaultTimbre() {
        super.resetToDefaultTimbre()
        emit(selectedItemEvent, 0)
    }

    override fun onDelayPlayCancelled() {
        setLiveValue(finishBottomAudioPlayingLD, false)
    }

    /** 状态初始化 */
    fun resetState() {
        // Recording and playback stop first, then the old status is saved and the status is set to
        // 0.
        recorder.stopRecording()
        resetPlayState()
        // Snapshots before the overwrite; called after it, lastOperateStatus would be 0 instead of
        // the old status.
        syncOperateStatus()
        setLiveValue(operateStatusLD, 0)
    }

    fun stopRecordingListeners() {
        onRecordStarted()

        // Picks the same branch as wherever listening was started: the recording-config callback
        // with its job, or the fallback timer.
        if (isRecordingConfigSupported()) {
            audioManager.unregisterAudioRecordingCallback(audioRecordingCallBack)
            recordingJob?.cancel()
        } else {
            timer?.cancel()
        }
    }

    fun selectedTimbreItem(): TimbreItemData {
        // selectedIndex must be a valid index into timbreItems.
        return timbreItems[selectedIndex]
    }

    fun timbreItemsValue(): List<TimbreItemData> {
        // Returns an empty list while the LiveData has no value yet.
        return timbreItemsLD.value.orEmpty()
    }

    /**
     * Ignores ids of zero or below, and unlocks only the first item whose id matches; onStartTime
     * behaves the same way.
     */
    override fun onEndTime(timbreId: Long) {
        if (timbreId <= 0) {
            return
        }
        timbreItems.find { it.timbreId == timbreId }?.isLockLD?.let { setLiveValue(it, false) }
    }

    fun handleRecordSuccessButNoHumanVoice() {
        syncOperateStatus()
        setLiveValue(operateStatusLD, 0)
        setLiveValue(mTopOperateStatusLD, TipsInfo(
            status = 2,
            tipInfo = AppUtils2.getString(R.string.ca5)
        ))
        job?.cancel()
        job = viewModelScope.launch {
            delay(3000L)
            setLiveValue(mTopOperateStatusLD, TipsInfo(status = 4))
        }
    }

    // 用于恢复上一次的操作状态
    fun syncOperateStatus() {
        // A null status is stored as 0.
        lastOperateStatus = operateStatusLD.value ?: 0
    }

    /**
     * Reconnects first and loads timbres only on success. An initial pull reports failure through
     * reconnectSuccessLD; a later one emits loadTimbreFailEvent and shows a tip.
     */
    fun pullTimbreData(isInitPull: Boolean) {
        // 防止连续刷新
        if (isRequesting) {
            return
        }
        isRequesting = true
        tryReconnectLinkd(object : LoginCallback {
            // This branch is handled as the failure path; reason and msg are not read.
            override fun onResult(reason: Int, msg: String?) {
                if (isInitPull) {
                    setLiveValue(reconnectSuccessLD, false)
                } else {
                    emit(loadTimbreFailEvent, false)
                    handleTimbreLoadMoreFailed()
                }
                isRequesting = false
            }

            override fun onCompleted() {
                viewModelScope.launch {
                    requestTimbreList(isInitPull)
                    // Cleared only after requestTimbreList returns inside the coroutine, so
                    // overlapping pulls stay blocked until then.
                    isRequesting = false
                }
            }

            override fun asBinder(): IBinder? {
                return null
            }
        })
    }

    /**
     * 初始化音色列表
     */
    fun initTimbreList() {
        // Rebuilds the list with the original timbre at index 0, so the reset indexes point at it
        // before the initial pull adds the rest.
        timbreItems.clear()
        selectedIndex = 0
        previousIndex = 0
        retryCount = 0
        timbreItems.add(0, VoiceUtils.createOriginalTimbreItem())

        pullTimbreData(true)
    }

    fun setVolumeLevel(volumeLevel: Int) {
        setLiveValue(volumeLevelLD, volumeLevel)
    }

    /**
     * Uses the same string and three-second reset as handleNoNetwork.
     */
    fun showOverTimeTips() {
        setLiveValue(mTopOperateStatusLD, TipsInfo(
            status = 2,
            tipInfo = AppUtils2.getString(R.string.c9n)
        ))
        job?.cancel()
        job = viewModelScope.launch {
            delay(3000L)
            setLiveValue(mTopOperateStatusLD, TipsInfo(status = 4))
        }
    }

    /**
     * A failed change leaves the operate status as it is.
     */
    override fun onVoiceChangeResult(isSuccess: Boolean) {
        if (!isSuccess) {
            return
        }
        syncOperateStatus()
        setLiveValue(operateStatusLD, 2)
    }

    override fun onStartTime(timbreId: Long) {
        if (timbreId <= 0) {
            return
        }
        timbreItems.find { it.timbreId == timbreId }?.isLockLD?.let { setLiveValue(it, false) }
    }

    // 显示变声中提示
    override fun onChangeStart() {
        setLiveValue(mTopOperateStatusLD, TipsInfo(
            status = 2,
            tipInfo = AppUtils2.getString(R.string.c9q),
            showLoading = true
        ))
        job?.cancel()
    }

    override fun onRecordStopped() {
        setLiveValue(mTopOperateStatusLD, TipsInfo(
            status = 2,
            tipInfo = AppUtils2.getString(R.string.c_1),
            showLoading = true
        ))
        job?.cancel()
    }

    /**
     * The three getters always return the same lazily created handler instances.
     */
    override fun getRecordResultHandler(): VoiceChangerActions {
        return recordAbnormalResultHandler
    }

    override fun getTimbreFailureHandler(): VoiceItemActions {
        return recordPreCheckAbnormalResultHandler
    }

    override fun getTimbreActionHandler(): VoiceItemCallbacks {
        return voiceChangeAbnormalResultHandler
    }

    /**
     * Only while recording (status 1) does it reset the status and report the time since
     * ReportTimer.lastReportTime, then restamp that time. The player and recorder are stopped in
     * every case.
     */
    override fun onRecordCancel() {
        if (operateStatusLD.value == 1) {
            syncOperateStatus()
            setLiveValue(operateStatusLD, 0)
            PribeZoStatReport.SETTING_ACTION_2.Params(
                duration = SystemClock.elapsedRealtime() - ReportTimer.lastReportTime,
                configType = "7"
            ).report()
            ReportTimer.lastReportTime = SystemClock.elapsedRealtime()
        }
        getFloatWindowMediaPlayer()?.stop()
        recorder.stopRecording()
    }

    /**
     * For example, a 4500 ms recording gives recordDurationLD and the selected item's
     * playAudioDuration whatever msToSeconds returns for 4500, and then sets the status to 2.
     */
    override fun clearPlayingState() {
        val duration = recordDuration.msToSeconds()
        setLiveValue(recordDurationLD, duration)
        selectedTimbreItem().playAudioDuration = duration
        syncOperateStatus()
        setLiveValue(operateStatusLD, 2)
        emit(selectedItemEvent, selectedIndex)
    }

    /**
     * The callback is unregistered only where recording-config callbacks are supported. Removing
     * this object from EventRegistry balances the addObserver in registerObservers.
     */
    override fun onCleared() {
        super.onCleared()
        if (isRecordingConfigSupported()) {
            audioManager.unregisterAudioRecordingCallback(audioRecordingCallBack)
        }
        timer?.cancel()
        EventRegistry.observers.remove(this)
    }

    override fun registerObservers() {
        super.registerObservers()
        addObserver(this)
    }

    // 播放结束
    override fun onPlayComplete() {
        onPlayStop()
        // From status 3, listeners stop before the status returns to 2.
        if (operateStatusLD.value == 3) {
            stopRecordingListeners()
            syncOperateStatus()
            setLiveValue(operateStatusLD, 2)
        }
    }

    override fun onPlayError() {
        // Stops playback and resets the bottom playing flags.
        onPlayStop()
    }

    /**
     * The tip shows for leftTimes of 10 or less. The elapsed value is 60 minus leftTimes, so
     * leftTimes 60 gives 0 and leftTimes 10 gives 50.
     */
    override fun onCountdownTick(leftTimes: Int) {
        if (leftTimes <= 10) {
            // Skips rewriting the visibility flag once it is already shown.
            if (tipsVisibleLD.value != true) {
                setLiveValue(tipsVisibleLD, true)
            }
            setLiveValue(countdownTipLD, AppUtils2.getFormattedString(R.string.c91, leftTimes))
        }

        // 更新底部倒计时
        val time = (61L - leftTimes - 1L).toInt()
        setLiveValue(durationLD, time.formatDuration())
    }

    /**
     * Without a playing item nothing happens. The duration comes from the float-window player
     * position, or 0 when there is no player.
     */
    override fun onPlayStart() {
        val timbreItem = playingTimbreItem ?: return

        timbreItem.playAudioDuration = (getFloatWindowMediaPlayer()?.position?.toInt() ?: 0).msToSeconds()
        setLiveValue(recordDurationLD, timbreItem.playAudioDuration)

        // A saved recording shows progress on the bottom button for status 2 or 3; any other
        // status gets no bottom countdown.
        if (recordStatus.value == RecordStatus.SAVE) {
            setLiveValue(timbreItem.canShowProgressLD, false)
            // 已保存时由底部按钮展示播放进度
            when (operateStatusLD.value) {
                2 -> {
                    val playTimer = CountDownTimer2(0L, 200L)
                    val mediator = finishBottomCountdownLD as MediatorLiveData<Int>
                    // MediatorLiveData rejects re-adding a source with a different observer, so
                    // the old link is removed first. This also detaches the previous play timer.
                    mediator.removeSource(finishBottomAudioPlayingLD)
                    mediator.addSource(finishBottomAudioPlayingLD) { isPlaying ->
                        if (isPlaying == true) {
                            playTimer.start()
                        } else {
                            playTimer.cancel()
                        }
                    }
                    setLiveValue(finishBottomAudioPlayingLD, true)
                }

                3 -> {
                    val playTimer = CountDownTimer2(0L, 200L)
                    val mediator = sendBottomCountdownLD as MediatorLiveData<Int>
                    mediator.removeSource(sendBottomAudioPlayingLD)
                    mediator.addSource(sendBottomAudioPlayingLD) { isPlaying ->
                        if (isPlaying == true) {
                            playTimer.start()
                        } else {
                            playTimer.cancel()
                        }
                    }
                    setLiveValue(sendBottomAudioPlayingLD, true)
                }
            }
        } else {
            // An unsaved recording shows progress on the item itself through the base countdown
            // timer.
            setLiveValue(timbreItem.canShowProgressLD, true)
            setAudioPlayCountdownTimer(timbreItem)
        }
        setLiveValue(timbreItem.isPlayingLD, true)
    }

    /** 录制开始 */
    override fun onRecordStart() {
        // Loading and status 1 are set before the base starts recording, so observers already see
        // the recording state.
        setLiveValue(changeLoadingLD, true)
        syncOperateStatus()
        setLiveValue(operateStatusLD, 1)
        super.onRecordStart()
    }

    override fun onPlayStop() {
        super.onPlayStop()
        // Clearing both flags also cancels the bottom play timers through the mediator observers
        // set in onPlayStart.
        setLiveValue(finishBottomAudioPlayingLD, false)
        setLiveValue(sendBottomAudioPlayingLD, false)
    }

    override fun onVolumeChanged(volume: Double) {
        // The volume is scaled by 16 and rounded up, so 40 gives 2.5 and then level 3.
        val level = ceil(volume / 16).toInt()
        setLiveValue(volumeLevelLD, level)
    }

    override fun onStateChanged(isSelf: Boolean, volume: Int) {
        if (isSelf) {
            setLiveValue(volumeLevelLD, volume)
        }
    }

    override val delayMillis = 200L

    override fun getAudioStreamType(): Int {
        return 2
    }
}
