/*
 * Base recharge dialog that, once its view exists, builds a recharge delegate from the host
 * activity and looks up the current user's big-client level through a callback. The level is
 * mapped to a localized title and passed to an overridable hook. It also offers a prompt whose
 * confirm button opens the in-app phone-binding dialog.
 */
package com.yy.huanju.wallet.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.callbacks.RennoRexUtils
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.bindphone.BindPhoneInAppManager
import contact.BigClientInfoProvider
import com.yy.huanju.wallet.RechargeDelegate
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.service.ServiceLocator

/**
 * 充值弹窗
 */
open class BaseRechargeDialog : SafeDialogFragment() {

    /**
     * Stays null when the host activity is not a BaseActivity, so users must null-check it.
     */
    var mRechargeDelegate: RechargeDelegate? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity<*>)?.let {
            mRechargeDelegate = RechargeDelegate(it)
        }
        // 大客头衔
        ServiceLocator.get(BigClientInfoProvider::class.java)?.run {
            fetchBigClientInfo(RennoRexUtils.getUid()) { bigCustomer ->
                var name = if (bigCustomer != null && bigCustomer.isBigClient.toInt() != 0) bigCustomer.level else ""
                name = when (name) {
                    "黑金" -> AppUtils2.getString(R.string.gj)
                    "灰金" -> AppUtils2.getString(R.string.ad1)
                    "白金" -> AppUtils2.getString(R.string.ccx)
                    "紫金" -> AppUtils2.getString(R.string.baf)
                    "绿金" -> AppUtils2.getString(R.string.ad2)
                    "蓝金" -> AppUtils2.getString(R.string.gr)
                    else -> AppUtils2.getString(R.string.b3l)
                }
                setBigCustomerName(name)
            }
        }
    }

    /**
     * Does nothing by default; subclasses override it to show the resolved title.
     */
    open fun setBigCustomerName(bigCustomerName: String) {

    }

    fun showBindPhoneTipsDialog() {
        val title = getString(R.string.bbt)
        val content = getString(R.string.bbs)
        val confirmTxt = getString(R.string.bbq)
        val cancelTxt = getString(R.string.bbr)

        // Captured once so the lambda and the show call share one reference; nothing is shown
        // while the fragment is detached.
        val activity = activity
        val bindPhoneAction: () -> Unit = {
            if (activity != null) {
                BindPhoneInAppManager.Holder.INSTANCE.showBindPhoneDialog(activity, null)
            }
        }
        if (activity != null) {
            // Confirm runs bindPhoneAction, and the cancel callback is null.
            CommonDialogV3.newInstance(title, content, Gravity.CENTER, confirmTxt, bindPhoneAction, true, cancelTxt, null, true, null,
                false, null, null, null, false, null, true, null, true, null, true).show(activity.supportFragmentManager)
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
