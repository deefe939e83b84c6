package app.main.core.recharge;

import android.os.Handler;
import android.os.Looper;

import app.main.client.pay.AliPayHelper;
import app.main.client.pay.AliPayResult;

/**
 * One Alipay order: holds the callback that gets the SDK's answer, delivered on the main thread.
 */
public class RechargeOrderTask {
    public AliPayHelper.Callback callback;

    public void deliver(final AliPayResult result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onPayResult(result);
                }
            }
        });
    }
}
