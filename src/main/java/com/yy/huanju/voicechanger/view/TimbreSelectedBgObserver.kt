/*
 * Shows the view holder's bottom divider when invoked with true, and sets it to GONE, freeing its
 * layout space, when invoked with false.
 */
package com.yy.huanju.voicechanger.view

import android.view.View
import app.voicechanger.adapter.TimbreViewHolder as VoiceChangerTimbreViewHolder

class TimbreSelectedBgObserver(private val viewHolder: VoiceChangerTimbreViewHolder) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        viewHolder.binding.dividerBottom.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
