/*
 * Toggles a record item's selection overlays: the selected background, the mask and both countdown
 * icons are shown when selected and removed otherwise.
 */
package com.yy.huanju.pribezo.adapter

import kotlin.jvm.internal.Lambda
import app.pribezo.adapter.SpeedViewHolder

class PribeZoMyRecordViewHolderInitObserver23(
    val holder: SpeedViewHolder
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(isSelected: Boolean) {
        holder.binding.myRecordItemSelectedBg.setVisibility(if (isSelected) 0 else 8)
        holder.binding.myRecordItemMask.setVisibility(if (isSelected) 0 else 8)
        holder.binding.myRecordItemCountdownIconWhite.setVisibility(if (isSelected) 0 else 8)
        holder.binding.myRecordItemCountdownIconBlue.setVisibility(if (isSelected) 0 else 8)
        // The left-time text is removed in both cases, and it only reappears when the delay-text
        // observer receives a non-empty string.
        holder.binding.myRecordItemDelayPlayLeftTime.setVisibility(8)
    }
}
