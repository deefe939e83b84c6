package app.main.client.pay;

/**
 * Alipay order hand-off: the result of WalletManager.requestOrder arrives on the main thread
 * through Callback.
 */
public final class AliPayHelper {
    private AliPayHelper() {
    }

    public interface Callback {
        void onPayResult(AliPayResult result);
    }
}
