/*
 * Sets the collect-voice item's icon and enabled state from an integer flag.
 */
package com.yy.huanju.pribezo.adapter

import app.pribezo.adapter.ChangerViewHolder as PribeZoCollectVoiceViewHolder
import dora.voice.changer.R

class CollectVoiceIconObserver(private val viewHolder: PribeZoCollectVoiceViewHolder) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Only exactly 1 enables; any other value, such as 0 or 2, disables both the item and its
        // send control and shows the other icon.
        val isEnable = value == 1
        viewHolder.binding.apply {
            collectVoiceItemIcon.setImageResource(if (isEnable) R.drawable.b1v else R.drawable.b1u)
            collectVoiceItem.isEnabled = isEnable
            collectVoiceItemSend.isEnabled = isEnable
        }
    }
}
