package com.yy.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.notification2.NotifyUtil;

/**
 * Started by YYService below API 25 while YYService is briefly in the foreground: it takes the
 * same foreground notification (id 1004) and drops it at once, then stops, so the notification
 * does not stay visible.
 */
public class InnerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotifyUtil.startForegroundNotify(this);
        stopForeground(true);
        stopSelf();
        return START_NOT_STICKY;
    }
}
