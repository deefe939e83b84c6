/*
 * Turns the reply to a car purchase request into toasts, a wallet refresh and BuyCarListener
 * notifications, and hands the raw code to an optional callback. CarManager.sendBuyRequest builds
 * one per request with the current uid and the carId. onRequestDone handles a reply from the
 * server. onFailure covers a request that could not be made, and there the callback hears the code
 * before the toast shows.
 */
package com.yy.huanju.syvinex.car.model

import com.yy.huanju.syvinex.car.model.CarManager.Companion.filterListeners
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.huanju.util.HelloToast
import app.gift.ui.GiftPushCallbackStub
import avatarbox.model.AvatarIdHolder
import app.car.listener.BuyCarListener
import dora.voice.changer.R
import org.greenrobot.eventbus.EventBus

class BuyCarCallback(
    val uid: Int,
    val manager: CarManager,
    val callback: ((Int) -> Unit)?,
    val carId: Int,
) : GiftPushCallbackStub() {

    /**
     * Every result reaches the callback once, through the last line; 305 shows no toast.
     */
    override fun onRequestDone(result: Int, reqId: Int, resCode: Int, resMsg: String?) {
        when (result) {
            200 -> {
                // A reqId equal to the stored uid takes the fuller path: money infos are pulled
                // again and an AvatarIdHolder(0) event is posted. Any other reqId only gets a
                // different toast.
                if (reqId == uid) {
                    WalletManager.Holder.instance.pullMoneyInfos(true)

                    HelloToast.showResToastDelayedDefault(R.string.bz4, 1)

                    EventBus.getDefault().post(AvatarIdHolder(0))
                } else {
                    HelloToast.showResToastDelayedDefault(R.string.bz5, 1)
                }
                // Both branches of 200 reach here, so every BuyCarListener gets the carId given at
                // construction.
                manager.listeners.filterListeners<BuyCarListener>().forEach {
                    it.onBuyCarSuccess(carId)
                }
            }
            201 -> {
                HelloToast.showResToastDelayedDefault(R.string.bz2, 1)
            }
            303 -> {
                HelloToast.showResToastDelayedDefault(R.string.bz3, 1)
            }
            305 -> {
            }
            510 -> {
                HelloToast.showResToastDelayedDefault(R.string.bwa, 1)
            }
            600 -> {
                HelloToast.showResToastDelayedDefault(R.string.a5, 1)
            }
            else -> {
                // Codes not listed above show the same toast as 201.
                HelloToast.showResToastDelayedDefault(R.string.bz2, 1)
            }
        }
        callback?.invoke(result)
    }

    override fun onFailure(errorCode: Int) {
        callback?.invoke(errorCode)
        HelloToast.showResToastDelayedDefault(R.string.bz2, 1)
    }
}
