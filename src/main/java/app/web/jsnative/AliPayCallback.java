/*
 * Receives the outcome of an Alipay payment started from a web page and turns it into the page's
 * reply. The result is logged and reported as a recharge stat first. Status "9000" then goes to
 * the owning WebPay as a success and schedules an order check for the stored request code. Any
 * other status is mapped to a message id and, when one exists, sent back to the page as an error.
 */
package app.web.jsnative;

import app.logging.Logger;
import app.main.client.pay.AliPayHelper;
import app.main.client.pay.AliPayResult;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.statistics.ProtocolResDataStatReport;

import app.apm.util.AppUtils2;
import app.crash.core.MiscUtils;

public final class AliPayCallback implements AliPayHelper.Callback {

    /**
     * WebPay instance that handles success, order checking and the lookup from status to message
     * for this payment.
     */
    public final WebPay owner;

    public final BaseActivity activity;

    /**
     * Passed to scheduleOrderCheck after a successful payment.
     */
    public final int requestCode;

    /**
     * Holds the page callback; its webPay field is used to send error replies.
     */
    public final WebPayCallback payCallback;

    public AliPayCallback(final WebPay payHandler, final BaseActivity baseActivity, final int n, final WebPayCallback callback) {
        this.owner = payHandler;
        this.activity = baseActivity;
        this.requestCode = n;
        this.payCallback = callback;
    }

    @Override
    public final void onPayResult(final AliPayResult result) {
        final String tag = "JSNativeWebPay";
        final String prefix = "handleAliOrderV2Return() onPayCallBack result.status = ";
        final String separator = "  result.result = ";
        final String resultText = result.result;
        final StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(result.resultStatus);
        sb.append(separator);
        sb.append(resultText);
        Logger.info(tag, sb.toString());
        // The stat carries the raw resultStatus whatever it is, so every result, successful or
        // not, is reported before the branch below.
        final ProtocolResDataStatReport.StatParams builder = ProtocolResDataStatReport.RECHARGE_ALI_PAY.new StatParams(null, null, null, null, null, null, result.resultStatus, null, null, null, Integer.valueOf(1), 959);
        builder.report();
        int messageId;
        final WebPayCallback payCallback;
        if (Intrinsics.areEqual("9000", result.resultStatus)) {
            this.owner.onPaySuccess(this.payCallback);
            this.owner.scheduleOrderCheck(this.requestCode);
        }
        else {
            final WebPay owner = this.owner;
            final String resultStatus = result.resultStatus;
            Intrinsics.checkNotNullExpressionValue(resultStatus, "result.resultStatus");
            messageId = owner.getResultMessageId(resultStatus);
            // A message id of -1 means no reply is sent for this status, so the page hears neither
            // success nor error.
            if (messageId != -1) {
                final String status = result.resultStatus;
                Intrinsics.checkNotNullExpressionValue(status, "result.resultStatus");
                // The numeric error code is parsed from the status string itself, with 0 passed as
                // the fallback; a status of "6001" would reach the page as code 6001 along with
                // the text of the mapped message.
                final int code = MiscUtils.parseInt(status, 0);
                final String message = AppUtils2.getString(messageId);
                payCallback = this.payCallback;
                payCallback.webPay.callbackError(payCallback.callback, code, message);
            }
        }
    }
}
