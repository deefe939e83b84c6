/*
 * Marks a profile card's image view selected or unselected whenever it is called with the new
 * state.
 */
package com.yy.huanju.component.roomManage.whitelist.batch

import app.ui.binding.ProfileCardItemBinding

class AntiDisturbanceBatchSelectionAction(
    private val binding: ProfileCardItemBinding
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        binding.image.isSelected = selected
    }
}
