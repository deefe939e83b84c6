/*
 * Builds and posts the ongoing progress notification for an app update download. The constructor
 * captures the notification manager and the title. showProgress is meant to be called again and
 * again with the latest UpdateStatus. On its first call it records a start time and clears the
 * three update notification ids. Every call then posts under one fixed id, so each update replaces
 * the shown notification instead of adding a new one.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.core.AppState;
import app.logging.ResourceStrings;
import app.notification.NotificationHelper;
import app.util.CommonUtils;

import com.draravik.MainActivity;
import com.yy.huanju.settings.update.UpdateStatus;

import dora.voice.changer.R;

@SuppressLint({"UnspecifiedImmutableFlag", "WrongConstant"})
public class DownloadNotification {
    public final String appTitle;
    public final Context context;
    public final NotificationManager notificationManager;
    // -1 means no progress notification has been posted yet; the first showProgress sets it, and
    // it is reused as the notification's when-time so that time stays fixed across updates.
    public long notifyStartTime;

    public DownloadNotification(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
        this.appTitle = context.getResources().getString(R.string.ag0);
        this.notifyStartTime = -1L;
    }

    public final void cancelAllNotifications() {
        this.notificationManager.cancel(1777789349);
        this.notificationManager.cancel(1777789350);
        this.notificationManager.cancel(1777789351);
    }

    public final void showProgress(UpdateStatus updateStatus) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(this.context.getPackageName(), MainActivity.class.getName()));
        intent.setAction("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (this.notifyStartTime == -1) {
            this.notifyStartTime = System.currentTimeMillis();
            // Runs only on the first call, so any earlier notification under the three ids is gone
            // before progress appears.
            cancelAllNotifications();
        }
        NotificationCompat.Builder createBuilder = NotificationHelper.InstanceHolder.instance
                .createBuilder(ResourceStrings.getStringOrFallback(AppState.getContext(), R.string.j9));
        NotificationCompat.Builder smallIcon = createBuilder.setWhen(this.notifyStartTime).setSmallIcon(android.R.drawable.stat_sys_download);
        smallIcon.setOngoing(true);
        NotificationCompat.Builder contentText = smallIcon.setContentTitle(this.appTitle).setContentText(this.context.getText(R.string.a1n));
        contentText.setTicker(this.appTitle + " " + this.context.getString(R.string.a1k));
        long originFileSize = updateStatus.originFileSize;
        // Percent of bytes downloaded: 2_500_000 of 10_000_000 gives 250_000_000 / 10_000_000 =
        // 25, shown as "25%". The multiply is done in long, so it is not cut down to int first. A
        // size of zero or less gives an empty label instead of a division by zero.
        String percentText = originFileSize <= 0 ? "" : CommonUtils.concatIntString((int) ((updateStatus.localFileSize * 100) / originFileSize), "%");
        NotificationCompat.Builder contentInfo = contentText.setContentInfo(percentText);
        // Only an origin size of exactly -1 makes the bar indeterminate; other sizes of zero or
        // less still show a determinate bar, with no percent label.
        contentInfo.setProgress(updateStatus.getMaxProgress(), updateStatus.getProgress(), updateStatus.originFileSize == -1);
        // The PendingIntent flags differ from API 23 on; tapping reopens MainActivity as single
        // top.
        contentInfo.setContentIntent(PendingIntent.getActivity(this.context, 0, intent, Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728));
        this.notificationManager.notify(1777789349, contentInfo.build());
    }
}
