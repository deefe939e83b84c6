/*
 * Shows a non-empty string as the collect-voice item's remaining delay-play text in place of the
 * item icon.
 */
package com.yy.huanju.pribezo.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.pribezo.adapter.ChangerViewHolder as PribeZoCollectVoiceViewHolder

class CollectVoiceDelayTextObserver(private val viewHolder: PribeZoCollectVoiceViewHolder) : (String) -> Unit {
    override fun invoke(value: String) {
        // An empty value changes nothing, so whichever view was last shown stays as it is.
        if (value.isNotEmpty()) {
            viewHolder.binding.apply {
                collectVoiceDelayPlayLeftTime.isVisible = true
                collectVoiceItemIcon.isGone = true
                collectVoiceDelayPlayLeftTime.text = value
            }
        }
    }
}
