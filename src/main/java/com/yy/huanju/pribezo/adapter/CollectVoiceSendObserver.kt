/*
 * Shows the item's send control only when the value is 0; any other value hides it.
 */
package com.yy.huanju.pribezo.adapter

import androidx.core.view.isVisible
import app.pribezo.adapter.ChangerViewHolder as PribeZoCollectVoiceViewHolder

class CollectVoiceSendObserver(private val viewHolder: PribeZoCollectVoiceViewHolder) : (Int) -> Unit {
    override fun invoke(value: Int) {
        viewHolder.binding.collectVoiceItemSend.isVisible = (value == 0)
    }
}
