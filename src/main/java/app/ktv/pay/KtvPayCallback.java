/*
 * Handles the charge-info reply for a renew order and reports outcomes to the listeners of the
 * given KtvBindModel. A 200 reply starts a WeChat payment only for payType 1. On success it shows
 * the "9000" message and then sends each listener onTimeout followed by the pay result. On failure
 * it shows a toast chosen by the listener's own result code. A 202 reply sends the same
 * timeout-then-result pair without paying, and other codes only report the result.
 */
package app.ktv.pay;

import app.pay.WxPayListener;
import app.pay.WxPayManager;

import com.yy.huanju.commonModel.bbst.KtvReqHelper;
import com.yy.huanju.ktv.model.KtvBindModel;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.gift.WXChargeInfo;

/**
 * ktv pay result
 *
 */

public class KtvPayCallback implements KtvReqHelper.ChargeInfoCallback {
    public final KtvBindModel model;
    public final int payType;

    public KtvPayCallback(KtvBindModel model, int payType) {
        this.model = model;
        this.payType = payType;
    }

    @Override
    public void onChargeInfo(final WXChargeInfo chargeInfo, final int resultCode) {
        if (resultCode == 200) {
            // WeChat payments go through the one WxPayManager.
            WxPayManager payHelper = WxPayManager.getInstance();
            // With any other pay type a 200 reply is a no-op.
            if (payType == 1) {
                payHelper.pay(chargeInfo, new WxPayListener() {
                    @Override
                    public void onWxPayResult(boolean result) {
                        if (result) {
                            HelloToast.showResToastAt(KtvBindModel.getPayResultMessageRes(model, "9000"), 1);
                            // Each listener gets onTimeout and then onPayCallBack before the next
                            // listener is called.
                            for (int i = 0; i < model.listeners.size(); i++) {
                                model.listeners.get(i).onTimeout();
                                model.listeners.get(i).onPayCallBack(payType, resultCode);
                            }
                        } else {
                            // This is the WxPayListener's own resultCode field, not the outer
                            // parameter. A value of -2 maps to the "6001" message, and everything
                            // else maps to "4000".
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
            for (int i = 0; i < model.listeners.size(); i++) {
                model.listeners.get(i).onTimeout();
                model.listeners.get(i).onPayCallBack(payType, resultCode);
            }
        }else {
            // Codes other than 200 and 202 skip onTimeout.
            for (int i = 0; i < model.listeners.size(); i++) {
                model.listeners.get(i).onPayCallBack(payType, resultCode);
            }
        }

    }
}
