/*
 * Opens the recharge screen through FragmentContainerActivity from the gift board's activity when
 * moneyType is 2. Any other moneyType makes invoke do nothing.
 */
package com.yy.huanju.gift.boardv2.view

import com.draravik.commonView.FragmentContainerActivity

internal class NotEnoughMoneyRechargeAction(private val moneyType: Int, private val fragment: GiftBoardFragmentV2) : () -> Unit {

    override fun invoke() {
        when (moneyType) {
            2 -> {
                // 去充值
                FragmentContainerActivity.startAction(
                    fragment.activity,
                    FragmentContainerActivity.FragmentEnum.RECHARGE
                )
            }
        }
    }
}
