/*
 * Passes the pay reply's resCode and description to ErrorCallback.onError for every reply, success
 * included, so the callback must check the code itself; a timeout calls nothing.
 */
package com.yy.huanju.commonModel.bbst;

import ktv.KtvPayRes;

import sg.bigo.svcapi.RequestUICallback;

public class KtvReqHelper$2 extends RequestUICallback<KtvPayRes> {
	public final KtvReqHelper this$0;
	public final KtvReqHelper.ErrorCallback val$listener;
	
	public KtvReqHelper$2(KtvReqHelper this$0, KtvReqHelper.ErrorCallback errorCallback) {
		this.this$0 = this$0;
		this.val$listener = errorCallback;
	}

	@Override
	public void onUIResponse(KtvPayRes res) {
		this.val$listener.onError(res.resCode, res.description);
	}

	@Override
	public void onUITimeout() {
	}
}
