package com.yy.huanju.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.sdk.module.gift.MoneyInfo
import com.yy.sdk.module.gift.PromotionInfo

/**
 * 充值页面: the diamond balance and the recharge options of WalletManager, one row each; tapping a row orders that
 * recharge through Alipay. The options are pulled again each time the page is shown.
 */
class RechargeFragment : BaseFragment(), WalletManager.RechargeListener {
    private var rechargeDelegate: RechargeDelegate? = null
    private lateinit var balanceText: TextView
    private lateinit var optionList: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        optionList = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        balanceText = TextView(context)
        optionList.addView(balanceText)
        return ScrollView(context).apply { addView(optionList) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity<*>)?.let { rechargeDelegate = RechargeDelegate(it) }
        val walletManager = WalletManager.Holder.instance
        walletManager.addListener(this)
        onMoneyInfoUpdated(false, walletManager.moneyInfos)
        onPromotionUpdated(walletManager.promotionInfo, null)
        walletManager.pullMoneyInfos(false)
        walletManager.pullRechargeInfos()
    }

    override fun onDestroyView() {
        WalletManager.Holder.instance.removeListener(this)
        super.onDestroyView()
    }

    override fun onMoneyInfoUpdated(isHaveBlackDiamond: Boolean, moneyInfos: Array<MoneyInfo>?) {
        balanceText.text = WalletManager.Holder.instance.getMoneyCount(MoneyInfo.MONEY_TYPE_DIAMOND).toString()
    }

    override fun onPromotionUpdated(promotionInfo: PromotionInfo?, map: Map<Int, Int>?) {
        val options = promotionInfo?.rechargeInfos ?: return
        while (optionList.childCount > 1) {
            optionList.removeViewAt(1)
        }
        for (option in options) {
            val diamond = option.diamond ?: continue
            optionList.addView(TextView(optionList.context).apply {
                text = "${diamond.mRechargeName} ${diamond.mAmountCents / 100.0}"
                setOnClickListener {
                    val delegate = rechargeDelegate ?: return@setOnClickListener
                    if (!delegate.isRechargeInProgress) {
                        delegate.requestAliPayRecharge(option.mRechargeId, null)
                    }
                }
            })
        }
    }
}
