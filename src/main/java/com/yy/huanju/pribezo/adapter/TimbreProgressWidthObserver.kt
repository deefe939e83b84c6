/*
 * Shrinks a timbre item's left image to show remaining playback, as the incoming progress value
 * grows toward the total time.
 */
package com.yy.huanju.pribezo.adapter

import app.voicechanger.model.TimbreItemData
import app.pribezo.adapter.TimbreViewHolder as PribeZoChangerTimbreViewHolder
import app.ui.common.DimenUtils as DimenUtil

class TimbreProgressWidthObserver(
    private val itemData: TimbreItemData,
    private val viewHolder: PribeZoChangerTimbreViewHolder
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Returns when the duration is zero or negative, so the division below never sees a
        // non-positive total.
        if (itemData.playAudioDuration <= 0) {
            return
        }
        if (itemData.canShowProgressLD.value == true) {
            // The blue countdown bar shrinks in proportion to the progress value
            val totalTime = itemData.playAudioDuration * viewHolder.timeout
            // Example: duration 2 and timeout 1000 give totalTime 2000; a value of 500 gives a
            // width of 1500 * ITEM_SIZE / 2000, three quarters of ITEM_SIZE.
            val curWidth = (totalTime - value) * PribeZoChangerTimbreViewHolder.ITEM_SIZE / totalTime
            val lp = viewHolder.binding.imageLeft.layoutParams
            // Adds half a dp in pixels before toInt truncates the width.
            lp.width = (curWidth + DimenUtil.dpToPx(0.5f)).toInt()
            // The params object must be assigned back so that the view applies the new width.
            viewHolder.binding.imageLeft.layoutParams = lp
        }
    }
}
