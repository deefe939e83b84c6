/*
 * Toggles an extra text label next to the scrolling text and reserves right padding for it, so the
 * label does not sit over the text.
 */
package com.yy.huanju.ixrilio.view

import android.view.View
import app.apm.util.AppUtils2
import app.ixrilio.ui.CollectVoiceViewHolder
import dora.voice.changer.R
import kotlin.jvm.internal.Lambda

class CollectVoiceListenTipsObserver(private val holder: CollectVoiceViewHolder) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        // toInt truncates the c6 dimension to whole pixels; false sets the padding back to 0,
        // clearing any earlier value.
        holder.binding.marqueeText.setPadding(
            0, 0, if (enable) AppUtils2.getDimension2(R.dimen.c6).toInt() else 0, 0)
        holder.binding.extraText.visibility =
            if (!enable) View.GONE else View.VISIBLE
    }
}
