package hello.client.app.wallet

import app.pay.WxPayListener
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.huanju.wallet.RechargeDelegate
import com.yy.sdk.module.gift.PromotionType

/**
 * Takes WeChat's answer to a payment: paid ends the pay-cost timing and counts as a recharge success with the
 * wallet's current promotion; otherwise the payment ends unpaid.
 */
class WxPayCallback(
    private val delegate: RechargeDelegate,
    private val callback: CountDownTimer2?,
    private val rechargeInfo: PromotionType
) : WxPayListener() {
    override fun onWxPayResult(success: Boolean) {
        if (success) {
            rechargeInfo.diamond?.let { delegate.reportPayCostEnd(it.mAmountCents) }
            delegate.onRechargeSuccess(WalletManager.Holder.instance.promotionInfo, HashMap(), callback)
        } else {
            delegate.onAliPayRechargeFail(callback)
        }
    }
}
