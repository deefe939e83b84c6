package app.hello.main.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.media.transfer.BadgeUpdater;

/**
 * Badge count for vivo launchers: their notification-number broadcast.
 */
public final class VivoBadgeUpdater implements BadgeUpdater {
    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int count) {
        Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        intent.putExtra("packageName", context.getPackageName());
        intent.putExtra("className", componentName.getClassName());
        intent.putExtra("notificationNum", count);
        context.sendBroadcast(intent);
    }
}
