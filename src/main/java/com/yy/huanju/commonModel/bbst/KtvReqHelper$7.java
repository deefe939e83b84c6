/*
 * Forwards the url and resCode of an AliKtvRechargeOrderAck to StatusCallback.onResult without
 * checking the code, so failures arrive there too; a timeout calls nothing.
 */
package com.yy.huanju.commonModel.bbst;

import ktv.AliKtvRechargeOrderAck;

import sg.bigo.svcapi.RequestUICallback;

public class KtvReqHelper$7 extends RequestUICallback<AliKtvRechargeOrderAck> {
	public final KtvReqHelper this$0;
	public final KtvReqHelper.StatusCallback val$listener;
	
	public KtvReqHelper$7(KtvReqHelper this$0, KtvReqHelper.StatusCallback statusCallback) {
		this.this$0 = this$0;
		this.val$listener = statusCallback;
	}

	@Override
	public void onUIResponse(AliKtvRechargeOrderAck res) {
		this.val$listener.onResult(res.url, res.resCode);
	}

	@Override
	public void onUITimeout() {
	}
}
