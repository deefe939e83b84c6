/*
 * Handles the reply to a KTV bind request. It saves the token under ktvToken in the userinfo
 * preferences, then reports the outcome through the PayInfoHolder's model. Code 200 finishes the
 * bind with success, 404 sends each model listener the query part of payCode, and any other code
 * sends each listener the code itself.
 */
package com.yy.huanju.commonModel.bbst;

import android.content.SharedPreferences;
import android.net.Uri;

import com.draravik.MyApplication;
import com.yy.huanju.ktv.model.KtvBindModel;

import app.AppUtils;
import app.ktv.pay.PayInfoHolder;
import app.logging.Logger;
import ktv.BindKtvRes;

import sg.bigo.svcapi.RequestUICallback;

public class KtvReqHelper$1 extends RequestUICallback<BindKtvRes> {
    public final KtvReqHelper this$0;
    public final KtvReqHelper.KtvBindListener val$listener;
    public final String val$token;

    public KtvReqHelper$1(KtvReqHelper this$0, KtvReqHelper.KtvBindListener ktvBindListener, String str) {
        this.this$0 = this$0;
        this.val$listener = ktvBindListener;
        this.val$token = str;
    }

    @Override
    public void onUIResponse(BindKtvRes res) {
        KtvReqHelper.KtvBindListener listener = this.val$listener;
        int resCode = res.resCode;
        String token = this.val$token;
        // The listener must be a PayInfoHolder, or the cast fails and the error is only logged.
        PayInfoHolder handler = (PayInfoHolder) listener;
        try {
            MyApplication application = MyApplication.instance;
            // One counter serves both loops; only one branch runs, so it always starts at 0.
            int i = 0;
            // the token is stored whatever the result code is
            SharedPreferences.Editor editor = AppUtils.getSharedPreferences(application, "userinfo", 0).edit();
            editor.putString("ktvToken", token);
            editor.apply();
            if (resCode == 200) {
                KtvBindModel.finishBind(handler.model, true);
            } else if (resCode == 404) {
                String query = Uri.parse(handler.payCode).getQuery();
                for (; i < handler.model.listeners.size(); i++) {
                    handler.model.listeners.get(i).onTokenReceived(query);
                }
            } else {
                for (; i < handler.model.listeners.size(); i++) {
                    handler.model.listeners.get(i).onBindKtvFail(resCode);
                }
            }
        } catch (Exception e) {
            // Any exception from the preferences, the model or the listeners is logged and goes no
            // further; a timeout does nothing.
            Logger.error("KtvBindModel", "onKtvBind error", e);
        }
    }

    @Override
    public void onUITimeout() {
    }
}
