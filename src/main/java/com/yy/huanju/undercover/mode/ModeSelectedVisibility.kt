/*
 * Callback for one mode row: given the newly selected mode, it shows the row's foreground image
 * only when that mode equals the row's own item, and hides it otherwise.
 */
package com.yy.huanju.undercover.mode

import androidx.core.view.isVisible
import app.ui.binding.TwoImageBinding
import com.yy.huanju.widget.recyclerview.LiveDataBindingViewHolder
import undercover.mode.UnderCoverModeBean

class ModeSelectedVisibility(
    private val holder: LiveDataBindingViewHolder<TwoImageBinding>,
    private val item: UnderCoverModeBean
):Function1<UnderCoverModeBean, Unit> {
    override fun invoke(p1: UnderCoverModeBean) {
        holder.binding.ivForeground.isVisible = p1 == item
    }
}
