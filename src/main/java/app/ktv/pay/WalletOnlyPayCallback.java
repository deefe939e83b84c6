/*
 * Handles the status reply for an Alipay renew order. A 200 reply with payType 2 and a non-null
 * activity asks WalletManager to request the order using the token. A "9000" status shows its
 * message and sends onTimeout to every model listener. Other statuses show a message only when one
 * is mapped. Any non-200 reply goes to the listeners through onPayCallBack.
 */
package app.ktv.pay;

import android.app.Activity;

import com.yy.huanju.commonModel.bbst.KtvReqHelper;
import com.yy.huanju.ktv.model.KtvBindModel;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.util.HelloToast;

import app.main.client.pay.AliPayHelper;
import app.main.client.pay.AliPayResult;

/**
 * wallet only pay result
 *
 */

public class WalletOnlyPayCallback implements KtvReqHelper.StatusCallback {
    /**
     * activity the wallet order is requested from
     */
    public final Activity activity;

    /**
     * ktv bind model whose listeners get the pay result
     */
    public final KtvBindModel model;

    /**
     * current pay way
     */
    public final int payType;

    public WalletOnlyPayCallback(KtvBindModel model, int payType, Activity pActivity) {
        this.model = model;
        this.payType = payType;
        activity = pActivity;
    }

    @Override
    public void onResult(String token, int result) {
        // A 200 reply with another pay type, or with a null activity, does nothing, and the
        // listeners are not told.
        if (result == 200) {
            if ( payType == 2 ) {
                if (activity != null) {
                    WalletManager.Holder.instance.requestOrder(activity, token, new AliPayHelper.Callback() {
                        @Override
                        public void onPayResult(AliPayResult requestOrderResult) {
                            // Calling equals on the constant tolerates a null status. On success
                            // the listeners get only onTimeout, never onPayCallBack.
                            if ("9000".equals(requestOrderResult.resultStatus)) {
                                HelloToast.showResToastAt(KtvBindModel.getPayResultMessageRes(model, requestOrderResult.resultStatus), 1);
                                for (int i = 0; i < model.listeners.size(); i++) {
                                    model.listeners.get(i).onTimeout();
                                }
                            } else {
                                int msgRes = KtvBindModel.getPayResultMessageRes(model, requestOrderResult.resultStatus);
                                // A message resource of -1 is skipped, so that status shows no
                                // toast.
                                if (msgRes != -1) {
                                    HelloToast.showResToastAt(msgRes, 1);
                                }
                            }
                        }
                    });
                }
            }
        } else {
            for (int i = 0; i < model.listeners.size(); i++) {
                model.listeners.get(i).onPayCallBack(payType, result);
            }
        }
    }
}
