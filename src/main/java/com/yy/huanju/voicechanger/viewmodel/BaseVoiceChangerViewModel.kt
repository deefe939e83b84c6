/*
 * Drives one recording session and the voice changes and playback that follow it, over a list of
 * timbre items, for subclasses that supply the result handlers and the audio stream type.
 * startRecord checks its preconditions, empties the record directory, creates an ogg file, sets up
 * the encoder and starts the shared recorder with recorderListener. onData feeds each PCM chunk to
 * the encoder, and onComplete stops encoding and chooses by result code whether to call
 * onRecordSaved. performAudioChange uploads the ogg once, caches the URL in opusOggUrl, requests
 * the changed audio, fills in stat fields and then plays the result. State reaches the UI through
 * recordStatus and the per-item LiveData, and isVoiceChanger picks the player and the record
 * directory.
 */
package com.yy.huanju.voicechanger.viewmodel

import android.media.AudioFormat
import android.media.MediaRecorder
import android.os.Build
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.main.core.AppStateManager
import app.logging.Logger
import app.media.player.PlayListener
import app.main.core.permission.PermissionUtils
import app.pref.Preferences
import q.y.a.privacy.PrivacyAgreeListener
import q.y.a.privacy.PrivacyState
import app.recorder.IdealRecorder
import app.recorder.RecorderCallback
import app.room.session.RoomSessionManager
import app.media.transfer.CountDownTimer2
import com.yy.huanju.utils.countDownCoroutines
import app.voicechanger.model.TimbreItemData
import app.voicechanger.stat.VoiceChangerStatInfo
import app.voicechanger.stat.VoiceChangerStatReporter
import q.y.a.voicechanger.ui.VoiceItemCallbacks
import q.y.a.voicechanger.ui.VoiceChangerActions
import q.y.a.voicechanger.ui.VoiceItemActions
import app.main.core.voicechanger.vm.VoiceChangerAppStateListener
import app.threading.getLinkState
import app.livedata.BaseViewModel
import app.core.AppState
import app.core.LoginChecker
import app.net.info.NetworkUtils2
import app.apm.util.AppUtils2 as ResourceUtils
import app.livestats.StatisManager
import com.yy.huanju.config.HelloAppConfig
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.util.StorageManager
import com.yy.huanju.voicechanger.service.VoiceChangerManager
import com.yy.huanju.voicechanger.floatWindowMediaPlayer
import com.yy.huanju.voicechanger.mediaPlayer
import com.yy.huanju.voicechanger.utils.msToSeconds
import dora.voice.changer.R
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.bigo.kt.coroutine.AppDispatchers

private const val TAG = "BaseVoiceChangerViewModel"

/**
 * Shorter recordings end in onComplete before the all-zero check and encoding; for example, a
 * duration of 700 ms only emits END and notifies the handler.
 */
private const val MIN_RECORD_TIME_IN_MS = 1000

/**
 * Index of the origin timbre: saving while it is selected runs no voice change, and
 * resetToDefaultTimbre falls back to it.
 */
private const val TIMBRE_ORIGIN_INDEX_DEFAULT = 0

/**
 * Every report method sends this same event id; each one tells its reports apart by its own
 * "action" value.
 */
private const val VOICE_CHANGER_STAT_EVENT_ID = "0501038"

/**
 * base基类，语音变声、变声浮标VM都继承该类
 */
abstract class BaseVoiceChangerViewModel(private val isVoiceChanger: Boolean) : BaseViewModel() {

    /**
     * 录制状态  live data
     */
    val recordStatus: LiveData<RecordStatus> = MutableLiveData<RecordStatus>()

    /**
     * Item 0 is the origin and gets the raw recording path on save; selectedIndex and
     * previousIndex index into this list without bounds checks, except in startRecord.
     */
    val timbreItems = mutableListOf<TimbreItemData>()

    /**
     * Filled by each save (item 0) and each successful change; clearSavedTimbres clears the URLs
     * and durations of these items and then empties the list.
     */
    val savedTimbreItems = mutableListOf<TimbreItemData>()

    var selectedIndex = 0

    var previousIndex = 0

    /**
     * Set before play is requested, so that the player callbacks know which item's LiveData to
     * update; onPlayStop sets it back to null.
     */
    var playingTimbreItem: TimbreItemData? = null

    /**
     * 录制音频，编码为被加工音频的地址
     */
    var opusOggUrl: String? = null

    /**
     * 录制音频时长
     */
    var recordDuration = 0

    /**
     * 录制文件路径
     */
    private var recordFilePath = ""

    /**
     * 声音编码后ogg文件
     */
    var oggFilePath = ""

    /**
     * 是否系统屏蔽录音
     */
    private var isAppSilenced = false

