/*
 * Deletes two outdated notification channels, guarded by a stored preference flag that makes later
 * runs return at once. NotificationHelper schedules this task on a background executor while it is
 * being constructed.
 */
package app.notification;

import android.text.TextUtils;

import dora.voice.changer.R;

import app.pref.Preferences;
import app.pref.AppStatusPref;
import app.logging.ResourceStrings;
import app.core.AppState;
import app.logging.Logger;

public final class CleanDeprecatedChannelsTask implements Runnable {
    public final NotificationHelper manager;

    @Override // java.lang.Runnable
    public final void run() {
        NotificationHelper notificationHelper = this.manager;
        AppStatusPref store = Preferences.appStatus;
        if (store.deprecatedChannelsCleaned.get()) {
            return;
        }
        // These two string resources hold the ids of the channels to delete, resolved with the app
        // context.
        int[] channelNameIds = {R.string.j5, R.string.j8};
        for (int resId : channelNameIds) {
            String channelId = ResourceStrings.getString(AppState.getContext(), resId);
            // A channel is deleted only when its id is non-empty and the compat manager reports it
            // as existing.
            if (!TextUtils.isEmpty(channelId) && notificationHelper.compat.getNotificationChannel(channelId) != null) {
                notificationHelper.compat.deleteNotificationChannel(channelId);
                Logger.e("BigoNotificationManager", "delete Notification Channel " + channelId);
            }
        }
        // The flag is set even when no channel was found, so a finished run is never repeated.
        store.deprecatedChannelsCleaned.set(true);
        Logger.e("BigoNotificationManager", "cleanDeprecatedChannels finish");
    }

    public CleanDeprecatedChannelsTask(NotificationHelper notificationHelper) {
        this.manager = notificationHelper;
    }
}
