/*
 * Reacts to every broadcast it receives, whatever the action, by dropping the local upload records
 * and then invalidating the token on the server.
 */
package com.draravik.sdk.push.token;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.push.token.TokenReporter;
import app.push.token.TokenUploadRecord;

public class AccountChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 账号变化，先清空本地记录
        TokenUploadRecord.clearAll();
        TokenReporter.INSTANCE.invalidateTokenOnServer();
    }
}
