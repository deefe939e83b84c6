/*
 * Shows the send-to label and the share channel list together when the boolean is true, and hides
 * both with GONE when false so they free their layout space.
 */
package com.yy.huanju.ixrilio.view

import android.view.View
import app.ixrilio.ui.VoiceItemViewHolder as RecommendVoiceViewHolder
import kotlin.jvm.internal.Lambda

class RecommendVoiceShareObserver(private val holder: RecommendVoiceViewHolder) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        holder.binding.voiceSendTo.visibility =
            if (it) View.VISIBLE else View.GONE
        holder.binding.shareChannelList.visibility = if (!it) View.GONE else View.VISIBLE
    }
}
