/*
 * Handles the charge-info reply for a bind-and-recharge order and reports outcomes to the
 * listeners of the given KtvBindModel. A 200 reply starts a WeChat payment only when needBind is
 * set and payType is 1. A successful payment starts the bind timeout and then notifies listeners,
 * while a failed one only shows a toast. A 202 reply also starts the bind timeout before
 * notifying, and any other code is passed straight to the listeners.
 */
package app.ktv.pay;

import app.pay.WxPayListener;
import app.pay.WxPayManager;

import com.yy.huanju.commonModel.bbst.KtvReqHelper;
import com.yy.huanju.ktv.model.KtvBindModel;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.gift.WXChargeInfo;

/**
 * ktv bind pay result
 *
 */

public class KtvBindPayCallback implements KtvReqHelper.ChargeInfoCallback {
    /**
     * Taken from the constructor's pIsZero flag; together with payType 1 it decides whether a 200
     * reply leads to a payment.
     */
    public final boolean needBind;
    public final KtvBindModel model;
    public final int payType;

    public KtvBindPayCallback(KtvBindModel model, boolean pIsZero, int payType) {
        this.model = model;
        this.needBind = pIsZero;
        this.payType = payType;
    }

    @Override
    public void onChargeInfo(final WXChargeInfo chargeInfo, final int resultCode) {
        if (resultCode == 200) {
            // WeChat payments go through the one WxPayManager.
            WxPayManager payHelper = WxPayManager.getInstance();

            // For any other combination a 200 reply does nothing: no payment starts and no
            // listener is called.
            if (needBind && payType == 1) {
                payHelper.pay(chargeInfo, new WxPayListener() {
                    @Override
                    public void onWxPayResult(boolean result) {
                        if (result) {
                            //支付成功之后，走支付成功
                            KtvBindModel.startBindTimeout(model);
                            // Listeners are called in list order with the outer resultCode, which
                            // is 200 on this path.
                            for (int i = 0; i < model.listeners.size(); i++) {
                                model.listeners.get(i).onPayCallBack(payType, resultCode);
                            }
                        } else {
                            // This reads the resultCode field of the WxPayListener itself, not the
                            // outer parameter. A value of -2 shows the "6001" message, while 999
                            // and any other value show the "4000" message.
                            int code = this.resultCode;
                            if (code == 999) {
                                HelloToast.showResToastAt(KtvBindModel.getPayResultMessageRes(model, "4000"), 1);
                            } else if (code == -2) {
                                HelloToast.showResToastAt(KtvBindModel.getPayResultMessageRes(model, "6001"), 1);
                            } else {
                                HelloToast.showResToastAt(KtvBindModel.getPayResultMessageRes(model, "4000"), 1);
                            }
                        }
                    }
                });
            }
        } else if(resultCode == 202){

            // The 202 path starts the bind timeout without any payment step, then reports 202 to
            // each listener.
            KtvBindModel.startBindTimeout(model);
            for (int i = 0; i < model.listeners.size(); i++) {
                model.listeners.get(i).onPayCallBack(payType, resultCode);
            }
        }else {
            for (int i = 0; i < model.listeners.size(); i++) {
                model.listeners.get(i).onPayCallBack(payType, resultCode);
            }
        }

    }
}
