/*
 * Hides or shows the row's icon image from a boolean. The flag is inverted, so true hides the icon
 * with GONE and false shows it.
 */
package com.yy.huanju.ixrilio.view

import android.view.View
import app.ixrilio.ui.CollectVoiceViewHolder
import kotlin.jvm.internal.Lambda

class CollectVoiceCollectionIconVisibilityObserver(
    private val holder: CollectVoiceViewHolder
) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        holder.binding.iconImage.visibility = if (it) View.GONE else View.VISIBLE
    }
}
