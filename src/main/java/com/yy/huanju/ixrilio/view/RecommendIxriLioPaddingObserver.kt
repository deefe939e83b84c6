/*
 * Shows a cover icon beside the title and reserves right padding for it, with both driven by one
 * boolean so they stay in step.
 */
package com.yy.huanju.ixrilio.view

import android.view.View
import app.apm.util.AppUtils2
import app.ixrilio.ui.IxriLioViewHolder as RecommendIxriLioViewHolder
import dora.voice.changer.R
import kotlin.jvm.internal.Lambda

class RecommendIxriLioPaddingObserver(
    private val holder: RecommendIxriLioViewHolder
) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // The ow dimension is truncated to whole pixels; false sets the padding to 0 so the title
        // takes the freed space.
        holder.binding.titleText.setPadding(0,
            0,
            if (it) AppUtils2.getDimension2(R.dimen.ow).toInt() else 0,
            0)
        holder.binding.coverIcon.visibility = if (!it) View.GONE else View.VISIBLE
    }
}
