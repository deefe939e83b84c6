/*
 * Logs each received broadcast action under the keep_live tag and passes the action string on to
 * YYGlobals.forwardToService; the context and extras are not used.
 */
package com.yy.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.logging.Logger;
import app.login.YYGlobals;

public class KeepLiveReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.info("keep_live", "onReceive: " + action);
        YYGlobals.forwardToService(action);
    }
}
