/*
 * Works as a Boolean callback that sets the holder's icon to one of two drawables, the first when
 * selected.
 */
package com.yy.huanju.ixrilio.view

import app.ixrilio.ui.CollectIxriLioViewHolder
import dora.voice.changer.R

class CollectIxriLioViewHolderIconObserver(private val holder: CollectIxriLioViewHolder) : (Boolean) -> Unit {

    override fun invoke(isSelected: Boolean) {
        holder.binding.iconView.setImageResource(
            if (isSelected) R.drawable.b1f else R.drawable.b2n
        )
    }

}
