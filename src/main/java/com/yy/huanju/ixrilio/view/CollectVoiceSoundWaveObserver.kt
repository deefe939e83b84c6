/*
 * Reflects playback state on a row. While true, the right icon shows the playing indicator and the
 * text scrolls as a marquee; otherwise the text ends in an ellipsis.
 */
package com.yy.huanju.ixrilio.view

import android.text.TextUtils
import app.media.transfer.VoiceUtils
import app.ixrilio.ui.CollectVoiceViewHolder
import kotlin.jvm.internal.Lambda

class CollectVoiceSoundWaveObserver(private val holder: CollectVoiceViewHolder) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        VoiceUtils.setPlayingIcon(holder.binding.rightIcon, it)
        holder.binding.marqueeText.ellipsize =
            if (it) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
    }
}
