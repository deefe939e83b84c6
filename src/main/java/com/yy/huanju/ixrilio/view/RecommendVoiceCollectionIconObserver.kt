/*
 * Sets the collection icon on a recommended voice item: true picks b1f and false picks b2n, the
 * same pair CollectVoiceCollectionIconObserver uses.
 */
package com.yy.huanju.ixrilio.view

import app.ixrilio.ui.VoiceItemViewHolder as RecommendVoiceViewHolder
import dora.voice.changer.R
import kotlin.jvm.internal.Lambda

class RecommendVoiceCollectionIconObserver(
    private val holder: RecommendVoiceViewHolder
) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        holder.binding.voiceCollectionIcon.setImageResource(if (it) R.drawable.b1f else R.drawable.b2n)
    }
}
