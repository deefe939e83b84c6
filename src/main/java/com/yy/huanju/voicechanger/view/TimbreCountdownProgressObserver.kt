/*
 * Updates a timbre item's countdown subtitle and bar from a remaining tick count, where each
 * second of playAudioDuration is split into visibleCount ticks.
 */
package com.yy.huanju.voicechanger.view

import app.voicechanger.adapter.TimbreViewHolder as VoiceChangerTimbreViewHolder
import app.voicechanger.model.TimbreItemData
import com.yy.huanju.voicechanger.utils.formatDuration
import app.core.DensityUtils

class TimbreCountdownProgressObserver(
    private val timbreItemData: TimbreItemData,
    private val viewHolder: VoiceChangerTimbreViewHolder
) : (Int) -> Unit {
    override fun invoke(remainSize: Int) {
        // A zero duration would make the width formula below divide by zero.
        if (timbreItemData.playAudioDuration <= 0) {
            return
        }
        // 每 visibleCount 次回调更新一次倒计时文本
        if (remainSize % viewHolder.visibleCount == 0) {
            // For example, with visibleCount 10, a remainSize of 20 shows 2 seconds.
            val remainSeconds = (remainSize / viewHolder.visibleCount)
            viewHolder.binding.subtitleText.text = remainSeconds.formatDuration()
        }
        // 倒计时条的宽度按进度比例计算
        val countdownViewWidth = (timbreItemData.playAudioDuration * viewHolder.visibleCount - remainSize) * VoiceChangerTimbreViewHolder.ITEM_HEIGHT / (timbreItemData.playAudioDuration * viewHolder.visibleCount)
        // When remainSize equals the full total, the bar is still half a dp wide rather than zero.
        val realCountdownViewWidth = DensityUtils.dpToPx(0.5f) + countdownViewWidth
        val layoutParams = viewHolder.binding.leftIcon.layoutParams
        layoutParams.width = realCountdownViewWidth
        // Setting the params again makes the view request a new layout with the new width.
        viewHolder.binding.leftIcon.layoutParams = layoutParams
    }
}
