/*
 * Receives the outcome of a type-0 payment started by WebPay and reports it to the page, the user
 * and the stats report. On success it runs onPaySuccess and schedules the cost report for the
 * stored amount. On failure it picks a toast message from resultCode and sends it, together with
 * that code, as an error through the wrapped page callback. Each result is then reported once to
 * ProtocolResDataStatReport.
 */
package app.web.jsnative;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.statistics.ProtocolResDataStatReport;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.pay.WxPayListener;
import app.util.CommonUtils;

public final class WxPayResultCallback extends WxPayListener {
    public final WebPay webPay;
    public final RecordFinishCallback callback;
    public final int amountCents;
    public final BaseActivity<?> activity;
    public WxPayResultCallback(WebPay webPay, RecordFinishCallback payCallbackProxy, int payAmountCents, BaseActivity<?> baseActivity) {
        super();
        this.webPay = webPay;
        this.callback = payCallbackProxy;
        this.amountCents = payAmountCents;
        this.activity = baseActivity;
    }

    @Override
    public void onWxPayResult(boolean success) {
        CommonUtils.logEBool("handleWxOrderReturn() succeed = ", success, "JSNativeWebPay");
        if (success) {
            webPay.onPaySuccess(callback);
            webPay.scheduleOrderCheck( amountCents);
        } else {
            String rechargeFailedToastMessage;
            webPay.showRechargeFailDialog(activity, 0, amountCents);
            // resultCode comes from WxPayListener. A code of 999 also triggers a pull of recharge
            // infos and uses its own message, -2 maps to the "6001" message, and every other code
            // maps to the "4000" message.
            if (resultCode == 999) {
                WalletManager.Holder.instance.pullRechargeInfos();
                rechargeFailedToastMessage = AppUtils2.getString2(R.string.bvg);
            } else {
                rechargeFailedToastMessage = AppUtils2.getString2(resultCode == -2
                        ? webPay.getResultMessageId("6001")
                        : webPay.getResultMessageId("4000")
                );
            }
            webPay.callbackError(callback.$callback, resultCode, rechargeFailedToastMessage);
        }
        // The stat result is 0 on success and resultCode otherwise.
        ProtocolResDataStatReport.StatParams statParams = ProtocolResDataStatReport.RECHARGE_WX_PAY.new StatParams(null, Integer.valueOf(!success ? resultCode : 0), null, null, null, null, null, null, null, null, Integer.valueOf(1), 1021);
        statParams.report();
    }
}
