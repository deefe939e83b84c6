/*
 * Works as a Boolean callback: when locked it shows the badge and adds right padding to the name
 * from a dimension resource; when unlocked it hides the badge.
 */
package com.yy.huanju.ixrilio.view

import android.view.View
import app.apm.util.AppUtils2.getDimension
import app.ixrilio.ui.CollectIxriLioViewHolder
import dora.voice.changer.R

class CollectIxriLioViewHolderLockObserver(private val holder: CollectIxriLioViewHolder) : (Boolean) -> Unit {

    override fun invoke(isLocked: Boolean) {
        holder.binding.badgeView.visibility = if (isLocked) View.VISIBLE else View.GONE
        // All four sides are set, so the name text's left, top and bottom padding always become
        // zero.
        holder.binding.nameText.setPadding(
            0,
            0,
            if (isLocked) getDimension(R.dimen.c7).toInt() else 0,
            0
        )
    }

}
