/*
 * Swaps the collection icon for a lock icon: true hides the collection icon and shows the lock,
 * and false does the reverse, so exactly one is visible.
 */
package com.yy.huanju.ixrilio.view

import android.view.View
import app.ixrilio.ui.VoiceItemViewHolder as RecommendVoiceViewHolder
import kotlin.jvm.internal.Lambda

class RecommendVoiceLockObserver(private val holder: RecommendVoiceViewHolder) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        holder.binding.voiceCollectionIcon.visibility = if (it) View.GONE else View.VISIBLE
        holder.binding.voiceLockIcon.visibility = if (!it) View.GONE else View.VISIBLE
    }
}
