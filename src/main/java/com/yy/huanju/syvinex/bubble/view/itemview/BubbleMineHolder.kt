/*
 * Binds one owned-bubble row: an in-use badge, validity text, and a button labelled by whether the
 * bubble is in use, plus a row tap that opens a preview. Both the button and the preview's
 * callback end in showSwitchBubbleDialog. That method builds a confirm dialog whose positive
 * action asks the view model, taken from the attached fragment, to switch the bubble. Both clicks
 * first check the network and do nothing when it is off.
 */
package com.yy.huanju.syvinex.bubble.view.itemview

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import solrilin.AppUtils as StringUtils
import app.misc.checkNetworkConnected
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.syvinex.bubble.view.BubbleMinePreviewFragment
import com.yy.huanju.syvinex.bubble.viewmodel.BubbleMineViewModel
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter
import app.mvvm.util.getModel
import app.apm.util.AppUtils2 as ResourceUtils
import dora.voice.changer.R

class BubbleMineHolder(
    view: View,
    adapter: BaseRecyclerAdapter
) : BaseBubbleHolder<BubbleMineBean>(view, adapter) {

    /**
     * Resolved on first use and cached, so if attachFragment is null at that moment, vm stays null
     * for this holder and confirms do nothing.
     */
    private val vm by lazy {
        attachFragment?.getModel<BubbleMineViewModel>()
    }

    override fun updateItem(data: BubbleMineBean, position: Int) {
        super.updateItem(data, position)
        with(itemView) {
            val discountPastTime = findViewById<TextView>(com.yy.huanju.R.id.discountPastTime)
            // The badge is shown only for the bubble currently in use and hidden otherwise, so a
            // recycled row never keeps a stale badge.
            if (data.isInUse) {
                discountPastTime.visibility = View.VISIBLE
                discountPastTime.setText(R.string.im)
            } else {
                discountPastTime.visibility = View.GONE
            }
            // The countDown value is filled into the formatted validity string.
            findViewById<TextView>(com.yy.huanju.R.id.bubbleValidityTime).text =
                StringUtils.formatString(
                    ResourceUtils.getString(R.string.iv),
                    data.countDown
                )
            findViewById<TextView>(com.yy.huanju.R.id.bubbleButton).apply {
                text = if (data.isInUse) {
                    ResourceUtils.getString(R.string.io)
                } else {
                    ResourceUtils.getString(R.string.iw)
                }
                // The listener is set again on every bind so it captures this position's data
                // rather than a recycled row's.
                setOnClickListener{
                    if (!checkNetworkConnected(context)) {
                        return@setOnClickListener
                    }
                    showSwitchBubbleDialog(data.bubbleInfo.bubbleId, data.isInUse)
                }
            }
            findViewById<RelativeLayout>(com.yy.huanju.R.id.bubbleContainer).apply {
                setOnClickListener {
                    // With no attached fragment or activity, the tap is ignored.
                    attachFragment?.activity?.also {
                        if (!checkNetworkConnected(itemView.context)) {
                            return@setOnClickListener
                        }
                        // The callback wraps this holder, so choices made in the preview open the
                        // same switch dialog.
                        BubbleMinePreviewFragment.show(
                            it,
                            data,
                            BubbleMineHolderCallback(this@BubbleMineHolder)
                        )
                    }
                }
            }
        }
    }

    /**
     * A true isInUse picks the take-off message and makes the confirm take the bubble off; false
     * puts it on.
     */
    internal fun showSwitchBubbleDialog(bubbleId: Long, isInUse: Boolean) {
        val dialogBuilder = CommonDialogV3.Builder().apply {
            message = if (isInUse) {
                ResourceUtils.getString(R.string.byw)
            } else {
                ResourceUtils.getString(R.string.byz)
            }
            positiveText = ResourceUtils.getString(R.string.b62)
            negativeText = ResourceUtils.getString(R.string.i5)
            cancelable = true
            canceledOnTouchOutside = true
            // Only the positive button acts; negative or cancel leave the state unchanged.
            onPositive = {
                vm?.switchBubble(isInUse, bubbleId)
            }
        }
        (context as? BaseActivity<*>)?.showAlert(dialogBuilder)
    }
}
