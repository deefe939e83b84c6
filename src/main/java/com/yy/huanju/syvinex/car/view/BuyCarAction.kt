/*
 * Buys one row's car. It uses the discounted price only when the holder's original-price area is
 * visible, which bindPrice sets only while a discount is still running.
 */
package com.yy.huanju.syvinex.car.view

import android.view.View
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3

class BuyCarAction(
    private val holder: CarBoardOnLineAdapter.CarHolder,
    private val item: CBPurchasedCarInfoV3,
    private val adapter: CarBoardOnLineAdapter

) : () -> Unit {
    override fun invoke() {

        var isVisible = holder.costOriginArea.visibility == View.VISIBLE
        var vmType = item.vmTypeId
        var price = item.vmCount
        // The discounted price applies while the original price is shown
        if (isVisible) {
            price = item.discountVmCount
        }
        adapter.iCarBoardOnlinePresneter.buyCar(item.carId, vmType, price)
    }
}
