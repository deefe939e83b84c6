package app.main.client.pay;

/**
 * Hears how one recharge goes: the order (onOrderFail when the server refuses or fails it), the hand-off to the
 * pay SDK (onRechargeStart), and the end of the payment (onRechargeSuccess or onRechargeFail).
 */
public interface RechargeListener {
    void onRechargeSuccess();

    void onRechargeStart();

    void onRechargeFail(RechargeFailReason reason);

    void onOrderFail(OrderFailReason reason);
}
