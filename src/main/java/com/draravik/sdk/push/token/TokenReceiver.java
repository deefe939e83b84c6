/*
 * Handles two push-token broadcast actions and ignores a null intent or any other action. One
 * action schedules the shared report task again. The other reports the token from the "token"
 * extra as invalid and sets a flag saying an invalid token exists.
 */
package com.draravik.sdk.push.token;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.log.Log2;
import app.push.PushConstants;
import app.push.util.PushHelper;
import app.push.util.PushTaskHelper;

public class TokenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if ("ACTION_REGET_TOKEN".equals(intent.getAction())) {
            PushConstants config = PushConstants.instance;
            // Gives up once the shared counter reaches 10; this receiver only reads reportCount
            // and never changes it.
            if (config.reportCount >= 10) {
                Log2.warn("sample-push", "re get token times over 10.");
                return;
            }
            // Removing the task before posting it means several broadcasts within 3 seconds
            // collapse into one run, 3000 ms after the last one.
            config.handler.removeCallbacks(config.reportTask);
            config.handler.postDelayed(config.reportTask, 3 * 1000);
        } else if ("ACTION_INVALID_FCM_TOKEN".equals(intent.getAction())) {
            String token = intent.getStringExtra("token");
            PushTaskHelper.reportInvalidToken(PushHelper.context, token, 1);
            PushHelper.setInvalidTokenExisted(true);
        }
    }
}
