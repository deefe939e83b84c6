/*
 * Swaps the row's icon image between two drawables from the boolean passed to invoke: true picks
 * b1f and false picks b2n.
 */
package com.yy.huanju.ixrilio.view

import app.ixrilio.ui.CollectVoiceViewHolder
import dora.voice.changer.R
import kotlin.jvm.internal.Lambda

class CollectVoiceCollectionIconObserver(
    private val holder: CollectVoiceViewHolder
) : Lambda<Unit>(
    1
), (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        holder.binding.iconImage.setImageResource(if (enable) R.drawable.b1f else R.drawable.b2n)
    }
}
