/*
 * Like KtvReqHelper$7 but for AliKtvRenewOrderAck: url and resCode go to onResult unchecked, and
 * the listener is never called on timeout.
 */
package com.yy.huanju.commonModel.bbst;

import ktv.AliKtvRenewOrderAck;

import sg.bigo.svcapi.RequestUICallback;

public class KtvReqHelper$8 extends RequestUICallback<AliKtvRenewOrderAck> {
	public final KtvReqHelper this$0;
	public final KtvReqHelper.StatusCallback val$listener;
	
	public KtvReqHelper$8(KtvReqHelper this$0, KtvReqHelper.StatusCallback statusCallback) {
		this.this$0 = this$0;
		this.val$listener = statusCallback;
	}

	@Override
	public void onUIResponse(AliKtvRenewOrderAck res) {
		this.val$listener.onResult(res.url, res.resCode);
	}

	@Override
	public void onUITimeout() {
	}
}
