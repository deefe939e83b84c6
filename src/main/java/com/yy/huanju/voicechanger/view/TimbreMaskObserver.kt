/*
 * Shows the view holder's top divider when invoked with true, and sets it to GONE, freeing its
 * layout space, when invoked with false.
 */
package com.yy.huanju.voicechanger.view

import android.view.View
import app.voicechanger.adapter.TimbreViewHolder as VoiceChangerTimbreViewHolder

class TimbreMaskObserver(private val viewHolder: VoiceChangerTimbreViewHolder) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        viewHolder.binding.dividerTop.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
