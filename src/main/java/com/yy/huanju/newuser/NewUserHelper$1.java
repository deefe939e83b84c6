/*
 * On an account info reply with result code 200, sets the shared SharePrefManager.sFlag to whether
 * flag is 1; other replies and timeouts leave it alone.
 */
package com.yy.huanju.newuser;

import com.yy.huanju.sharepreference.SharePrefManager;

import app.pcs.account.GetAccountInfoRes;

import sg.bigo.svcapi.RequestUICallback;

public class NewUserHelper$1 extends RequestUICallback<GetAccountInfoRes> {
    @Override
    public void onUIResponse(GetAccountInfoRes rsp) {
        if (rsp != null && rsp.resCode == 200) {
            SharePrefManager.sFlag = rsp.flag == 1;
        }
    }

    @Override
    public void onUITimeout() {

    }
}
