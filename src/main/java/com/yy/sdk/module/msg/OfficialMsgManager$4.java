/*
 * Handles the reply to a language-type update for OfficialMsgManager. It logs the response on
 * success and logs a warning on timeout, and changes no state.
 */
package com.yy.sdk.module.msg;

import app.logging.Logger;
import app.proto.pcs.UintResponse;
import app.util.CommonUtils;

import sg.bigo.svcapi.RequestCallback;

public class OfficialMsgManager$4 extends RequestCallback<UintResponse> {
    public final OfficialMsgManager this$0;

    public OfficialMsgManager$4(OfficialMsgManager officialMsgManager) {
        this.this$0 = officialMsgManager;
    }

    public void onResponse(UintResponse uIntResponse) {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("rec updateLangType res(");
        newBuilderStr.append(uIntResponse.toString());
        newBuilderStr.append(")");
        Logger.info("OfficalMsgManager", newBuilderStr.toString());
    }

    public void onTimeout() {
        Logger.warn("OfficalMsgManager", "updateLanguageType onTimeout");
    }
}
