/*
 * Starts a native recharge when a web page calls awakePayment. The top activity must be a
 * BaseActivity. The rechargeId from the parameters and a stored pay channel are handed to a
 * RechargeDelegate. Its listener turns recharge success into a success reply and any recharge or
 * order failure into error code 2. A show stat carrying the page's source value is sent after the
 * channel is dispatched.
 */
package app.web.jsnative;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.AppUtils;
import app.logging.Logger;
import app.main.client.pay.OrderFailReason;
import app.main.client.pay.RechargeFailReason;
import app.main.client.pay.RechargeListener;
import app.webview.bridge.WebHost;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.firstrecharge.FirstRechargeReport;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.wallet.RechargeDelegate;

import dora.voice.changer.R;

import org.json.JSONObject;

import app.core.AppState;
import app.apm.util.AppUtils2;
import app.jsbridge.EventListener;

/**
 * 拉起原生支付
 */
@kotlin.Metadata
public final class AwakePaymentHandler extends JsNativeMethodBase {
    public AwakePaymentHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(params, "p0");
        Activity activity = AppState.getTopActivity();
        // With no foreground activity the call returns without replying to the page.
        if (activity == null) {
            return;
        }
        if (!(activity instanceof BaseActivity)) {
            Logger.error("JSNativeAwakePayment", "activity !is BaseActivity");
            return;
        }
        // optInt gives 0 when rechargeId is missing.
        int optInt = params.optInt("rechargeId");
        // The channel comes from the "userinfo" preferences under "hello_pay_channel" and defaults
        // to 1 when unset, so the plain recharge flow is the default path.
        int payChannel = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getInt("hello_pay_channel", 1);
        RechargeDelegate rechargeDelegate = new RechargeDelegate((BaseActivity) activity);
        RechargeListener listener = new RechargeListener() {
            @Override
            public void onRechargeSuccess() {
                AwakePaymentHandler.this.callbackSuccess(eventListener);
            }

            @Override
            public void onRechargeStart() {
            }

            @Override
            public void onRechargeFail(@NonNull RechargeFailReason reason) {
                Intrinsics.checkNotNullParameter(reason, "reason");
                Logger.error("JSNativeAwakePayment", "onRechargeFail() " + reason);
                // Both failure kinds send the same code 2, so the page cannot tell an order
                // failure from a recharge failure; the reason appears only in the log.
                AwakePaymentHandler.callbackErrorDefault(AwakePaymentHandler.this, eventListener, 2, null, 4, null);
            }

            @Override
            public void onOrderFail(@NonNull OrderFailReason reason) {
                Intrinsics.checkNotNullParameter(reason, "reason");
                Logger.error("JSNativeAwakePayment", "onOrderFail() " + reason);
                AwakePaymentHandler.callbackErrorDefault(AwakePaymentHandler.this, eventListener, 2, null, 4, null);
            }
        };
        // Channel 0 recharges directly, 1 uses the normal recharge flow, 2 opens the recharge page
        // and anything else shows a toast; channel 2 and unknown values never attach the listener,
        // so those paths send the page no reply.
        if (payChannel == 0) {
            rechargeDelegate.rechargeDirect(optInt, listener);
        } else if (payChannel != 1) {
            if (payChannel != 2) {
                HelloToast.showTextToastDelayedDefault(AppUtils2.getString(R.string.b87), 1, 0L, 4);
            } else {
                rechargeDelegate.openRechargePage(activity);
            }
        } else {
            rechargeDelegate.recharge(optInt, listener);
        }
        // Runs after every branch, the toast path included, so the show stat is sent even when no
        // recharge starts; source is 0 when absent.
        int optInt2 = params.optInt("source");
        FirstRechargeReport.RECHAEGE_SHOW.new StatReport(null, null, null, Integer.valueOf(optInt2), null, 16).sendStat();
    }

    @Override
    public String getMethodName() {
        return "awakePayment";
    }
}
