/*
 * Turns voice-change item callbacks into model updates. onItemProgress branches on the result
 * code: code 1002 goes to handleTimbreLock, code 13 stops recording and clears playback, and every
 * other code shows a top tip and replaces the model's job with a matching follow-up coroutine.
 * onItemStart and onItemEnd both rebuild the timbre list, and onItemRemoved reuses the lock
 * handling.
 */
package com.yy.huanju.pribezo.viewmodel

import androidx.lifecycle.viewModelScope
import q.y.a.voicechanger.ui.VoiceItemCallbacks
import app.voicechanger.model.TimbreItemData
import drabelor.window.TipsInfo
import app.apm.util.AppUtils2
import dora.voice.changer.R
import kotlinx.coroutines.launch

class VoiceChangeAbnormalResultHandler(private val model: PribeZoChangeViewModel) :
    VoiceItemCallbacks {

    /**
     * Every tip branch cancels whatever coroutine job holds before storing the new one, so an
     * earlier follow-up cannot run on after a newer code.
     */
    override fun onItemProgress(selectTimbreData: TimbreItemData, code: Int) {
        with(model) {
            when (code) {
                // Code 1002 shows no tip and leaves job running; it only hands the item to
                // handleTimbreLock, like onItemRemoved.
                1002 -> {
                    model.handleTimbreLock(selectTimbreData)
                }
                1001 -> {
                    model.mTopOperateStatusLD.setLiveValue(
                        TipsInfo(
                            2,
                            AppUtils2.getString(R.string.c_6)
                        )
                    )
                    model.job?.cancel()
                    model.job = model.viewModelScope.launch {
                        handleNotEnoughRes()
                    }
                }
                1010 -> {
                    model.mTopOperateStatusLD.setLiveValue(
                        TipsInfo(
                            2,
                            AppUtils2.getString(R.string.c9a)
                        )
                    )
                    model.job?.cancel()
                    model.job = model.viewModelScope.launch {
                        handleTimbreFailValue()
                    }
                }
                1008 -> {
                    model.mTopOperateStatusLD.setLiveValue(
                        TipsInfo(
                            2,
                            AppUtils2.getString(R.string.c9b)
                        )
                    )
                    model.job?.cancel()
                    model.job = model.viewModelScope.launch {
                        handleChangeTooMuch()
                    }
                }
                1005 -> {
                    model.mTopOperateStatusLD.setLiveValue(
                        TipsInfo(
                            2,
                            AppUtils2.getString(R.string.c_0)
                        )
                    )
                    model.job?.cancel()
                    model.job = model.viewModelScope.launch {
                        handleHitRiskControl()
                    }
                }
                // Code 13 sets status 2 and clears playback without any tip, and the current job
                // is left alone.
                13 -> {
                    model.recorder.stopRecording()
                    model.operateStatusLD.setLiveValue(2)
                    model.clearPlayingState()
                }
                else -> {
                    model.mTopOperateStatusLD.setLiveValue(
                        TipsInfo(
                            2,
                            AppUtils2.getFormattedString(R.string.c8i, code)
                        )
                    )
                    model.job?.cancel()
                    model.job = model.viewModelScope.launch {
                        handleChangeError()
                    }
                }
            }
        }
    }

    /**
     * Start and end both rebuild the list through initTimbreList, so either event refreshes it the
     * same way.
     */
    override fun onItemStart() {
        model.initTimbreList()
    }

    override fun onItemEnd() {
        model.initTimbreList()
    }

    override fun onItemRemoved(lockedTimbreData: TimbreItemData) {
        model.handleTimbreLock(lockedTimbreData)
    }


}