    /**
     * The failure handler gets startRecord refusals, the action handler gets lock and change
     * outcomes, and the result handler gets recording outcomes.
     */
    abstract fun getRecordResultHandler(): VoiceChangerActions

    abstract fun getTimbreFailureHandler(): VoiceItemActions

    abstract fun getTimbreActionHandler(): VoiceItemCallbacks

    /**
     * Coroutine that waits before the delayed float-window play; it is replaced on each delayed
     * play and cancelled by cancelDelayJobs.
     */
    private var changeDelayJob: Job? = null

    /**
     * Countdown coroutine for a delayed play; onTimbreItemClick reads isActive to tell whether a
     * delayed play is still pending.
     */
    var playDelayJob: Job? = null

    /**
     * Tick interval, in ms, of the per-item playback countdown built in
     * setAudioPlayCountdownTimer.
     */
    open val delayMillis = 200L

    /**
     * 录制器及录制使用的音频参数
     */
    val recorder: IdealRecorder = IdealRecorder.InstanceHolder.instance

    /**
     * 16000 Hz mono 16-bit PCM from the microphone; startRecord turns this into channels = 1 and
     * samples = 16000 for the encoder.
     */
    private val recordConfig = IdealRecorder.RecordConfig(
        MediaRecorder.AudioSource.MIC,
        16000,
        AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT
    )

    /**
     * No-op hooks that subclasses override; the recorder, player and click paths call them at the
     * points noted below.
     */
    open fun onVolumeChanged(decibel: Double) {}

    open fun onRecordStarted() {}

    open fun onRecordStopped() {}

    open fun clearPlayingState() {}

    open fun onTimbreItemSelected(timbreItemData: TimbreItemData) {}

    open fun onVoiceChangeResult(isSuccess: Boolean) {}

    open fun onDelayPlayCancelled() {}

    open fun onCountdownTick(seconds: Int) {}

    open fun onChangeStart() {}

    open fun onEncodeStopped() {}

    open fun onPrepared() {}

    /** 应用状态变化（如切到后台）时取消录音，由 appStateListener 调用 */
    open fun onRecordCancel() {}

    /**
     * SAVE is emitted first, so that getTimbreItemStatus sees it for later clicks. For example,
     * with selectedIndex 3 this calls performAudioChange(timbreItems[3], noHumanVoice); with the
     * origin selected it only reports, and only when no human voice was found.
     */
    open fun onRecordSaved(noHumanVoice: Boolean, duration: Int) {
        emit(recordStatus, RecordStatus.SAVE)
        clearPlayingState()
        // Item 0 plays the raw recording: after a save, its non-empty changeAudioUrl makes its
        // status PREPARE_PLAY_CHANGE_AUDIO.
        timbreItems[0].changeAudioUrl = recordFilePath
        savedTimbreItems.add(timbreItems[0])
        if (selectedIndex == TIMBRE_ORIGIN_INDEX_DEFAULT) {
            if (noHumanVoice) {
                uploadAndReportNoHumanVoice(1, duration)
            }
        } else {
            performAudioChange(timbreItems[selectedIndex], noHumanVoice)
        }
    }

    open fun onPlayError() {
        onPlayStop()
    }

    /**
     * Does nothing unless an item was set by performAudioPlay or performAudioPlayWithDelay.
     */
    open fun onPlayStart() {
        val playingItem = playingTimbreItem ?: return
        // Stores the player's getPosition value, passed through msToSeconds, as playAudioDuration;
        // the countdown length comes from this value.
        playingItem.playAudioDuration = (mediaPlayer?.getPosition()?.toInt() ?: 0).msToSeconds()
        // The mediator source is attached before isPlayingLD turns true, so that the true value
        // starts the countdown.
        setAudioPlayCountdownTimer(playingItem)
        emit(playingItem.isPlayingLD, true)
    }

    /**
     * Emitting false makes the mediator source in setAudioPlayCountdownTimer cancel that item's
     * countdown.
     */
    open fun onPlayStop() {
        playingTimbreItem?.isPlayingLD?.let {
            emit(it, false)
        }
        playingTimbreItem = null
    }

    /**
     * Runs on a background dispatcher and does nothing if no ogg path is set or the config flag is
     * not 1. It reports only when the upload's first value is true, passing the uploaded URL.
     * resCode is 1 from a save, or else the encode result code.
     */
    fun uploadAndReportNoHumanVoice(resCode: Int, duration: Int) {
        getScope().launch(AppDispatchers.background()) {
            if (oggFilePath.isEmpty()) {
                return@launch
            }
            if (HelloAppConfig.INSTANCE.uploadNoHumanVoiceAudio() != 1) {
                return@launch
            }
            val uploadOriginOggAudioFilePairResult =
                VoiceChangerManager.uploadRecordCodingOggFile(oggFilePath)
            if (uploadOriginOggAudioFilePairResult.first) {
                reportNoHumanVoiceStat(
                    resCode,
                    uploadOriginOggAudioFilePairResult.second,
                    duration
                )
            }
        }
    }

