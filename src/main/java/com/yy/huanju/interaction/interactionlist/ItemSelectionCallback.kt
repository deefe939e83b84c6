/*
 * Copies a selection flag onto the item root view's selected state.
 */
package com.yy.huanju.interaction.interactionlist

import app.ui.binding.ActionItemBinding

class ItemSelectionCallback(private val holder: ActionItemBinding) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        holder.rootView.isSelected = selected
    }
}
