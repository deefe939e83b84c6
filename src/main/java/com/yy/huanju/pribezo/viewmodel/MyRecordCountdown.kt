/*
 * Called with each countdown value: formats it through string resource c85 and posts the text to
 * the recording item's countDownTimeLD through the model.
 */
package com.yy.huanju.pribezo.viewmodel

import app.apm.util.AppUtils2
import com.yy.huanju.voicechanger.data.RecordingItemData
import dora.voice.changer.R

class MyRecordCountdown(private val model: PribeZoPackageViewModel, private val recordingItemData: RecordingItemData): (Int) -> Unit {
    override fun invoke(countdown: Int) {
        val s = AppUtils2.getString(R.string.c85, countdown)
        model.postEvent(recordingItemData.countDownTimeLD, s)
    }
}
