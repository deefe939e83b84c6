/*
 * Recolors a collected-voice row from one boolean, so the scrolling text color and the whole row
 * background always change together.
 */
package com.yy.huanju.ixrilio.view

import app.apm.util.AppUtils2
import app.ixrilio.ui.CollectVoiceViewHolder
import dora.voice.changer.R
import kotlin.jvm.internal.Lambda

class CollectVoiceColorObserver(private val holder: CollectVoiceViewHolder) : Lambda<Unit>(
    1
), (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        // true uses gp for the text and tb for the background, false uses gl and fd;
        // RecommendVoiceColorObserver uses the same gp/gl text pair.
        if (enable) {
            holder.binding.marqueeText.setTextColor(AppUtils2.getColor2(R.color.gp))
            holder.binding.root.setBackgroundColor(
                AppUtils2.getColor2(R.color.tb))
        } else {
            holder.binding.marqueeText.setTextColor(AppUtils2.getColor2(R.color.gl))
            holder.binding.root.setBackgroundColor(
                AppUtils2.getColor2(R.color.fd))
        }
    }
}
