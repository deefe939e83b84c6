/*
 * Handles Xiaomi push callbacks. A successful register command saves its single registration id
 * through TokenReporter, together with a region that DownloadState2 supplies only when its state
 * is valid. A received message is copied into a Bundle, posted on the shared handler under a wake
 * lock, and then sent as an intent to the service class held in PushChannelHelper. That intent,
 * when a service starts, is followed by a one-second wake lock.
 */
package com.draravik.sdk.push.mipush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

import app.logging.Logger;
import app.log.Log2;
import app.push.PushChannelHelper;
import app.push.token.TokenReporter;
import app.push.util.PushHelper;
import app.core3.StatusSource;
import app.net.info.NetworkUtils2;
import app.util.CommonUtils;
import lib.push.client.core.DownloadState2;
import app.push.util2.ContextHolder;

/**
 * Receives Xiaomi push messages as channel 2 tasks. It also forwards each message to
 * PushChannelHelper.serviceClass when that is set.
 */
public class MiPushMessageReceiver extends PushMessageReceiver {
    /**
     * Acts only on a register command whose argument list holds exactly one entry; any other
     * command, a null list or another count is just logged.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        String command = miPushCommandMessage.getCommand();
        Log2.info("bigo-push", "MiPushMessageReceiver#onCommandResult command=" + command);
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        if (arguments == null || !"register".equals(command)) {
            return;
        }
        if (arguments.size() == 1) {
            String regId = arguments.get(0);
            Context holderContext = ContextHolder.context;
            // region is null unless DownloadState2 holds valid info. Example: with no valid state
            // the id is saved as (regId, 2, null).
            String region = DownloadState2.getInstance(context).isValid() ? DownloadState2.getInstance(context).info.region : null;
            TokenReporter.INSTANCE.saveToken(regId, 2, region);
            Log2.info("bigo-push", "MiPushMessageReceiver#onCommandResult regId=" + regId + ", region=" + region);
        }
    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage miPushMessage) {
        Log2.info("bigo-push", "MiPushMessageReceiver#onReceiveMessage miPushMessage=" + miPushMessage);

        String topic = miPushMessage.getTopic();
        String content = miPushMessage.getContent();
        Map<String, String> extra = miPushMessage.getExtra();
        Bundle bundle = new Bundle();
        if (extra.entrySet() != null) {
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                bundle.putString(entry.getKey(), extra.get(entry.getKey()));
            }
        }
        // These three keys are written after the extras, so an extra named topic or content is
        // overwritten by the message's own value.
        bundle.putString("topic", topic);
        bundle.putString("content", content);
        bundle.putBoolean("extra_push_notified", miPushMessage.isNotified());

        // The application context must implement StatusSource; otherwise the cast throws here, and
        // nothing in this method catches it.
        int status = ((StatusSource) context.getApplicationContext()).getStatus();
        Log2.info("bigo-push", CommonUtils.newBuilderStr("handleMiPushMessage extras=").append(NetworkUtils2.toLogString(bundle)).toString());
        PushHelper.postWithWakeLock(context, solrilin.AppUtils.getOtherHandler(), new app.push.SendBroadcastTask(
                android.os.SystemClock.elapsedRealtime(), bundle.getString("content"), 2, context, status, bundle), "sg.bigo.sdk.push.xiaomi.wakeLock");

        if (PushChannelHelper.serviceClass == null) {
            Logger.error("bigo-push", "serviceComponent is not set!!!");
        }
        Class mServiceClass = PushChannelHelper.serviceClass;
        // Without a service class the method stops here, after the task has already been posted.
        if (mServiceClass == null) return;
        Intent intent = new Intent(context, mServiceClass);
        intent.setAction("dora.voice.changer.sdk.push.mipush.MIPUSH_MESSAGE");
        intent.putExtras(bundle);
        try {
            // A null result means no service was started, so no wake lock is taken. A thrown
            // exception is logged, and the wake lock is still taken.
            if (context.startService(intent) == null) {
                return;
            }
        } catch (Exception e) {
            Log2.exception("bigo-push", "PushUtil#startService error", e);
        }

        PowerManager pm = (PowerManager) context.getSystemService("power");
        // Level 1 is a partial wake lock. It is not reference-counted, and acquire(1000) lets it
        // release itself after one second, so it never needs an explicit release.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(1, "sg.bigo.sdk.push.startService.wakeLock");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire(1000);
    }
}
