/*
 * Recolors only the voice content text of a recommended item from a boolean, using the same gp and
 * gl pair as the collected-voice color observer.
 */
package com.yy.huanju.ixrilio.view

import app.apm.util.AppUtils2
import app.ixrilio.ui.VoiceItemViewHolder as RecommendVoiceViewHolder
import dora.voice.changer.R
import kotlin.jvm.internal.Lambda

class RecommendVoiceColorObserver(private val holder: RecommendVoiceViewHolder) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        holder.binding.voiceContent.setTextColor(
            AppUtils2.getColor2(if (enable) R.color.gp else R.color.gl))
    }
}
