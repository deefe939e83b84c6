package com.yy.huanju.voicechanger.viewmodel

import app.apm.util.AppUtils2
import app.download3.DownloadTask
import com.yy.huanju.voicechanger.utils.downloadVoice
import com.yy.huanju.voicechanger.view.VoiceSaveTipsDialog
import dora.voice.changer.R
import kotlinx.coroutines.launch
import q.y.a.voicechanger.ui.SaveProgressCallback
import q.y.a.voicechanger.ui.VoiceSaveViewModel as VoiceSaveTipsViewModel
import service.http.HttpService
import service.module.ModuleRegistry

/**
 * Shows the save tips dialog's status: saving starts the voice's download (its progress goes to
 * the tips text through SaveProgressCallback); success shows the saved path and fail the fail
 * text, each closing the dialog three seconds later.
 */
fun VoiceSaveTipsViewModel.handleSaveStatusCode(statusCode: Int, voiceUrl: String, voiceName: String, savePath: String) {
    updateValue(saveStatusState, statusCode)
    when (statusCode) {
        VoiceSaveTipsDialog.STATUS_CODE_SAVING -> {
            updateValue(saveTipsState, AppUtils2.getFormattedString(R.string.cbj, 0))
            val downloader = DownloadTask(ModuleRegistry.getModule(HttpService::class.java).getDefaultClient())
            permissionHelper = downloader
            scope.launch { downloadVoice(SaveProgressCallback(this@handleSaveStatusCode), voiceUrl, voiceName, downloader) }
        }
        VoiceSaveTipsDialog.STATUS_CODE_SAVE_SUCCESS -> {
            updateValue(saveTipsState, AppUtils2.getFormattedString(R.string.voice_save_tips_success, savePath))
            scope.launch { handleSaveStatusCode1() }
        }
        VoiceSaveTipsDialog.STATUS_CODE_SAVE_FAIL -> {
            updateValue(saveTipsState, AppUtils2.getString(R.string.voice_save_tips_fail))
            scope.launch { handleSaveStatusCode2() }
        }
    }
}
