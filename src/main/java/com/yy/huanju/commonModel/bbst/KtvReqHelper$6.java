/*
 * Same as KtvReqHelper$4 but for renew orders: wxChargeInfo and resCode go straight to
 * onChargeInfo whatever the code, and a timeout leaves the listener uncalled.
 */
package com.yy.huanju.commonModel.bbst;

import ktv.WxKtvRenewOrderAck;

import sg.bigo.svcapi.RequestUICallback;

public class KtvReqHelper$6 extends RequestUICallback<WxKtvRenewOrderAck> {
	public final KtvReqHelper this$0;
	public final KtvReqHelper.ChargeInfoCallback val$listener;
	
	public KtvReqHelper$6(KtvReqHelper this$0, KtvReqHelper.ChargeInfoCallback chargeInfoCallback) {
		this.this$0 = this$0;
		this.val$listener = chargeInfoCallback;
	}

	@Override
	public void onUIResponse(WxKtvRenewOrderAck res) {
		this.val$listener.onChargeInfo(res.wxChargeInfo, res.resCode);
	}

	@Override
	public void onUITimeout() {
	}
}
