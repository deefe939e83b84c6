/*
 * Wraps NotificationManagerCompat for the app context and creates notification builders, letting
 * an optional static listener see each channel id used. The single instance lives in
 * InstanceHolder. While it is being built, it schedules CleanDeprecatedChannelsTask on the
 * background executor.
 */
package app.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.core.AppState;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class NotificationHelper {
    public NotificationManagerCompat compat;
    public Context context;

    public static class InstanceHolder {
        /**
         * Built on first access to InstanceHolder; JVM class initialization runs once, so
         * concurrent first callers share one instance.
         */
        public static NotificationHelper instance = new NotificationHelper();
    }

    public interface ChannelBuilderListener {
        void onChannelUsed(NotificationManagerCompat notificationManagerCompat, String str);
    }

    /**
     * Static and shared by all callers; when null, createBuilder skips the notification.
     */
    public static ChannelBuilderListener listener;

    private NotificationHelper() {
        Context appContext = AppState.getContext();
        this.context = appContext;
        this.compat = NotificationManagerCompat.from(appContext);
        AppExecutors executors = AppExecutors.k();
        TaskType taskType = TaskType.BACKGROUND;
        // Cleanup runs off the calling thread, so the constructor returns before old channels are
        // removed.
        executors.h(taskType, new AppExecutors.RunnableTask(executors, new CleanDeprecatedChannelsTask(this)), null, null);
    }

    public NotificationCompat.Builder createBuilder(String channelId) {
        ChannelBuilderListener channelBuilderListener = listener;
        if (channelBuilderListener != null) {
            channelBuilderListener.onChannelUsed(this.compat, channelId);
        }
        return new NotificationCompat.Builder(this.context, channelId);
    }
}
