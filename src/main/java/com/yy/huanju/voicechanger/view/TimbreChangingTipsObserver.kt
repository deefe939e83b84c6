/*
 * Shows the view holder's title text when invoked with true, and sets it to GONE, freeing its
 * layout space, when invoked with false.
 */
package com.yy.huanju.voicechanger.view

import android.view.View
import app.voicechanger.adapter.TimbreViewHolder as VoiceChangerTimbreViewHolder

/**
 * 音色切换中提示的监听
 */
class TimbreChangingTipsObserver(private val viewHolder: VoiceChangerTimbreViewHolder) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        viewHolder.binding.titleText.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
