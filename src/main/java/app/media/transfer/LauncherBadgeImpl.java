/*
 * Sets the badge count by broadcasting a launcher intent that carries the count, the component
 * class name and the package name. A launcher listening for that action applies it, and nothing
 * reports back whether one did.
 */
package app.media.transfer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherBadgeImpl implements BadgeUpdater {
    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int count) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        intent.putExtra("notificationNum", count);
        intent.putExtra("className", componentName.getClassName());
        intent.putExtra("packageName", context.getPackageName());
        context.sendBroadcast(intent);
    }
}
