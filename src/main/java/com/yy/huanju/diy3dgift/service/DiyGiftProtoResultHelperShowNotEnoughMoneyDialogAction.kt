/*
 * Opens the recharge screen through FragmentContainerActivity, started from the context given at
 * construction.
 */
package com.yy.huanju.diy3dgift.service

import android.content.Context

import com.draravik.commonView.FragmentContainerActivity

class DiyGiftProtoResultHelperShowNotEnoughMoneyDialogAction(val context: Context) : () -> Unit {

    override fun invoke() {
        FragmentContainerActivity.startAction(context, FragmentContainerActivity.FragmentEnum.RECHARGE)
    }
}
