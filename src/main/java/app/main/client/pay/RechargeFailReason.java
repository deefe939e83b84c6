package app.main.client.pay;

/**
 * Why a payment handed to the pay SDK did not end in a recharge: the SDK came back without a paid answer
 * (cancelled, failed, still processing, or no network).
 */
public enum RechargeFailReason {
    NOT_PAID
}