    /**
     * Starts the 61 s countdown; when it finishes, the recording is stopped.
     */
    open fun onRecordStart() {
        onRecordStarted()
        emit(recordStatus, RecordStatus.START)
        countDownTimer.start()
    }

    /**
     * 录制结果回调
     */
    private val recorderListener = object : RecorderCallback() {

        // resetRecordState emits END, so observers see END and then PREPARE.
        override fun onEnd() {
            Logger.info(TAG, "onCancelRecording")
            resetRecordState()
            emit(recordStatus, RecordStatus.PREPARE)
        }

        override fun onStart() {
            Logger.info(TAG, "onStartRecording")
            onRecordStart()
        }

        // On API 29 and later, looks up this session in the active recording configurations to see
        // whether the system silenced it; below that, the flag is always false. The all-zero
        // report uses it.
        override fun onProgress(audioSessionId: Int) {
            isAppSilenced = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val audioManager = VoiceChangerManager.audioManager
                val activeRecordingConfigs = audioManager.activeRecordingConfigurations
                activeRecordingConfigs.firstOrNull { it.clientAudioSessionId == audioSessionId }?.isClientSilenced == true
            } else {
                false
            }
            Logger.info(TAG, "onAfterStartRecording isAppSilenced: $isAppSilenced, audioSessionId:$audioSessionId")
        }

        // Cancels the countdown so that its finish cannot call stopRecording on a recording that
        // already failed.
        override fun onError(code: Int, errorMsg: String) {
            Logger.error(TAG, "onRecordError code:$code, errorMsg:$errorMsg")
            countDownTimer.cancel()
            emit(recordStatus, RecordStatus.END)
            getRecordResultHandler().onError()
        }

        // duration is in ms; resetRecordState cancels the countdown before the result is handled.
        override fun onComplete(duration: Int, isRecordSuccess: Boolean, data: ByteArray?) {
            Logger.info(TAG, "onStopRecording duration:$duration, isRecordSuccess:$isRecordSuccess")
            recordDuration = duration
            resetRecordState()
            if (duration < MIN_RECORD_TIME_IN_MS) {
                if (isRecordSuccess) {
                    emit(recordStatus, RecordStatus.END)
                    getRecordResultHandler().onSave()
                } else {
                    emit(recordStatus, RecordStatus.END)
                    getRecordResultHandler().onError()
                }
                return
            }
            // 录下来的声音是否为全0
            val isAudioAllZero = data?.all { it.toInt() == 0 } ?: true
            // Both the config flag (value 1) and all-zero data are needed; when both hold, the
            // result handler is notified, the case is reported and nothing is saved.
            val interceptWhenAudioAllZero = HelloAppConfig.INSTANCE.interceptWhenAudioAllZero() == 1
            Logger.info(TAG, "handleRecordResult duration:$duration, isRecordSuccess:$isRecordSuccess, isAudioAllZero:$isAudioAllZero, interceptWhenAudioAllZero:$interceptWhenAudioAllZero")
            if (interceptWhenAudioAllZero && isAudioAllZero) {
                getRecordResultHandler().onStop()
                reportAudioAllZeroStat(isAppSilenced, isVoiceChanger, VoiceChangerManager.getActiveRecordingCount(), duration)
                return
            }
            onRecordStopped()
            // 调用编码库停止编码
            val start = SystemClock.elapsedRealtime()
            val stopEncodeOggFileResult = VoiceChangerManager.stopEncodeOggFile()
            val timeConsuming = SystemClock.elapsedRealtime() - start
            onEncodeStopped()
            reportEncodeStat(stopEncodeOggFileResult, timeConsuming)
            when (stopEncodeOggFileResult) {
                // With the config flag at 1, the recording is still saved with noHumanVoice =
                // true; otherwise it is only uploaded for the report, with resCode 1.
                1 -> {
                    getRecordResultHandler().onCancel()
                    // 检测到没有人声，按配置决定是否继续保存
                    if (HelloAppConfig.INSTANCE.doNotInterceptWhenNoHumanVoice() == 1) {
                        onRecordSaved(noHumanVoice = true, duration = duration)
                    } else {
                        uploadAndReportNoHumanVoice(stopEncodeOggFileResult, duration)
                    }
                }

                2 -> {
                    // Normal save path: no check for missing human voice.
                    onRecordSaved(noHumanVoice = false, duration = duration)
                }

                else -> {
                    // Any other code: the ogg is uploaded for reporting with that code, and
                    // nothing is saved.
                    Logger.error(TAG, "encode ogg fail, encodeOggResult is $stopEncodeOggFileResult")
                    getRecordResultHandler().onStart()
                    uploadAndReportNoHumanVoice(stopEncodeOggFileResult, duration)
                }
            }
        }

