/*
 * Maps pre-recording check actions onto the model: onPlay, onDelete and onRename each post a top
 * tip and replace the model's job with a follow-up coroutine, while onSelect passes the locked
 * item to handleTimbreLock.
 */
package com.yy.huanju.pribezo.viewmodel

import androidx.lifecycle.viewModelScope
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import q.y.a.voicechanger.ui.VoiceItemActions
import app.voicechanger.model.TimbreItemData
import drabelor.window.TipsInfo
import app.apm.util.AppUtils2
import dora.voice.changer.R
import kotlinx.coroutines.launch

class RecordPreCheckResultHandler(private val model: PribeZoChangeViewModel) : VoiceItemActions {

    override fun onPlay() = with(model) {
        // The span runs from 0 to builder.length after the single append, so the whole tip string
        // takes color a4; SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge
        // uncolored.
        val builder = SpannableStringBuilder()
        builder.append(AppUtils2.getString(R.string.c_5))
        builder.setSpan(
            ForegroundColorSpan(AppUtils2.getColor(R.color.a4)),
            0,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mTopOperateStatusLD.setLiveValue(TipsInfo(2, builder))
        job?.cancel()
        job = this.viewModelScope.launch {
            // showMicTips replaces this colored tip with TipsInfo(4) after 3000 ms unless the job
            // is cancelled first.
            showMicTips()
        }
        Unit
    }

    override fun onSelect(lockedTimbreData: TimbreItemData) {
        model.handleTimbreLock(lockedTimbreData)
    }

    override fun onDelete() {
        with(model) {
            model.mTopOperateStatusLD.setLiveValue(TipsInfo(2, AppUtils2.getString(R.string.c_2)))
            model.job?.cancel()
            model.job = model.viewModelScope.launch {
                handleRecordInRoom()
            }
        }
    }

    override fun onRename() {
        with(model) {
            model.mTopOperateStatusLD.setLiveValue(TipsInfo(2, AppUtils2.getString(R.string.c_r)))
            model.job?.cancel()
            model.job = model.viewModelScope.launch {
                handleRecordMeanWhile()
            }
        }
    }
}
