/*
 * Reacts to abnormal recording outcomes by updating the model's status and top tip, then starting
 * one follow-up coroutine through the model's shared job. onStart, onStop and onSave follow that
 * pattern, while onCancel and onError only call resetState.
 */
package com.yy.huanju.pribezo.viewmodel

import androidx.lifecycle.viewModelScope
import q.y.a.voicechanger.ui.VoiceChangerActions
import drabelor.window.TipsInfo
import app.apm.util.AppUtils2
import dora.voice.changer.R
import kotlinx.coroutines.launch

class RecordAbnormalResultHandler(private val model: PribeZoChangeViewModel) : VoiceChangerActions {
    /**
     * Unlike onStop and onSave, this neither stops the recorder nor forces status 0; it puts back
     * lastOperateStatus.
     */
    override fun onStart() {
        with(model) {
            model.operateStatusLD.setLiveValue(model.lastOperateStatus)
            model.mTopOperateStatusLD.setLiveValue(TipsInfo(2, AppUtils2.getString(R.string.c_m)))
            // Cancelling before relaunching keeps at most one tip job in job, so an older
            // job cannot overwrite this tip later.
            model.job?.cancel()
            // The launch sits inside with(model), so handleRecordEncodeFail resolves against
            // model.
            model.job = model.viewModelScope.launch {
                handleRecordEncodeFail()
            }
        }
    }

    /**
     * onStop and onSave differ only in the tip string and the follow-up handler they launch.
     */
    override fun onStop() {
        with(model) {
            model.recorder.stopRecording()
            model.operateStatusLD.setLiveValue(0)
            model.mTopOperateStatusLD.setLiveValue(TipsInfo(2, AppUtils2.getString(R.string.cav)))
            model.job?.cancel()
            model.job = model.viewModelScope.launch {
                handleRecordFailed()
            }
        }
    }

    override fun onCancel() {
        model.resetState()
    }

    override fun onSave() {
        with(model) {
            model.recorder.stopRecording()
            model.operateStatusLD.setLiveValue(0)
            model.mTopOperateStatusLD.setLiveValue(TipsInfo(2, AppUtils2.getString(R.string.c_p)))
            model.job?.cancel()
            model.job = model.viewModelScope.launch {
                handleRecordTooShort()
            }
        }
    }

    override fun onError() {
        model.resetState()
    }
}
