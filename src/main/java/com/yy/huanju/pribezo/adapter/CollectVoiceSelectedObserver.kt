/*
 * Switches a collect-voice item between its selected and unselected look and sets the item's
 * selected state to match.
 */
package com.yy.huanju.pribezo.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.pribezo.adapter.ChangerViewHolder as PribeZoCollectVoiceViewHolder
import dora.voice.changer.R

class CollectVoiceSelectedObserver(private val viewHolder: PribeZoCollectVoiceViewHolder) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewHolder.binding.apply {
            // Runs on every call, so it undoes what the delay-text observer set by hiding the
            // countdown text and bringing back the icon.
            collectVoiceDelayPlayLeftTime.isGone = true
            collectVoiceItemIcon.isVisible = true
            if (value) {
                collectVoiceItemIcon.setAnimatedImageResource(R.drawable.b1w, true)
            } else {
                // The same image the icon observer uses for the enabled state.
                collectVoiceItemIcon.setImageResource(R.drawable.b1v)
            }
            collectVoiceItem.isSelected = value
        }
    }
}
