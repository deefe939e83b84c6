/*
 * Shows or hides both countdown images of a timbre item, gated by the item's progress flag.
 */
package com.yy.huanju.pribezo.adapter

import androidx.core.view.isVisible
import app.voicechanger.model.TimbreItemData
import app.pribezo.adapter.TimbreViewHolder as PribeZoChangerTimbreViewHolder

class TimbreCountdownIconObserver(
    private val itemData: TimbreItemData,
    private val viewHolder: PribeZoChangerTimbreViewHolder
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // A true value alone is not enough: if canShowProgressLD is null or false, both images
        // stay hidden.
        val visible = itemData.canShowProgressLD.value == true && value
        viewHolder.binding.imageRight.isVisible = visible
        viewHolder.binding.imageLeft.isVisible = visible
    }
}
