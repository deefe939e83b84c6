package app.main.core.recharge;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import app.main.client.pay.AliPayResult;

/**
 * Runs an Alipay order on a background thread (the SDK call blocks) and hands the answer to the
 * task.
 */
public class RechargeOrderRunnable implements Runnable {
    public final RechargeOrderTask task;
    public final Activity activity;
    public final String orderInfo;

    public RechargeOrderRunnable(RechargeOrderTask task, Activity activity, String orderInfo) {
        this.task = task;
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        task.deliver(new AliPayResult(new PayTask(activity).payV2(orderInfo, true)));
    }
}
