/*
 * Resizes the blue countdown icon of a record item on each countdown tick, so its width is the
 * item size scaled by the fraction of the total timeout still remaining.
 */
package com.yy.huanju.pribezo.adapter

import com.yy.huanju.voicechanger.data.RecordingItemData
import kotlin.jvm.internal.Lambda
import app.core.DensityUtils
import app.pribezo.adapter.SpeedViewHolder

class PribeZoMyRecordViewHolderInitObserver24(
    val recordingItemData: RecordingItemData,
    val holder: SpeedViewHolder
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(countdownSeconds: Int) {
        val duration = recordingItemData.recordingDuration / 1000.0
        // A zero or negative duration would make the timeout zero and the division below
        // meaningless, so the width is left unchanged.
        if (duration <= 0.0) {
            return
        }
        val itemSize = SpeedViewHolder.ITEM_SIZE.toDouble()
        val timeout = holder.timeout.toDouble() * duration
        // Blue countdown bar shrinks from the full item size as the countdown progresses
        val width = ((timeout - countdownSeconds) * itemSize / timeout + DensityUtils.dp2px(0.5f)).toInt()
        val lp = holder.binding.myRecordItemCountdownIconBlue.getLayoutParams()
        lp.width = width
        holder.binding.myRecordItemCountdownIconBlue.setLayoutParams(lp)
    }
}
