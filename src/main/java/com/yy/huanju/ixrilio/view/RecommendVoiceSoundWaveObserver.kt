/*
 * Mirrors playback on a recommended voice item: true sets the sound wave view to its playing
 * indicator and scrolls the content text as a marquee, and false restores the END ellipsis.
 */
package com.yy.huanju.ixrilio.view

import android.text.TextUtils
import app.media.transfer.VoiceUtils
import app.ixrilio.ui.VoiceItemViewHolder as RecommendVoiceViewHolder
import kotlin.jvm.internal.Lambda

class RecommendVoiceSoundWaveObserver(
    private val holder: RecommendVoiceViewHolder
) : Lambda<Unit>(
    1
), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        VoiceUtils.setPlayingIcon(holder.binding.voiceSoundWave, it)
        holder.binding.voiceContent.ellipsize =
            if (it) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
    }
}
