package com.yy.huanju.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lifecycle.viewmodel.BaseViewModel
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.sdk.module.gift.MoneyInfo

/**
 * State of the balance page: whether the entry to the other-currency page (the top bar's coin page) is shown.
 */
class RechargeBalanceViewModel : BaseViewModel() {
    val needShowBadge: LiveData<Boolean> = MutableLiveData()

    /**
     * Shown when the wallet's balances hold a currency besides coins and diamonds.
     */
    fun checkShowRedDiamond() {
        val infos = WalletManager.Holder.instance.moneyInfos ?: emptyArray()
        emit(needShowBadge, infos.any {
            it.mTypeId != MoneyInfo.MONEY_TYPE_COIN && it.mTypeId != MoneyInfo.MONEY_TYPE_DIAMOND
        })
    }
}