        override fun onData(data: ByteArray, size: Int) {
            // Chunks reach the encoder in callback order; startRecord must have called
            // initEncodeOggFile first.
            VoiceChangerManager.writeDataToEncodeOggFile(data, size)
        }

        override fun onVolume(volume: Int) {
            // Linear mapping: volume 55 gives (55 - 40) * 4 = 60.0, and volume 30 gives -40.0.
            val decibel = ((volume - 40) * 4).toDouble()
            onVolumeChanged(decibel)
        }
    }

    open fun onPlayComplete() {
        onPlayStop()
    }

    /**
     * 重置录音状态
     */
    open fun resetRecordState() {
        // Cancels the countdown so that a finished recording is not stopped again when the 61 s
        // pass.
        countDownTimer.cancel()
        emit(recordStatus, RecordStatus.END)
    }

    /**
     * 清空已保存的音色
     */
    fun clearSavedTimbres() {
        // Clearing the cached URL makes the next performAudioChange upload the ogg again.
        opusOggUrl = null
        savedTimbreItems.forEach {
            it.changeAudioUrl = null
            it.playAudioDuration = 0
        }
        savedTimbreItems.clear()
    }

    /**
     * 重置为默认音色(不使用加工音色)
     */
    open fun resetToDefaultTimbre() {
        // Does nothing when the list is empty or the origin is already selected; otherwise it
        // moves the selection flags back to index 0.
        if (timbreItems.size == 0) {
            return
        }
        if (selectedIndex != TIMBRE_ORIGIN_INDEX_DEFAULT) {
            emit(timbreItems[selectedIndex].isSelectedLD, false)
            emit(timbreItems[TIMBRE_ORIGIN_INDEX_DEFAULT].isSelectedLD, true)
            selectedIndex = TIMBRE_ORIGIN_INDEX_DEFAULT
        }
    }

    /**
     * 设置播放时间
     */
    fun setAudioPlayCountdownTimer(timbreItemData: TimbreItemData) {
        // Each call builds a new timer ticking every delayMillis; its length is set only when
        // playing starts, from playAudioDuration.
        val audioPlayTimer = CountDownTimer2(0L, delayMillis)
        // Throws ClassCastException unless the item's playLeftTimesLD is a MediatorLiveData.
        val liveData = timbreItemData.playLeftTimesLD as MediatorLiveData<Int>
        // MediatorLiveData throws if the same source is added again with a different observer, so
        // the previous observer is removed first.
        liveData.removeSource(timbreItemData.isPlayingLD)
        liveData.addSource(timbreItemData.isPlayingLD) { isPlaying ->
            if (isPlaying) {
                audioPlayTimer.listener = null
                // For example, playAudioDuration 5 gives a 5000 ms countdown, and each tick emits
                // the seconds left into playLeftTimesLD.
                audioPlayTimer.setMillisInFuture(timbreItemData.playAudioDuration * 1000)
                audioPlayTimer.listener = object : CountDownTimer2.TickListener {
                    override fun onTick(seconds: Int) {
                        emit(timbreItemData.playLeftTimesLD, seconds)
                    }

                    override fun onFinish() {}
                }
                audioPlayTimer.start()
            } else {
                // Removing the listener stops any further ticks from writing to playLeftTimesLD.
                audioPlayTimer.cancel()
                audioPlayTimer.listener = null
            }
        }
    }

    /**
     * Cancels both the countdown display and the delayed play itself.
     */
    fun cancelDelayJobs() {
        playDelayJob?.cancel()
        changeDelayJob?.cancel()
    }

    /**
     * Order matters: playing wins over changing, then the SAVE state splits on changeAudioUrl.
     * Before any save, an idle item gives PREPARE_PLAY_EXAMPLE_AUDIO; after a save, an item with
     * no URL gives PREPARE_CHANGE_AUDIO.
     */
    fun getTimbreItemStatus(timbreItemData: TimbreItemData): TimbreItemStatus = when {
        timbreItemData.isPlayingLD.getValue() == true -> {
            TimbreItemStatus.PLAYING_AUDIO
        }
        timbreItemData.isChangingLD.getValue() == true -> {
            TimbreItemStatus.CHANGING_AUDIO
        }
        (recordStatus.getValue() == RecordStatus.SAVE && timbreItemData.changeAudioUrl.isNullOrEmpty()) -> {
            TimbreItemStatus.PREPARE_CHANGE_AUDIO
        }
        (recordStatus.getValue() == RecordStatus.SAVE && !timbreItemData.changeAudioUrl.isNullOrEmpty()) -> {
            TimbreItemStatus.PREPARE_PLAY_CHANGE_AUDIO
        }
        else -> {
            TimbreItemStatus.PREPARE_PLAY_EXAMPLE_AUDIO
        }
    }

    open fun onTimbreItemClick(index: Int) {
        onTimbreItemSelected(timbreItems[index])
        // After a save, a locked item is handed to the action handler before the selection
        // changes.
        if (recordStatus.getValue() == RecordStatus.SAVE && timbreItems[index].isLockLD.getValue() == true) {
            getTimbreActionHandler().onItemRemoved(timbreItems[index])
            return
        }
        // previousIndex is overwritten even when the same item is clicked again.
        previousIndex = selectedIndex
        selectedIndex = index
        val previousItem = timbreItems[previousIndex]
        val curItem = timbreItems[selectedIndex]
        if (selectedIndex != previousIndex) {
            emit(previousItem.isSelectedLD, false)
            emit(curItem.isSelectedLD, true)
            if (!isVoiceChanger) {
                // When the selection moves, a pending delayed play is cancelled; cancel() clears
                // isActive, so the check below then passes.
                if (playDelayJob?.isActive == true) {
                    cancelDelayJobs()
                    onDelayPlayCancelled()
                }
            }
            onRecordStarted()
        }
        val status = getTimbreItemStatus(curItem)
        when (status) {
            TimbreItemStatus.PREPARE_PLAY_EXAMPLE_AUDIO, TimbreItemStatus.PREPARE_PLAY_CHANGE_AUDIO -> {
                if (!isVoiceChanger) {
                    // This is reached mainly when the same item is clicked again during a delayed
                    // play: the tap cancels the play and returns.
                    if (playDelayJob?.isActive == true) {
                        cancelDelayJobs()
                        onDelayPlayCancelled()
                        return
                    }
                }
                // Plays at once, without the configured delay.
                performAudioPlay(status, curItem)
            }
            TimbreItemStatus.PREPARE_CHANGE_AUDIO -> {
                performAudioChange(curItem, false)
            }
            TimbreItemStatus.PLAYING_AUDIO -> {
                onRecordStarted()
            }

            else -> {}
        }
    }

    open fun performAudioChange(timbreItemData: TimbreItemData, noHumanVoice: Boolean) {
        // Needs login and an existing recording; otherwise the selection goes back to the origin
        // and no coroutine starts.
        if (!LoginChecker.isLoggedIn()) {
            getTimbreActionHandler().onItemStart()
            resetToDefaultTimbre()
            return
        }
        if (recordFilePath.isEmpty()) {
            resetToDefaultTimbre()
            return
        }
        getScope().launch {
            emit(timbreItemData.isChangingLD, true)
            val timbreId = timbreItemData.timbreId
            val modelId = timbreItemData.modelId
            // 打点
            VoiceChangerStatReporter.useCurrent = this@BaseVoiceChangerViewModel.isVoiceChanger
            val currentTime = SystemClock.elapsedRealtime()
            VoiceChangerStatReporter.startTs = currentTime
            // The remaining fields start at their defaults (mask 16328); they are filled in as the change runs.
            val statInfo = VoiceChangerStatInfo(
                currentTime,
                recordDuration,
                if (this@BaseVoiceChangerViewModel.isVoiceChanger) 1 else 2, 0,
                timbreId,
                modelId, 0L, 0L, null, null, 0L, 0L, 0L, 0, 16328
            )
            if (this@BaseVoiceChangerViewModel.isVoiceChanger) {
                VoiceChangerStatReporter.currentSession = statInfo
            } else {
                VoiceChangerStatReporter.fallbackSession = statInfo
            }
            onChangeStart()
            // 打点
            if (opusOggUrl.isNullOrEmpty()) {
                VoiceChangerStatReporter.getActiveSession()?.stage = 1
                val uploadOriginOggAudioFilePairResult = VoiceChangerManager.uploadRecordCodingOggFile(oggFilePath)
                opusOggUrl = uploadOriginOggAudioFilePairResult.second
                if (noHumanVoice && uploadOriginOggAudioFilePairResult.first) {
                    reportNoHumanVoiceStat(1, uploadOriginOggAudioFilePairResult.second, recordDuration)
                }
                if (!isVoiceChanger && uploadOriginOggAudioFilePairResult.first) {
                    // Reports 200 when a URL came back, and 13 otherwise, with proto type 2 for
                    // the upload step.
                    reportVoiceFlatProtoStat(if (opusOggUrl.isNullOrEmpty()) 13 else 200, 2)
                }
                val recordFileUrl = opusOggUrl
                // 打点
                VoiceChangerStatReporter.getActiveSession()?.uploadAudioTimeConsuming = SystemClock.elapsedRealtime() - VoiceChangerStatReporter.startTs
                if (recordFileUrl != null) {
                    VoiceChangerStatReporter.getActiveSession()?.originalAudioUrl = recordFileUrl
                }
                Logger.info(TAG, "performAudioChange opusOggUrl:$opusOggUrl")
                // A failed upload clears the changing flag and falls back to the origin; the
                // session is reported only if the upload call's first value was true.
                if (opusOggUrl.isNullOrEmpty()) {
                    emit(timbreItemData.isChangingLD, false)
                    getTimbreActionHandler().onItemEnd()
                    resetToDefaultTimbre()
                    // 打点
                    if (uploadOriginOggAudioFilePairResult.first) {
                        VoiceChangerStatReporter.reportSession()
                    }
                    return@launch
                }
            }
            // Uses the cached or freshly uploaded URL, the item's timbre and model ids, and
            // recordDuration in ms.
            val result = VoiceChangerManager.getVoiceChangerResult(
                opusOggUrl!!,
                timbreItemData.timbreId,
                timbreItemData.modelId,
                recordDuration
            )
            if (!isVoiceChanger) {
                // Proto type 3 marks the change request step.
                reportVoiceFlatProtoStat(result.resCode, 3)
            }
            val originalAudioUrl = opusOggUrl ?: ""
            // 打点
            VoiceChangerStatReporter.getActiveSession()?.voiceId = result.voiceId
            VoiceChangerStatReporter.getActiveSession()?.originalAudioUrl = originalAudioUrl
            VoiceChangerStatReporter.getActiveSession()?.submitTaskRespTimeConsuming = result.submitTaskRespTimeConsuming
            VoiceChangerStatReporter.getActiveSession()?.gainVoiceChangerResultTimeConsuming = result.totalTimeConsuming
            VoiceChangerStatReporter.getActiveSession()?.resCode = result.resCode
            VoiceChangerStatReporter.getActiveSession()?.changeAudioUrl = result.url
            VoiceChangerStatReporter.getActiveSession()?.totalTimeConsuming = SystemClock.elapsedRealtime() - VoiceChangerStatReporter.startTs
            // Sent once, after every field of the session is filled in.
            VoiceChangerStatReporter.reportSession()
            Logger.info(TAG, "getVoiceChangerResult result:$result")
            // Only code 200 stores the URL and voice id and adds the item to savedTimbreItems; any
            // other code notifies the action handler and falls back to the origin.
            if (result.resCode == 200) {
                timbreItemData.changeAudioUrl = result.url
                timbreItemData.voiceId = result.voiceId
                savedTimbreItems.add(timbreItemData)
            } else {
                getTimbreActionHandler().onItemProgress(timbreItemData, result.resCode)
                resetToDefaultTimbre()
            }
            emit(timbreItemData.isChangingLD, false)
            // Called on failure too; if changeAudioUrl is null or empty there,
            // performAudioPlayWithDelay only logs and returns.
            performAudioPlayWithDelay(TimbreItemStatus.PREPARE_PLAY_CHANGE_AUDIO, timbreItemData)
            onVoiceChangeResult(result.resCode == 200)
        }
    }

    fun performAudioPlayWithDelay(timbreItemStatus: TimbreItemStatus, timbreItemData: TimbreItemData) {
        // Example audio is chosen only for PREPARE_PLAY_EXAMPLE_AUDIO; every other status uses
        // changeAudioUrl.
        val audio = if (timbreItemStatus == TimbreItemStatus.PREPARE_PLAY_EXAMPLE_AUDIO) timbreItemData.exampleAudioUrl else {
            timbreItemData.changeAudioUrl
        }
        if (audio.isNullOrEmpty()) {
            Logger.warn(TAG, "performAudioPlay audio is null")
            return
        }
        playingTimbreItem = timbreItemData
        if (isVoiceChanger) {
            mediaPlayer?.play(audio, getAudioStreamType(), playerListener)
        } else {
            // 如果需要延时播放，再开启
            val playAudioDelay = Preferences.cachePrefs.playRecordDelay.get()
            // With a delay of 3, for example, the countdown emits three formatted texts into
            // countdownText and playback starts after 3000 ms; with a delay of 0, playback starts
            // at once.
            if (playAudioDelay != 0) {
                // Earlier jobs are cancelled before they are replaced, so only one countdown and
                // one delayed play are ever pending.
                playDelayJob?.cancel()
                playDelayJob = countDownCoroutines(
                    count = playAudioDelay,
                    scope = getScope(),
                    onTick = {
                        emit(countdownText, ResourceUtils.getString(R.string.c85, it))
                    },
                    onFinish = {
                    },
                    onCancel = {
                    }
                )
                changeDelayJob?.cancel()
                changeDelayJob = getScope().launch {
                    delay(playAudioDelay * 1000L)
                    floatWindowMediaPlayer?.play(audio, getAudioStreamType(), playerListener)
                }
            } else {
                floatWindowMediaPlayer?.play(audio, getAudioStreamType(), playerListener)
            }
        }
    }

    /**
     * Same audio choice as performAudioPlayWithDelay, but always plays at once.
     */
    fun performAudioPlay(timbreItemStatus: TimbreItemStatus, timbreItemData: TimbreItemData) {
        val audio = if (timbreItemStatus == TimbreItemStatus.PREPARE_PLAY_EXAMPLE_AUDIO) timbreItemData.exampleAudioUrl else {
            timbreItemData.changeAudioUrl
        }
        if (audio.isNullOrEmpty()) {
            Logger.warn(TAG, "performAudioPlay audio is null")
            return
        }
        playingTimbreItem = timbreItemData
        if (isVoiceChanger) {
            mediaPlayer?.play(audio, getAudioStreamType(), playerListener)
        } else {
            floatWindowMediaPlayer?.play(audio, getAudioStreamType(), playerListener)
        }
    }

    /**
     * Matches recorder.recordTimer (61000 ms) and ticks each second; its finish stops the
     * recording.
     */
    private val countDownTimer = CountDownTimer2(61000L, 1000L)

    /**
     * Property initializers and init blocks run in textual order, so this block must stay after
     * countDownTimer is declared.
     */
    init {
        countDownTimer.listener = object : CountDownTimer2.TickListener {
            override fun onFinish() {
                recorder.stopRecording()
            }

            override fun onTick(seconds: Int) {
                onCountdownTick(seconds)
            }
        }
    }

    /**
     * 开始录音
     */
    open fun startRecord() {
        // Checks run in this order, and each refusal goes to a different failure handler method;
        // the index check also guards the lock lookup.
        if (timbreItems.size <= selectedIndex) {
            return
        }
        // 没有录音权限
        if (!PermissionUtils.hasPermission(AppState.getContext(), 1004)) {
            getTimbreFailureHandler().onPlay()
            return
        }
        // 通话中
        if (RoomSessionManager.getInstance().isInRoom()) {
            getTimbreFailureHandler().onDelete()
            return
        }
        // 已经在录音
        if (recorder.recording.get()) {
            getTimbreFailureHandler().onRename()
            return
        }
        // 当前音色锁定
        if (timbreItems[selectedIndex].isLockLD.getValue() == true) {
            getTimbreFailureHandler().onSelect(timbreItems[selectedIndex])
            return
        }
        // 记录录制路径
        val recordPath = if (isVoiceChanger) {
            StorageManager.getVoiceChangerRecordDirectory()
        } else {
            StorageManager.getDrabeLorChangerRecordDirectory()
        }
        // Only plain files are deleted, so earlier recordings are removed before a new one starts;
        // subdirectories are kept.
        if (recordPath.isDirectory) {
            // 如果是文件夹，先清空文件夹中的所有文件
            val files = recordPath.listFiles()
            files?.forEach { file ->
                if (file.isFile) {
                    file.delete()
                }
            }
        }
        val fileName = "encode_" + System.currentTimeMillis() + ".ogg"
        val recordCodingOggFile = File(recordPath, fileName)
        try {
            val createFileResult = StorageManager.createFile(recordCodingOggFile)
            if (!createFileResult) {
                Logger.error(TAG, "startRecord return as createFile recordCodingOggFile fail")
                return
            }
        } catch (ex: IOException) {
            Logger.error(TAG, "startRecord create recordCodingOggFile error: ${ex.message}")
            return
        }
        val audioChannels = recordConfig.channelConfig
        // The mono config gives 1; any channel mask not listed gives 0.
        val channels = when (audioChannels) {
            AudioFormat.CHANNEL_IN_MONO -> 1
            AudioFormat.CHANNEL_IN_STEREO -> 2
            else -> 0
        }
        val samples = recordConfig.sampleRate
        val outputFilePath = recordCodingOggFile.absolutePath
        VoiceChangerManager.initEncodeOggFile(channels, samples, 32000, outputFilePath, true)
        // Both paths name the same file: recordFilePath gates performAudioChange, and oggFilePath
        // is what gets uploaded.
        oggFilePath = recordCodingOggFile.absolutePath
        recordFilePath = recordCodingOggFile.absolutePath
        // The recorder, its helper and its task each get the same config.
        recorder.config = recordConfig
        recorder.recordHelper.config = recordConfig
        recorder.recordTask.config = recordConfig
        // 录制时长
        recorder.recordTimer = 61000L
        recorder.accessMicResultTimer = 200L
        // The callback must be set before start so that this instance receives the events; the
        // recorder is a shared instance.
        recorder.callback = recorderListener
        recorder.start()
    }

    open fun registerObservers() {
        // If privacy is not yet agreed, privacyObserver adds the app state listener later.
        if (PrivacyState.isAgreed()) {
            AppStateManager.getInstance().addListener(appStateListener)
        }
        addObserver(privacyObserver)
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer.cancel()
        // The identity check leaves alone a callback that another instance set on the shared
        // recorder.
        if (recorder.callback === recorderListener) {
            recorder.callback = null
        }
        if (isVoiceChanger) {
            mediaPlayer?.removeListener(playerListener)
        } else {
            floatWindowMediaPlayer?.removeListener(playerListener)
        }
        if (PrivacyState.isAgreed()) {
            AppStateManager.getInstance().removeListener(appStateListener)
        }
        removeObserver(privacyObserver)
    }

    abstract fun getAudioStreamType(): Int

    /**
     * 统计数据上报
     */
    private fun reportNoHumanVoiceStat(resCode: Int, originalAudioUrl: String?, duration: Int) {
        // Action 5; originalAudioUrl is left out when it is null.
        val map = mutableMapOf("action" to "5")
        map["resCode"] = resCode.toString()
        if (originalAudioUrl != null) {
            map["originalAudioUrl"] = originalAudioUrl
        }
        map["audioDuration"] = duration.toString()
        StatisManager.instance.reporter.reportEvent(VOICE_CHANGER_STAT_EVENT_ID, map)
    }

    private fun reportAudioAllZeroStat(
        isAppSilenced: Boolean,
        isVoiceChanger: Boolean,
        totalAppRecordNum: Int,
        duration: Int
    ) {
        // Action 6, with the silenced flag, the active recording count and the source, where 1 is
        // the voice changer and 2 the float window.
        val map = mutableMapOf("action" to "6")
        map["isAppSilenced"] = if (isAppSilenced) "1" else "0"
        map["totalAppRecordNum"] = totalAppRecordNum.toString()
        map["source"] = if (isVoiceChanger) "1" else "2"
        map["audioDuration"] = duration.toString()
        StatisManager.instance.reporter.reportEvent(VOICE_CHANGER_STAT_EVENT_ID, map)
    }

    private fun reportEncodeStat(resultCode: Int, timeConsuming: Long) {
        // Action 1: the encoder result code and how long stopping the encoder took, in ms.
        val map = mutableMapOf("action" to "1")
        map["resCode"] = resultCode.toString()
        map["timeConsuming"] = timeConsuming.toString()
        StatisManager.instance.reporter.reportEvent(VOICE_CHANGER_STAT_EVENT_ID, map)
    }

    private fun reportVoiceFlatProtoStat(resultCode: Int, protoType: Int) {
        // Action 4: adds the link state and whether the network is available to the result code
        // and proto type.
        val map = mutableMapOf("action" to "4")
        map["resCode"] = resultCode.toString()
        map["voice_float_proto_type"] = protoType.toString()
        val isNetworkAvailable = NetworkUtils2.isNetworkAvailable(AppState.getContext())
        map["linkd_state"] = getLinkState().toString()
        map["network_state"] = if (isNetworkAvailable) "1" else "0"
        StatisManager.instance.reporter.reportEvent(VOICE_CHANGER_STAT_EVENT_ID, map)
    }

    private val privacyObserver = object : PrivacyAgreeListener {

        override fun onPrivacyAgree(i: Int) {
            // Adds the listener only for argument 1 and only when agreement is confirmed.
            if (i == 1) {
                if (PrivacyState.isAgreed()) {
                    AppStateManager.getInstance().addListener(appStateListener)
                }
            }
        }
    }

    /**
     * Routes each player event to an open method, so that subclasses can change playback handling.
     */
    private val playerListener = object : PlayListener {

        override fun onError(errorCode: Int) {
            Logger.error(TAG, "play audio error, error is $errorCode")
            onPlayError()
        }

        override fun onStart() {
            onPlayStart()
        }

        override fun onComplete() {
            onPlayComplete()
        }

        override fun onStop() {
            onPlayStop()
        }
    }

    private val appStateListener = VoiceChangerAppStateListener(this)

    /**
     * Written only by the delayed-play countdown in performAudioPlayWithDelay.
     */
    val countdownText: LiveData<String> = MutableLiveData<String>()
}
