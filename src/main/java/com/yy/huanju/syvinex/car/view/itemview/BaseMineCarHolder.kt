/*
 * Decides what a tap on a car's button does in a car list row, based on the car's current-use
 * flag, whether it is usable and its sale status. handleCarButtonClickEvent shows one of three
 * confirmation dialogs, or logs the item if none applies. Each positive action calls the
 * CarActivityPresenter obtained from ServiceLocator. Nothing runs if that lookup returns null or
 * the context is not a BaseActivity. Every status check first requires the car to be unusable.
 */
package com.yy.huanju.syvinex.car.view.itemview

import android.view.View
import app.callbacks.RennoRexUtils
import app.car.listener.CarActivityPresenter
import app.logging.Logger
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.syvinex.base.BaseSyviNexPagerFragment
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter
import com.yy.huanju.widget.recyclerview.BaseViewHolder
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.service.ServiceLocator

/**
 * Subclasses bind a BaseMineCarItem subtype and supply TAG, which labels the error log written for
 * clicks that match no branch.
 */
abstract class BaseMineCarHolder<T: BaseMineCarItem>(view: View, adapter: BaseRecyclerAdapter) :
    BaseViewHolder<T>(view, adapter) {

    abstract val TAG: String

    private fun showReleaseCarConfirmDialog(item: T) {
        val builder = CommonDialogV3.Builder().apply {
            message = AppUtils2.getString(R.string.bz6)
            positiveText = AppUtils2.getString(R.string.b62)
            negativeText = AppUtils2.getString(R.string.i5)
            cancelable = true
            canceledOnTouchOutside = true
            onPositive = {
                (ServiceLocator.get(CarActivityPresenter::class.java))?.queryCarState(item.carId, null)
            }
        }
        (context as? BaseActivity<*>)?.showAlert(builder)
    }

    private fun showUseCarConfirmDialog(item: T) {
        val builder = CommonDialogV3.Builder().apply {
            message = AppUtils2.getString(R.string.bz9)
            positiveText = AppUtils2.getString(R.string.b62)
            negativeText = AppUtils2.getString(R.string.i5)
            cancelable = true
            canceledOnTouchOutside = true
            onPositive = {
                (ServiceLocator.get(CarActivityPresenter::class.java))?.queryPurchaseState(item.carId, null)
            }
        }
        (context as? BaseActivity<*>)?.showAlert(builder)
    }

    /**
     * Branch order matters: a car in current use gets the release dialog even when it is usable,
     * and a usable car gets the use dialog before its status is read. Because isCarOnSale excludes
     * usable cars, the purchase branch means the status is 1 and the car is unusable.
     */
    fun handleCarButtonClickEvent(carBean: T, position: Int) {
        if (carBean.isCurcar) {
            showReleaseCarConfirmDialog(carBean)
        } else if (isCarUsable(carBean)) {
            showUseCarConfirmDialog(carBean)
        } else if (isCarOnSale(carBean)) {
            val builder = CommonDialogV3.Builder().apply {
                title = AppUtils2.getString(R.string.a0n)
                positiveText = AppUtils2.getString(R.string.b62)
                negativeText = AppUtils2.getString(R.string.i5)
                cancelable = true
                canceledOnTouchOutside = true
                onPositive = {
                    val myUid = RennoRexUtils.getUid();
                    (ServiceLocator.get(CarActivityPresenter::class.java))?.sendBuyRequest(myUid, carBean.carId, 0, 0) { code ->
                        // 305: not enough balance to buy the car
                        if (code == 305) {
                            // The balance prompt applies only to MinePurchaseCarItem, so other
                            // item types show nothing on code 305. vmTypeId 1 shows the golden
                            // dialog, and any other value shows the diamond one.
                            if (carBean is MinePurchaseCarItem) {
                                if (carBean.vmTypeId == 1) {
                                    (attachFragment as? BaseSyviNexPagerFragment)?.showUnderGoldenDialog()
                                } else {
                                    (attachFragment as? BaseSyviNexPagerFragment)?.showUnderDiamondDialog()
                                }
                            }
                        }
                    }
                }
            }
            (context as? BaseActivity<*>)?.showAlert(builder)
        } else {
            // Reached for a car that is not in use, not usable, and has a status other than 1, for
            // example status 2.
            Logger.error(TAG, "$carBean")
        }
    }

    fun isCarOffShelves(carBean: T): Boolean {
        return !isCarUsable(carBean) && (carBean.status == 3)
    }

    fun isCarOnSale(carBean: T): Boolean {
        return !isCarUsable(carBean) && (carBean.status == 1)
    }

    fun isCarPreheat(carBean: T): Boolean {
        return !isCarUsable(carBean) && (carBean.status == 4)
    }

    fun isCarSoldOut(carBean: T): Boolean {
        return !isCarUsable(carBean) && (carBean.status == 2)
    }

    /**
     * carType 0 needs the usableOrNot flag and a countDown of 0 or more, so 0 counts as usable.
     * carType 1 needs countDown strictly above 0. Any other carType yields false, so carType 2
     * with countDown 10 is unusable.
     */
    fun isCarUsable(carBean: T): Boolean {
        var isUsable = false
        when(carBean.carType) {
            0 -> {
                isUsable = carBean.usableOrNot && carBean.countDown >= 0
            }
            1 -> {
                isUsable = carBean.countDown > 0
            }
        }
        return isUsable
    }
}
