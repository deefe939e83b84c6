/*
 * Callback for the entered-room request whose reply and timeout are both ignored, so its outcome
 * never reaches any caller.
 */
package com.yy.huanju.commonModel.bbst;

import ktv.KtvEnteredRoomRes;

import sg.bigo.svcapi.RequestUICallback;

public class KtvReqHelper$3 extends RequestUICallback<KtvEnteredRoomRes> {
    public final KtvReqHelper this$0;

    public KtvReqHelper$3(KtvReqHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onUIResponse(KtvEnteredRoomRes res) {
    }

    @Override
    public void onUITimeout() {
    }
}
