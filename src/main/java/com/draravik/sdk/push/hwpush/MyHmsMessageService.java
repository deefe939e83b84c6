/*
 * Handles Huawei push callbacks. A message with non-empty data is wrapped in a Bundle and posted
 * as a channel 3 SendBroadcastTask under a wake lock, together with the status read from
 * PushHelper.context. Each new non-empty token is saved through TokenReporter, and token errors
 * are passed to the base class and then logged.
 */
package com.draravik.sdk.push.hwpush;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import app.log.Log2;
import app.push.token.TokenReporter;
import app.core3.StatusSource;
import app.push.util.PushHelper;
import app.net.info.NetworkUtils2;

public class MyHmsMessageService extends HmsMessageService {
    /**
     * An empty payload is only logged. Any Exception thrown while posting, including a failed
     * StatusSource cast of PushHelper.context, is caught and logged, so nothing reaches the HMS
     * caller.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            String msg = message.getData();
            Log2.info("bigo-push", "HwPushMessageReceiver#onMessageReceived : " + ", msgId = "
                    + message.getMessageId() + ", sendTs = " + message.getSentTime() + ", msg = " + msg);

            if (!TextUtils.isEmpty(msg)) {
                Bundle bundle = new Bundle();
                bundle.putString("extra_message", msg);

                StatusSource activity = (StatusSource) PushHelper.context;
                int status = activity.getStatus();
                Context context = PushHelper.context;

                Log2.info("bigo-push", "handleHwPushMessage extras=" + NetworkUtils2.toLogString(bundle));
                // The same payload goes to the task twice: once as the message body, read back
                // from the Bundle, and once inside the extras Bundle.
                String msgBody = bundle.getString("extra_message");
                // The task carries the receive time from elapsedRealtime, channel 3 and the status
                // read above, and the wake lock tag marks it as the Huawei path.
                PushHelper.postWithWakeLock(context, solrilin.AppUtils.getOtherHandler(), new app.push.SendBroadcastTask(
                        android.os.SystemClock.elapsedRealtime(), msgBody, 3, context, status, bundle), "sg.bigo.sdk.push.huawei.wakeLock");
                return;
            } else {
                Log2.error("bigo-push", "receive empty message.");
            }
        } catch (Exception e) {
            // The exception is included in the log line.
            Log2.error("bigo-push", "HwPushMessageReceiver#onMessageReceived error: " + e);
        }
    }

    @Override
    public void onNewToken(String token) {
        Log2.info("bigo-push", "HwPushMessageReceiver#onNewToken : " + "token = " + token);
        // A null or empty token is logged but never saved.
        if (!TextUtils.isEmpty(token)) {
            // Report the token under channel 3 without a region
            TokenReporter.INSTANCE.saveToken(
                    token,
                    3, "");
        }
    }

    @Override
    public void onTokenError(Exception e) {
        // The base class handles the error first, and the exception is logged afterwards.
        super.onTokenError(e);
        Log2.info("bigo-push", "HwPushMessageReceiver#onTokenError: " + e);
    }
}
