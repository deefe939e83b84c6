/*
 * Shows a timbre item's divider while it is changing, or while it is playing with progress
 * allowed.
 */
package com.yy.huanju.pribezo.adapter

import androidx.core.view.isVisible
import app.voicechanger.model.TimbreItemData
import app.pribezo.adapter.TimbreViewHolder as PribeZoChangerTimbreViewHolder

class TimbreMaskObserver(
    private val itemData: TimbreItemData,
    private val viewHolder: PribeZoChangerTimbreViewHolder
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The passed value is ignored and the result is recomputed from the item's fields, so
        // isChangingLD true shows the divider whatever the playback state.
        viewHolder.binding.dividerView.isVisible =
            (itemData.canShowProgressLD.value == true && itemData.isPlayingLD.value == true) || itemData.isChangingLD.value == true
    }
}
