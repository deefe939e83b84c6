/*
 * Called with each countdown value: formats it through string resource c85 and posts the text to
 * the item's countDownTimeLD through the model.
 */
package com.yy.huanju.pribezo.viewmodel

import ixrilio.data.VoiceItemData
import app.apm.util.AppUtils2
import dora.voice.changer.R

class CollectVoiceCountdown(private val model: PribeZoPackageViewModel, private val itemData: VoiceItemData): (Int) -> Unit {
    override fun invoke(countdown: Int) {
        val s = AppUtils2.getString(R.string.c85, countdown)
        model.postEvent(itemData.countDownTimeLD, s)
    }
}
