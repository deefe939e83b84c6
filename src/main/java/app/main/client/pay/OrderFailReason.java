package app.main.client.pay;

/**
 * Why no order could be placed: the order request failed (timeout, no url or no pay info in the answer), or the
 * server refused it because recharging is disabled for the user (its 501 answer).
 */
public enum OrderFailReason {
    ORDER_FAILED,
    RECHARGE_DISABLED
}
