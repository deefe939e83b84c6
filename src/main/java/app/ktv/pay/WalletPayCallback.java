/*
 * Handles the status reply for an Alipay bind-and-recharge order. Only a 200 reply with needBind
 * set, payType 2 and a non-null activity requests the wallet order with the token. A "9000" status
 * shows its message and reports payType and 200 to each listener. Other statuses show a mapped
 * message if there is one. Non-200 replies are forwarded to the listeners unchanged.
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
 * wallet order result
 *
 */

public class WalletPayCallback implements KtvReqHelper.StatusCallback {
    /**
     * activity the wallet order is requested from
     */
    public final Activity activity;

    /**
     * ktv bind model whose listeners get the pay result
     */
    public final KtvBindModel model;

    /**
     * Taken from the constructor's isZero flag; it gates the wallet order together with payType 2.
     */
    public final boolean needBind;

    public final int payType;

    public WalletPayCallback(KtvBindModel model, boolean isZero, int payType, Activity pActivity) {
        this.model = model;
        this.needBind = isZero;
        this.payType = payType;
        activity = pActivity;
    }

    /**
     * @param token passed on to the wallet order request
     * @param result request result code, 200 on success
     */
    @Override
    public void onResult(String token, int result) {
        if (result == 200) {
            // If needBind is false or payType is not 2, a 200 reply is dropped silently.
            if (needBind && payType == 2) {
                if (activity != null) {
                    WalletManager.Holder.instance.requestOrder(activity, token, new AliPayHelper.Callback() {
                        @Override
                        public void onPayResult(AliPayResult requestOrderResult) {
                            if ("9000".equals(requestOrderResult.resultStatus)) {
                                HelloToast.showResToastAt(KtvBindModel.getPayResultMessageRes(model, requestOrderResult.resultStatus), 1);
                                for (int i = 0; i < model.listeners.size(); i++) {
                                    // Here result is the captured outer value 200, not the Alipay
                                    // status, so the listeners see (payType, 200).
                                    model.listeners.get(i).onPayCallBack(payType, result);
                                }
                            } else {
                                // A failed status is not passed to the listeners; only a toast is
                                // shown, and only when a message is mapped.
                                int msgRes = KtvBindModel.getPayResultMessageRes(model, requestOrderResult.resultStatus);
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
