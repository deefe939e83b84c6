package com.yy.huanju.voicechanger.view

import android.view.View
import app.client.core.voicechanger.adapter.VoiceChangerTimbreViewHolder

/**
 * Countdown text and both countdown icons always share one visibility, switched together by a
 * single flag.
 */
class TimbreCountdownObserver(private val viewHolder: VoiceChangerTimbreViewHolder) : (Boolean) -> Unit {
    override fun invoke(isCountingDown: Boolean) {
        viewHolder.binding.apply {
            timbreItemCountdown.visibility = if (isCountingDown) View.VISIBLE else View.GONE
            timbreItemCountdownIconWhite.visibility = if (isCountingDown) View.VISIBLE else View.GONE
            timbreItemCountdownIconBlue.visibility = if (isCountingDown) View.VISIBLE else View.GONE
        }
    }
}
