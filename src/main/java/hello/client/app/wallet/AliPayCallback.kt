package hello.client.app.wallet

import app.gift.pcs.RechargeOrderV2Ack
import app.main.client.pay.AliPayHelper
import app.main.client.pay.AliPayResult
import com.yy.huanju.wallet.RechargeDelegate

/**
 * Takes the Alipay SDK's answer to an order: "9000" (paid) ends the pay-cost timing and counts as a recharge
 * success; any other status ends the payment unpaid.
 */
class AliPayCallback(
    private val delegate: RechargeDelegate,
    private val callback: CountDownTimer2?,
    private val res: RechargeOrderV2Ack
) : AliPayHelper.Callback {
    override fun onPayResult(result: AliPayResult) {
        if (result.resultStatus == "9000") {
            delegate.reportPayCostEnd(res.rechargeInfo.mAmountCents)
            delegate.onRechargeSuccess(res.promotionInfo, res.mapRechargeId2Melvitro, callback)
        } else {
            delegate.onAliPayRechargeFail(callback)
        }
    }
}
