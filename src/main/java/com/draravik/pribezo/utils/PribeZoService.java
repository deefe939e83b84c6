/*
 * Runs as a foreground service that puts up one notification and keeps the app in the foreground.
 * onCreate and onStartCommand both call showForegroundNotification, and the isForeground flag
 * makes every call after the first do nothing. Configuration changes are handed on to
 * DrabeLorManager's shared instance.
 */
package com.draravik.pribezo.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.AppUtils;
import drabelor.window.DrabeLorManager;
import app.logging.Logger;
import app.notification2.NotifyUtil;
import app.notification.NotificationHelper;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.AppState;

public final class PribeZoService extends Service {
    /**
     * Becomes true only after startForeground has run, and nothing in this class sets it back to
     * false.
     */
    public boolean isForeground;

    public static final class PribeZoBinder extends Binder {
    }

    public final void showForegroundNotification() {
        if (!isForeground) {
            Logger.logInfo("PribeZoService", "setForeground");
            int smallIcon = NotifyUtil.getSmallIcon(AppState.getContext());
            String title = AppUtils2.getString2(R.string.c8n);
            String content = AppUtils2.getString2(R.string.c8m);
            NotificationHelper notificationHelper = null;
            // The notification is built on the shared helper's builder, created with a string
            // resource as its argument, and tapping it opens the app's launch intent.
            NotificationCompat.Builder builder = NotificationHelper.InstanceHolder.instance.createBuilder(AppUtils2.getString2(R.string.je));
            Intent intent = AppUtils.getLaunchIntent(getPackageManager(), AppState.getContext().getPackageName());
            // PendingIntent.FLAG_IMMUTABLE from API 23 on
            int pendingFlags = Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
            builder.setContentIntent(PendingIntent.getActivity(AppState.getContext(), 0, intent, pendingFlags)).setSmallIcon(smallIcon).setContentTitle(title).setTicker(title).setContentText(content).setWhen(System.currentTimeMillis());
            Notification notification = builder.build();
            startForeground(1011, notification);
            isForeground = true;
        }
    }

    /**
     * The binder has no methods, and each bind gets a new instance.
     */
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return new PribeZoBinder();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        String str = DrabeLorManager.TAG;
        DrabeLorManager.ManagerHolder managerHolder = null;
        managerHolder.INSTANCE.handleConfigurationChanged(configuration);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.logInfo("PribeZoService", "onCreate");
        showForegroundNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.logInfo("PribeZoService", "onStartCommand");
        showForegroundNotification();
        // 1 is Service.START_STICKY, so the system may recreate the service after killing it;
        // recreating it runs onCreate, which shows the notification again.
        return 1;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.logInfo("PribeZoService", "onUnbind");
        return super.onUnbind(intent);
    }
}
