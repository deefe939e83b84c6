/*
 * Posts and cancels one ongoing debug notification that shows a uid and a connection flag, and
 * does nothing unless debugEnabled is set. lastUid and lastConnected hold the pair last posted, so
 * showDebugNotification rebuilds and reposts only when either value changes. hideDebugNotification
 * cancels under the same id and resets lastUid to -1, so a later show with any other uid posts
 * again.
 */
package solrilin;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.core.AppState;
import app.logging.Logger;
import app.logging.ResourceStrings;
import app.notification.NotificationHelper;
import dora.voice.changer.R;

public final class DebugNotifier {
    /**
     * -1 means nothing is shown; a show with the same uid and flag as last time skips the repost.
     */
    public static int lastUid = -1;
    public static boolean lastConnected = false;
    public static boolean debugEnabled = false;

    public static void hideDebugNotification(Context context) {
        if (!debugEnabled) {
            return;
        }
        lastUid = -1;
        Logger.info("huanju-biz", "hide debug");
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(-2650349);
    }

    public static void showDebugNotification(Context context, int uid, boolean conn) {
        if (!debugEnabled) {
            return;
        }
        // Example: calling show(ctx, 5, true) twice in a row posts once, because the second call
        // sees the same pair and returns.
        if (lastUid != uid || lastConnected != conn) {
            lastUid = uid;
            lastConnected = conn;
            // The mask prints uid as unsigned, so -1 appears as 4294967295.
            String debugDetailStr = "uid:" + (uid & 0xffffffffL) + ";connected:" + conn;
            NotificationCompat.Builder builder = NotificationHelper.InstanceHolder.instance.createBuilder(ResourceStrings.getString(AppState.getContext(), R.string.j9));
            builder.setOngoing(true);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(android.R.drawable.stat_notify_sync);
            builder.setContentTitle("Hello debug");
            builder.setContentText(debugDetailStr);
            builder.setTicker(debugDetailStr);
            Logger.info("huanju-biz", "show debug:" + debugDetailStr);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(), Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728));
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(-2650349, builder.build());
        }
    }
}
