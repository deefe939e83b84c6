/*
 * Holds the user's diamond and lottery coin balances as observable values and runs the purchase of
 * lottery coins with diamonds. init registers the view model with the event center, so coin
 * balance callbacks reach onGetLotteryCoinBalance; releaseResources unregisters it and also drops
 * walletListener. doPay runs in viewModelScope: it raises payState, awaits the repository
 * purchase, lowers payState, then maps the result code to a success flag, a retry flag or a toast.
 * On success it forces a wallet pull, and walletListener turns the reply into diamondBalance.
 */
package com.yy.huanju.dorviNia.currency

import androidx.lifecycle.viewModelScope
import android.util.Log
import app.config.uidcache.ConfigUidCache
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.lottery.listener.DorviNiaListener
import app.lottery.party.DorviNiaGetPartyResultRes
import app.lottery.party.DorviNiaInfo
import app.lottery.repository.DorviNiaRepository
import app.service.ServiceLocator
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.dorviNia.impl.EDorviNiaStatus
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.huanju.util.HelloToast
import com.yy.sdk.module.gift.MoneyInfo
import dora.voice.changer.R
import kotlinx.coroutines.launch

class DorviNiaCurrencyViewModel : BaseViewModel(), DorviNiaListener {

    /**
     * Read once from ConfigUidCache on first access and cached; the NONE mode means that first
     * read is not synchronized.
     */
    val myUid: Int by lazy(LazyThreadSafetyMode.NONE) { ConfigUidCache.getInstance().getUid() }

    val diamondBalance = SafeLiveData<Int>()

    val coinBalance = SafeLiveData<Long>()

    val payRetryNeeded = SafeLiveData<Boolean>()

    val paySuccess = SafeLiveData<Boolean>()

    /**
     * First is whether a purchase is in flight, second the string resource to show meanwhile;
     * doPay resets it to false with 0.
     */
    val payState = SafeLiveData<Pair<Boolean, Int?>>()

    override fun init() {
        addObserver(this)
    }

    override fun releaseResources() {
        removeObserver(this)
        WalletManager.Holder.instance.removeListener(walletListener)
    }

    override fun onGetLotteryCoinBalance(coin: Long) {
        coinBalance.value = coin
    }

    override fun onDorviNiaStateChanged(isOpen: Boolean, status: EDorviNiaStatus, info: DorviNiaInfo?) {
    }

    override fun onDorviNiaResult(res: DorviNiaGetPartyResultRes) {
    }

    val walletListener = object : WalletManager.RechargeListenerAdapter() {
        override fun onMoneyInfoUpdated(isSucess: Boolean, infos: Array<out MoneyInfo>?) {
            if (infos != null && infos.isNotEmpty()) {
                // Diamonds come from the second MoneyInfo entry, so a single-entry array yields 0
                // just like null or empty input; with two entries whose second has mCount 50, the
                // balance becomes 50.
                diamondBalance.value = if (infos.size >= 2) infos[1].mCount else 0
            } else {
                diamondBalance.value = 0
            }
        }
    }

    fun doPay(needDiamondCount: Int) {
        viewModelScope.launch {
            // Set before the suspending call so observers see the loading state for the whole
            // request.
            payState.value = true to R.string.apx
            val payRes = ServiceLocator.get(DorviNiaRepository::class.java)?.purchaseLotteryCoin(needDiamondCount)
            Log.e("DorviNiaCurrencyViewModel", "resCode = ${payRes?.first}, msg = ${payRes?.second}")
            payState.value = false to 0
            // Code 0 is success, 1 requests a retry, 2 has its own toast; any other code, and a
            // null result when no repository is registered, falls to the generic toast.
            when (payRes?.first) {
                0 -> {
                    paySuccess.value = true
                    HelloToast.showResToast(R.string.apw)
                    ServiceLocator.get(DorviNiaRepository::class.java)?.clearState()
                    // The wallet listener is registered only after a successful payment, so the
                    // forced pull that follows updates diamondBalance; it is removed in
                    // releaseResources.
                    WalletManager.Holder.instance.addListener(walletListener)
                    WalletManager.Holder.instance.pullMoneyInfos(true)
                }

                1 -> {
                    payRetryNeeded.value = true
                }

                2 -> {
                    HelloToast.showResToast(R.string.apv)
                }

                else -> {
                    HelloToast.showResToast(R.string.apu)
                }
            }
        }
    }

}
