/*
 * Tells whether the app may post notifications: 1 means allowed, -1 blocked, 0 unknown.
 * getNotificationState keeps the answer in static fields and calls queryNotificationState again
 * only after five minutes. On Android N and later the answer comes from NotificationManagerCompat;
 * earlier versions read the POST_NOTIFICATION app-op through reflection.
 */
package app.media.transfer;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class NotificationPermissionUtil {

    public static int notificationState;
    /**
     * Starts at 0, so the first getNotificationState call always queries.
     */
    public static long lastCheckTime;
    public static final long CACHE_DURATION = TimeUnit.MINUTES.toMillis(5);

    // Returns 1 when notifications are allowed, -1 when blocked, 0 when the state cannot be read.
    public static final int queryNotificationState(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : -1;
        } else {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(
                        "checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                // OP_POST_NOTIFICATION is a static field, so the argument passed to get is
                // ignored; its value is the op number that checkOpNoThrow expects.
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                int value = (int) opPostNotificationValue.get(Integer.class);
                int mode = (int) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg);
                // Every mode other than MODE_ALLOWED counts as blocked.
                return (mode == AppOpsManager.MODE_ALLOWED) ? 1 : -1;
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                // Any reflection failure or runtime error yields 0, the unknown state, instead of
                // throwing.
                return 0;
            }
        }
    }

    public static int getNotificationState(Context context) {
        long now = System.currentTimeMillis();
        // For example, after a query at time t, a call at t+4 min returns the cached value, and a
        // call at t+5 min queries again.
        if ((now - lastCheckTime) >= CACHE_DURATION) {
            notificationState = queryNotificationState(context);
            lastCheckTime = now;
        }
        return notificationState;
    }
}
