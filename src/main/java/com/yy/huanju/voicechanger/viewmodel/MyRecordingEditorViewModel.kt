/*
 * Backs the recording editor screen: it holds the recording being edited and its name, and derives
 * from the name both a length hint and whether saving is allowed. The player listener turns
 * isPlaying on in onStart and off on error, completion or stop. performVoiceConversion sets
 * conversionStatus to CHANGING, fetches a conversion context and reports timing stats. It then
 * ends in FINISH with resultContext set, or returns to PREPARE with an error message.
 * saveEditedContent sends the edited info and, on success, publishes the new name and emits
 * saveSuccess. Both actions need recordingItem to hold a value first, because they read it with
 * !!.
 */
package com.yy.huanju.voicechanger.viewmodel

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.livestats.StatisManager
import app.media.player.PlayListener
import app.media.transfer.VoiceUtils
import app.util.CommonUtils
import app.voicechanger.callback.AuditCallback
import com.yy.huanju.config.HelloAppConfig
import com.yy.huanju.voicechanger.data.RecordingItemData
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport
import com.yy.huanju.voicechanger.stat.ReportParams
import dora.voice.changer.R
import hello.dl_voice_core.`DlVoiceCore$VoiceInfo` as VoiceInfo
import hello.dl_voice_core.`DlVoiceCore$error_code` as error_code
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.PublishData

/**
 * 混音器录音编辑页面的 ViewModel
 */
class MyRecordingEditorViewModel : BaseViewModel() {
    /**
     * 录音的数据 { @link RecordingItemData }
     */
    val recordingItem: LiveData<RecordingItemData> = MutableLiveData()

    /**
     * 当前录音的名字
     */
    val voiceName: LiveData<String> = MutableLiveData()

    // 声音名字输入提示
    val voiceNameLenLimitLD: LiveData<String> = MediatorLiveData<String>().apply {
        // Every name change recomputes the hint from the name's character count; for example, a
        // 5-character name formats the resource with 5.
        addSource(voiceName) {
            val formatStr = app.apm.util.AppUtils2.getFormattedString(R.string.azy, it.length)
            setLiveValue(this, formatStr)
        }
    }

    // 混音器的状态
    val conversionStatus: LiveData<VoiceConversionStatus> = MutableLiveData(VoiceConversionStatus.PREPARE)

    // 混音的结果 - context
    val resultContext: LiveData<String> = MutableLiveData()

    // 当前处于播放 / 停止播放状态
    val isPlaying: LiveData<Boolean> = MutableLiveData()

