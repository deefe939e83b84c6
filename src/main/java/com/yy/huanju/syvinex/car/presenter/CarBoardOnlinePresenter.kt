/*
 * Bridges the car board screen to the car purchase service. buyCar checks the wallet and then does
 * one of two things: it sends a purchase through the located CarActivityPresenter, or it asks the
 * view for a shortfall dialog. Purchased-car lists arriving through the listener go straight to
 * the view. The constructor ties the service and this presenter to the given lifecycle.
 */
package com.yy.huanju.syvinex.car.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.car.buy.CarBuyer
import app.avatar.shop.decor.CarBoardView
import app.car.listener.CarActivityPresenter
import app.car.listener.CarListListener
import app.car.proto.CarActivityInfo
import app.config.uidcache.ConfigUidCache
import app.presenter.BasePresenter
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3
import app.service.ServiceLocator

class CarBoardOnlinePresenter(view: CarBoardView, lifecycle: Lifecycle) : BasePresenter<CarBoardView>(view), CarBuyer, LifecycleObserver, CarListListener {

    /**
     * Zero means no recipient is set, so the purchase goes to the current user's uid.
     */
    private var giveUid: Int = 0

    init {
        ServiceLocator.get(CarActivityPresenter::class.java)?.bindLifecycle(lifecycle, this)
        lifecycle.addObserver(this)
    }

    fun loadCarList() {
        ServiceLocator.get(CarActivityPresenter::class.java)?.dismissDialog()
    }

    fun setGiveUid(giveUid: Int) {
        this.giveUid = giveUid
    }

    override fun buyCar(carId: Int, vmTypeId: Int, count: Int) {
        // count is the amount checked against the balance of currency vmTypeId; BuyCarAction
        // passes the car's price here, such as a discounted 80 instead of 100.
        val isEnough = WalletManager.Holder.instance.hasEnoughMoney(
            vmTypeId,
            count.toLong()
        )
        if (isEnough) {
            var uid = ConfigUidCache.getInstance().uid
            // Buys for the given user when one is set, otherwise for the current user
            ServiceLocator.get(CarActivityPresenter::class.java)?.sendBuyRequest(
                if (giveUid == 0) uid else giveUid,
                carId,
                vmTypeId,
                count
            ) { code: Int ->
                if (code == 201) {
                    // Only result code 201 triggers a view refresh; every other code is ignored
                    // here.
                    mView?.scrollToRefresh()
                }
            }
        } else {
            // vmTypeId 1 shows the golden dialog; every other currency type falls through to the
            // diamond one.
            if (vmTypeId == 1) {
                mView?.showUnderGoldenDialog()
            } else {
                mView?.showUnderDiamondDialog()
            }
        }
    }

    fun startLoadData(): Boolean = true

    fun onGerNewestCarVersion(version: Int) {
    }

    override fun onGetGarageCarList(resultCode: Int, cars: MutableList<out CarActivityInfo>?, newestCarVersion: Long) {
    }

    override fun onCBPurchasedCarList(carList: MutableList<out CBPurchasedCarInfoV3>?) {
        mView?.onCBPurchasedCarList(carList)
    }

}
