/*
 * Forwards the wxChargeInfo and resCode of a recharge order ack to ChargeInfoCallback without
 * checking the code, so a failed reply reaches the listener too; a timeout never calls it.
 */
package com.yy.huanju.commonModel.bbst;

import ktv.WxKtvRechargeOrderAck;

import sg.bigo.svcapi.RequestUICallback;

public class KtvReqHelper$4 extends RequestUICallback<WxKtvRechargeOrderAck> {
    public final KtvReqHelper this$0;
    public final KtvReqHelper.ChargeInfoCallback val$listener;

    public KtvReqHelper$4(KtvReqHelper this$0, KtvReqHelper.ChargeInfoCallback chargeInfoCallback) {
        this.this$0 = this$0;
        this.val$listener = chargeInfoCallback;
    }

    @Override
    public void onUIResponse(WxKtvRechargeOrderAck res) {
        this.val$listener.onChargeInfo(res.wxChargeInfo, res.resCode);
    }

    @Override
    public void onUITimeout() {
    }
}
