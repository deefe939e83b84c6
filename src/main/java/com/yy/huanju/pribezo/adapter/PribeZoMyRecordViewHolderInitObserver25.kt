/*
 * Shows the delay-play remaining-time text on a record item whenever a non-empty string arrives,
 * and shows the selected background and mask along with it.
 */
package com.yy.huanju.pribezo.adapter

import kotlin.jvm.internal.Lambda
import app.ui.binding.ItemMyRecordBinding as ItemVoiceChangerMyRecordBinding
import app.pribezo.adapter.SpeedViewHolder

class PribeZoMyRecordViewHolderInitObserver25(
    val holder: SpeedViewHolder
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(text: String) {
        val itemBinding: ItemVoiceChangerMyRecordBinding = holder.binding
        // An empty string changes nothing; these views are only removed again by the selection
        // observer when the item is not selected.
        if (text.length > 0) {
            itemBinding.myRecordItemDelayPlayLeftTime.setVisibility(0)
            itemBinding.myRecordItemDelayPlayLeftTime.setText(text)
            itemBinding.myRecordItemSelectedBg.setVisibility(0)
            itemBinding.myRecordItemMask.setVisibility(0)
        }
    }
}
