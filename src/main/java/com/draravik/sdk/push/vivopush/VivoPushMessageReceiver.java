/*
 * Receives callbacks from the vivo push client. Notification clicks are only logged. A new
 * registration id is logged and then handed to the token reporter to be saved as the push token.
 */
package com.draravik.sdk.push.vivopush;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import app.log.Log2;
import app.push.token.TokenReporter;

public class VivoPushMessageReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Log2.debug("sample-push", "VivoPushMessageReceiver#onNotificationMessageClicked : " + msg);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log2.debug("sample-push", "VivoPushMessageReceiver#onReceiveRegId : token = " + regId);
        // The 31 and the empty string are passed through unchanged; saveToken decides what they
        // mean.
        TokenReporter.INSTANCE.saveToken(regId, 31, "");
    }
}
