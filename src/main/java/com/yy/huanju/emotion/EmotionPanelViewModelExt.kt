package com.yy.huanju.emotion

import androidx.lifecycle.viewModelScope
import app.emotion.panel.EmotionPanelViewModel
import app.logging.Logger
import com.yy.huanju.emotion.protocol.HelloEmotionInfo
import com.yy.huanju.emotion.service.EmotionPackageManager
import kotlinx.coroutines.launch

/**
 * Buys the selected package. A reply for another package (the selection changed meanwhile) is
 * dropped; every other reply goes to positionResult, and code 0 also turns buying off.
 */
fun EmotionPanelViewModel.buyEmotionPackage() {
    viewModelScope.launch {
        val res = EmotionPackageManager.buyEmotionPackage(selectedPkgId)
        if (res.packageId != selectedPkgId) {
            Logger.log("EmotionViewModel", "res.packageId(${res.packageId}) != localPackageId($selectedPkgId)")
            return@launch
        }
        positionResult.publish(res.resCode)
        if (res.resCode == 0) {
            setLiveValue(buyEnabledLiveData, false)
        }
    }
}

/** Sends one emotion of the selected package; the result code (maybe null) goes to sendResult. */
fun EmotionPanelViewModel.sendEmotion(emotionInfo: HelloEmotionInfo) {
    viewModelScope.launch {
        val resultCode = EmotionPackageManager.sendEmotion(selectedPkgId, emotionInfo.id)
        sendResult.publish(EmotionPanelViewModel.SendEmotionRes(resultCode, emotionInfo))
    }
}
