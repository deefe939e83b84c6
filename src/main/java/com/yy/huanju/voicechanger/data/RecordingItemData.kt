package com.yy.huanju.voicechanger.data

import androidx.lifecycle.LiveData
import sg.bigo.arch.mvvm.PublishData

/**
 * One of the user's voice recordings in the recording list: its ids, audio and icon urls, length
 * in ms, creation time in seconds, and the live state the list rows observe.
 */
data class RecordingItemData(
    val voiceId: Long,
    val timbreId: Long,
    val recordingAudioUrl: String,
    val originalAudioUrl: String,
    val recordingIconUrl: String,
    val recordingDuration: Int,
    val createAt: Long,
    val recordingStatus: LiveData<Int>,
    val recordingNameLD: LiveData<String>,
    val isPlayingLD: LiveData<Boolean>,
    val isShowShareChannelLD: LiveData<Boolean>,
    val playLeftTimesLD: LiveData<Int>,
    val countDownTimeLD: PublishData<String>,
    val timbreName: String = "",
    val modelId: Long = 0L
)
