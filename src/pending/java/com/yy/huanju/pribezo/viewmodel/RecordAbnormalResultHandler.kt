package com.yy.huanju.pribezo.viewmodel

import q.y.a.voicechanger.ui.VoiceChangerActions
import drabelor.window.TipsInfo
import app.apm.util.AppUtils2
import dora.voice.changer.R
import kotlinx.coroutines.launch

/**
 * Maps each VoiceChangerActions callback onto a recording-failure path of the view model; the
 * callback names do not describe the failures they handle here.
 */
class RecordAbnormalResultHandler(private val model: PribeZoChangeViewModel) : VoiceChangerActions {
    override fun onStart() {
        with(model) {
            model.recordStateLD.updateValue(model.errorRecordState)
            model.tipsLD.updateValue(TipsInfo(2, AppUtils2.getString(R.string.c_m)))
            // Cancelling before relaunching keeps at most one tip job in currentJob, so an older
            // job cannot overwrite this tip later.
            model.currentJob?.cancel()
            model.currentJob = model.scope.launch {
                handleRecordEncodeFail()
            }
        }
    }

    override fun onStop() {
        with(model) {
            // Recording is stopped before the state is reset to 0 so the UI never shows an idle
            // state while recording is still running.
            model.stopRecord()
            model.recordStateLD.updateValue(0)
            model.tipsLD.updateValue(TipsInfo(2, AppUtils2.getString(R.string.cav)))
            model.currentJob?.cancel()
            model.currentJob = model.scope.launch {
                handleRecordFailed()
            }
        }
    }

    override fun onCancel() {
        // Cancel and error both discard the recording without posting a tip.
        model.cancelRecord()
    }

    override fun onSave() {
        with(model) {
            model.stopRecord()
            model.recordStateLD.updateValue(0)
            model.tipsLD.updateValue(TipsInfo(2, AppUtils2.getString(R.string.c_p)))
            model.currentJob?.cancel()
            model.currentJob = model.scope.launch {
                handleRecordTooShort()
            }
        }
    }

    override fun onError() {
        model.cancelRecord()
    }
}
