/*
 * Shows the view holder's status icon when invoked with true, and sets it to GONE, freeing its
 * layout space, when invoked with false.
 */
package com.yy.huanju.voicechanger.view

import android.view.View
import app.voicechanger.adapter.TimbreViewHolder as VoiceChangerTimbreViewHolder

class TimbreLockIconObserver(private val viewHolder: VoiceChangerTimbreViewHolder) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        viewHolder.binding.statusIcon.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
