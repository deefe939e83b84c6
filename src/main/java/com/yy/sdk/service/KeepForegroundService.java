/*
 * Keeps the process in the foreground while a chat room is active but its screen is not shown.
 * startKeepRoomForeground starts this service with the keep-foreground action. onStartCommand
 * checks that action, builds an ongoing notification that opens the chat room (or resumes a call
 * when banners are enabled) and promotes the service with startForeground.
 * cancelKeepRoomForeground stops the service, which ends the foreground state; binding returns no
 * binder.
 */
package com.yy.sdk.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import dora.voice.changer.R;

import java.util.HashMap;

import app.util.CommonUtils;
import app.logging.Logger;
import app.notification.NotificationHelper;
import app.notification2.NotifyUtil;

public class KeepForegroundService extends Service {
    private static final String TAG = "KeepForegroundService";

    public IBinder onBind(Intent intent) {
        return null;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        handleKeepForegroundIntent(intent);
        // The return value tells the system how to restart the service; a restart may deliver a
        // null intent, which handleKeepForegroundIntent rejects.
        return 1;
    }

    public boolean handleKeepForegroundIntent(Intent intent) {
        // Only the action sent by startKeepRoomForeground triggers the notification; a null intent
        // or any other action returns false with no side effects.
        if (intent == null || !"dora.voice.changer.startKeepForegroundNotify".equals(intent.getAction())) {
            return false;
        }
        startForegroundForKeepAlive();
        return true;
    }

    private void startForegroundForKeepAlive() {
        HashMap<Long, Pair<Integer, Long>> notifyRecords = NotifyUtil.sChatNotifyRecords;
        String title = getString(R.string.lc);
        String content = getString(R.string.m2);
        int smallIcon = NotifyUtil.getSmallIcon(this);
        // The builder comes from the shared NotificationHelper, on the R.string.j6 channel.
        NotificationCompat.Builder createBuilder = NotificationHelper.InstanceHolder.instance.createBuilder(getString(R.string.j6));
        createBuilder.setSmallIcon(smallIcon).setContentTitle(title).setTicker(title).setContentText(content);
        boolean bannerEnabled = NotifyUtil.sBannerEnabled;
        // With banners enabled, tapping the notification resumes the ongoing call; otherwise it
        // just opens the chat room.
        Intent intent = bannerEnabled ? new Intent("dora.voice.changer.OPEN_CHATROOM_CALL") : new Intent("dora.voice.changer.OPEN_CHAT_ROOM");
        if (bannerEnabled) {
            intent.putExtra("extra_resume_call", true);
            intent.addFlags(67108864);
            intent.addFlags(536870912);
        } else {
            intent.setFlags(268435456);
        }
        Notification notification = null;
        try {
            // The PendingIntent flag is set only from API 23 on; earlier versions pass 0.
            int flags = Build.VERSION.SDK_INT < 23 ? 0 : 67108864;
            createBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, flags));
            createBuilder.setOngoing(true);
            notification = createBuilder.build();
        } catch (Exception e) {
            Logger.exception("NotifyUtil", "createChatRoomCallingNotify build notification error", e);
        }
        StringBuilder builderStr = CommonUtils.newBuilderStr("startForegroundForKeepAlive. notification:");
        String state = "null";
        if (notification != null) {
            state = "not null";
        }
        CommonUtils.logBuilderStrE(builderStr, state, TAG);
        if (notification != null) {
            try {
                // A fixed id means a repeated start replaces this notification instead of adding a
                // second one.
                startForeground(1009, notification);
            } catch (Exception e2) {
                Logger.exception(TAG, "startForegroundForKeepAlive: e", e2);
            }
        }
    }

    /**
     * Also usable from outside the service: it only sends the start intent, and onStartCommand
     * does the rest.
     */
    public static void startKeepRoomForeground(Context context) {
        Logger.info(TAG, "startKeepRoomForeground for keep room alive when device no displaying main chatroom ui");
        try {
            Intent intent = new Intent(context, KeepForegroundService.class);
            intent.setAction("dora.voice.changer.startKeepForegroundNotify");
            context.startService(intent);
        } catch (Exception e) {
            Logger.exception(TAG, "startKeepRoomForeground: e", e);
        }
    }

    public static void cancelKeepRoomForeground(Context context) {
        Logger.info(TAG, "cancelKeepRoomForeground. stop keep room alive when ui come back room or room session ended");
        try {
            // Stopping the service also removes its foreground notification.
            context.stopService(new Intent(context, KeepForegroundService.class));
        } catch (Exception e) {
            Logger.exception(TAG, "cancelKeepRoomForeground: e", e);
        }
    }
}
