/*
 * Switches the subtitle text and both side icons of the view holder together: all three are
 * visible while the boolean is true and GONE when it is false.
 */
package com.yy.huanju.voicechanger.view

import android.view.View
import app.voicechanger.adapter.TimbreViewHolder as VoiceChangerTimbreViewHolder

class TimbreCountdownObserver(private val viewHolder: VoiceChangerTimbreViewHolder) : (Boolean) -> Unit {
    override fun invoke(isCountingDown: Boolean) {
        viewHolder.binding.apply {
            subtitleText.visibility = if (isCountingDown) View.VISIBLE else View.GONE
            rightIcon.visibility = if (isCountingDown) View.VISIBLE else View.GONE
            leftIcon.visibility = if (isCountingDown) View.VISIBLE else View.GONE
        }
    }
}