    // 当前数据是否能保存 （声音名字不为空就可以 true ）
    val isEnableSaveLD: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // A null or empty name disables saving, and the value is written only when it flips, so
        // observers see no repeat of the same result.
        addSource(voiceName) {
            val enable = !it.isNullOrEmpty()
            if (this.value != enable) {
                setLiveValue(this, enable)
            }
        }
    }

    // 错误提示
    val errorMessage: PublishData<String> = PublishLiveData()

    // 保存录音成功的事件通知
    val saveSuccess: PublishData<Boolean> = PublishLiveData()

    /**
     * 混音播放器的监听
     */
    val playerListener = object : PlayListener {
        // Every error code is treated alike, so a failed playback never leaves isPlaying stuck at
        // true.
        override fun onError(errorCode: Int) {
            CommonUtils.logInfoStr("play audio error, error is ", errorCode, "MyRecordingEditorViewModel");
            // 不管什么错误，都停止播放
            stopPlaying()
        }

        override fun onComplete() {
            stopPlaying()
        }

        // This is the only place isPlaying becomes true; each other callback routes through
        // stopPlaying.
        override fun onStart() {
            setLiveValue(isPlaying, true)
        }

        override fun onStop() {
            stopPlaying()
        }

    }

    /**
     * 停止播放
     */
    private fun stopPlaying() {
        setLiveValue(isPlaying, false)
    }

    fun reportVoiceConversionOperation(clickType: String?) {

        // With no recording loaded nothing is reported, which keeps the !! on the next read from
        // throwing.
        getRecordingItem() ?: return

        VoiceChangerStatReport.ACTION_CLICK_VOICE_CONVERSION_OPERATION.ReportParams(
            audioId = getRecordingItem()!!.voiceId.toString(),
            clickType = clickType
        ).report()
    }

    fun getRecordingItem(): RecordingItemData? {
        return recordingItem.value
    }

    /**
     * 执行混音
     */
    fun performVoiceConversion() {
        // The status moves to CHANGING before the request, so the screen shows progress while the
        // coroutine suspends in the request below.
        viewModelScope.launch {
            setLiveValue(conversionStatus, VoiceConversionStatus.CHANGING)

            // elapsedRealtime is monotonic, so the measured request time is not skewed by
            // wall-clock changes.
            val startReqStat = SystemClock.elapsedRealtime()

            // 先获取发起混音请求的时候的超时时间
            val voiceCovertContextReqTimeout = HelloAppConfig.INSTANCE.voiceCovertContextReqTimeout()

            val resp = VoiceUtils.voiceCovertContext(
                getRecordingItem()!!.originalAudioUrl,
                getRecordingItem()!!.voiceId,
                voiceCovertContextReqTimeout
            )

            val endReqStat = SystemClock.elapsedRealtime()

            val currentReqConsumingTime = endReqStat - startReqStat
            // A null response is reported with the fixed code 13 in place of a server code.
            val resCodeForReport = resp?.rescode ?: 13
            val audioDuration = getRecordingItem()!!.recordingDuration

            // The stat is sent for every request, including failures, before the outcome is
            // handled; for example action 3, resCode 200, timeConsuming 850, plus the audio
            // duration and the configured timeout.
            val mapForReason = mutableMapOf("action" to "3")
            mapForReason["resCode"] = resCodeForReport.toString()
            mapForReason["timeConsuming"] = currentReqConsumingTime.toString()
            mapForReason["audioDuration"] = audioDuration.toString()
            mapForReason["voiceCovertContextReqTimeout"] = voiceCovertContextReqTimeout.toString()

            val statLog = "send reportVoiceCovertContextStat : $mapForReason"

            StatisManager.instance.reporter.reportEvent("0501038", mapForReason)

            // A missing response gets a generic error and returns to PREPARE, so the user can
            // start the conversion again.
            if (resp == null) {
                emit(errorMessage, app.apm.util.AppUtils2.getString(R.string.c8i))
                setLiveValue(conversionStatus, VoiceConversionStatus.PREPARE)
                return@launch
            }

            // Only 200 reaches FINISH and stores the context. Code 1009 has its own message, and
            // any other code is formatted into the message; for example, 500 shows that number.
            when (resp.rescode) {
                200 -> {
                    setLiveValue(resultContext, resp.getContext())
                    setLiveValue(conversionStatus, VoiceConversionStatus.FINISH)
                }
                1009 -> {
                    emit(errorMessage, app.apm.util.AppUtils2.getString(R.string.c8k))
                    setLiveValue(conversionStatus, VoiceConversionStatus.PREPARE)
                }
                else -> {
                    emit(
                        errorMessage,
                        app.apm.util.AppUtils2.getFormattedString(R.string.c8l, resp.rescode)
                    )
                    setLiveValue(conversionStatus, VoiceConversionStatus.PREPARE)
                }
            }
        }
    }

    /**
     * 执行保存
     */
    fun saveEditedContent() {
        viewModelScope.launch {
            // The item and the name are read once when the coroutine starts and used to build the
            // request.
            val need = getRecordingItem()!!
            val newVoiceName = voiceName.value
            // A null response ends the save silently, with no message and no event.
            val updateRsp = VoiceUtils.updateVoice(
                info = VoiceInfo.newBuilder()
                    .setVoiceId(need.voiceId)
                    .setTimbreId(need.timbreId)
                    .setTimbreName(need.timbreName)
                    .setModelId(need.modelId)
                    .setVoiceText(newVoiceName ?: need.recordingNameLD.value)
                    .setConvertUrl(need.recordingAudioUrl)
                    .setOriginalUrl(need.originalAudioUrl)
                    .setDuration(need.recordingDuration)
                    .setStatus(need.recordingStatus.value ?: 0)
                    .setCreateAt(need.createAt.toInt())
                    .build()
            ) ?: return@launch
            // Only success and the sensitive-content code give feedback; other codes are ignored.
            when (updateRsp.rescode) {
                200 -> {
                    // 通知外部录音名字已修改
                    EventCenter.publish(AuditCallback::class.java).onAuditResult(getRecordingItem()!!.voiceId, voiceName.value)
                    // The new name is published to AuditCallback listeners before the screen is
                    // told that the save succeeded.
                    emit(saveSuccess, true)
                }
                error_code.RES_HIT_SENSITIVE.number -> {
                    emit(errorMessage, app.apm.util.AppUtils2.getString(R.string.azu))
                }
            }
        }
    }
}
