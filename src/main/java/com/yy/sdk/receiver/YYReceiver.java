/*
 * Turns any received broadcast into a check request: it logs the action, then starts YYService
 * with the CHECK action.
 */
package com.yy.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.sdk.service.YYService;

import app.util.CommonUtils;
import app.logging.Logger;

public class YYReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        CommonUtils.logEStrs("YYReceiver:", intent.getAction(), "huanju-biz");
        int i = YYService.defaultFlags;
        Intent intent2 = new Intent(context, YYService.class);
        intent2.setAction("dora.voice.changer.service.CHECK");
        // startService can throw, for example when background starts are refused; the exception is
        // only logged, and the send message below is logged either way.
        try {
            context.startService(intent2);
        } catch (Exception e) {
            Logger.exception("YYService", "check: ", e);
        }
        Logger.info("YYService", "send dora.voice.changer.service.CHECK");
    }
}
