/*
 * Observer for a collected-voice row that sets its text opacity and right icon from an integer
 * state passed to invoke.
 */
package com.yy.huanju.ixrilio.view

import app.ixrilio.ui.CollectVoiceViewHolder
import dora.voice.changer.R
import kotlin.jvm.internal.Lambda

class CollectVoiceAlphaObserver(private val holder: CollectVoiceViewHolder) : Lambda<Unit>(1),
    (Int) -> Unit {
    override fun invoke(state: Int) {
        // Only exactly 1 gives full opacity; 0, 2 or any other value dims the text to 0.5.
        if (state == 1) {
            holder.binding.marqueeText.alpha = 1f
            holder.binding.rightIcon.setImageResource(R.drawable.apy)
        } else {
            holder.binding.marqueeText.alpha = 0.5f
            holder.binding.rightIcon.setImageResource(R.drawable.apz)
        }
    }
}
