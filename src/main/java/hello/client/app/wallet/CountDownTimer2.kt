package hello.client.app.wallet

import app.main.client.pay.OrderFailReason
import app.main.client.pay.RechargeFailReason
import app.main.client.pay.RechargeListener

/**
 * The recharge listener as RechargeDelegate speaks to it: the order's result, and the start and the unpaid end of
 * the payment, each passed on to the listener's own callbacks.
 */
interface CountDownTimer2 : RechargeListener {
    fun onRechargeResult(result: RechargeResult) {
        when (result) {
            is RechargeResult.Success -> onRechargeSuccess()
            RechargeResult.Failed -> onOrderFail(OrderFailReason.ORDER_FAILED)
            RechargeResult.Disabled -> onOrderFail(OrderFailReason.RECHARGE_DISABLED)
        }
    }

    fun onPayStart() = onRechargeStart()

    fun onPayFinished() = onRechargeFail(RechargeFailReason.NOT_PAID)
}
