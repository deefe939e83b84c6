/*
 * Combines the undercover game stage, taken from each all-seat update, with the inherited mic
 * status into one hide flag. Each source recomputes the flag only when the other already holds a
 * value, so nothing is emitted until both have been set.
 */
package com.yy.huanju.undercover.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.undercover.listener.SeatInfoListener
import app.undercover.model.UndercoverInfo
import com.yy.huanju.jaldevik.template.chat.decoration.voice.MicStatusViewModel

/**
 * UnderCover游戏中，显示麦位状态的ViewModel.
 */
class UnderCoverMicStatusViewModel : MicStatusViewModel(), SeatInfoListener {

    private val stageLD = MutableLiveData<Int>()

    // 阶段不为 0 或麦位状态为 true 时隐藏
    val shouldHideLD: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also { mediatorLiveData ->
        mediatorLiveData.addSource(stageLD) {
            // Stage 0 with mic status false gives false, so the seat shows; stage 2 gives true.
            val micStatus = micStatusLiveData.value
            if (micStatus != null) {
                mediatorLiveData.value = it == null || it != 0 || micStatus
            }
        }
        mediatorLiveData.addSource(micStatusLiveData) {
            val stage = stageLD.value
            if (stage != null) {
                // Mic status true hides at any stage; false hides only when the stage is not 0.
                mediatorLiveData.value = it || stage != 0
            }
        }
    }

    override fun onAllSeatUndercoverInfo(allInfo: UndercoverInfo) {
        stageLD.value = allInfo.stage
    }
}
