/*
 * Sets an app icon badge count by posting a notification whose message count is set through
 * reflection. The launcher's ResolveInfo is looked up once and cached in a field, and its icon
 * resource becomes the notification's small icon. If no launcher resolves, or the reflective field
 * or method lookup fails, nothing is posted and the call ends quietly.
 */
package app.media.transfer;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.core.app.NotificationCompat;

import dora.voice.changer.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.logging.Logger;
import app.notification.NotificationHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class HomeBadgeUpdater implements BadgeUpdater {

    public ResolveInfo homeResolveInfo;

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int count) {
        Intent mIntent;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        // While the cache stays null the lookup is repeated on every call until some home activity
        // resolves.
        if (homeResolveInfo == null) {
            mIntent = new Intent(Intent.ACTION_MAIN);
            mIntent.addCategory(Intent.CATEGORY_HOME);
            homeResolveInfo = context.getPackageManager().resolveActivity(mIntent, PackageManager.MATCH_DEFAULT_ONLY);
        }
        ResolveInfo resolveInfo = homeResolveInfo;
        if (resolveInfo == null) {
            return;
        }

        // Title and text are left empty, so the notification carries just the icon and, below, the
        // count.
        NotificationCompat.Builder builder = NotificationHelper.InstanceHolder.instance.createBuilder(context.getString(R.string.j_));
        builder.setContentTitle("").setContentText("").setSmallIcon((resolveInfo).getIconResource());
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");
        try {
            // The field and the setMessageCount method are looked up on the runtime classes; any
            // lookup or invoke failure jumps to the outer catch before notify, so no notification
            // is posted.
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Intrinsics.checkNotNullExpressionValue(field, "notification::class.java…ield(\"extraNotification\")");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            Intrinsics.checkNotNullExpressionValue(method, "extraNotification.javaCl\u2026:class.javaPrimitiveType)");
            method.invoke(extraNotification, count);

            NotificationHelper notificationHelper = NotificationHelper.InstanceHolder.instance;
            try {
                // Tag null and id 0 are fixed, so each call replaces the previously posted badge
                // notification instead of adding another.
                notificationHelper.compat.notify(null, 0, notification);
            } catch (Exception e) {
                Logger.error("BigoNotificationManager", "notify notification with listener caught an exception.", e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
