/*
 * Posts the hanging-room setting guide notification and decides whether that guide applies on the
 * current device. showHangingRoomGuideNotification builds a notification that opens the settings
 * page, replaces any earlier one with the same id, and records in preferences that the guide was
 * shown today. It also sends an exposure stat event. shouldShowGuide combines battery-whitelist
 * device support with two stored setting flags; callers would check it before posting.
 */
package app.settings.hangingroom;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;
import com.yy.huanju.util.GsonUtils;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.compat.guide.BatteryWhitelistHelper;
import app.download2.DateUtils2;
import app.logging.Logger;
import app.livestats.StatisManager;
import app.notification.NotificationHelper;
import app.notification2.NotifyUtil;
import app.pref.Preferences;
import app.util.CommonUtils;

public final class HangingRoomGuideNotifier {
    /**
     * Each failing step is caught and logged, so the method never throws from notification work;
     * the preference write and stat report run even if the notification could not be built or
     * posted.
     */
    public static final void showHangingRoomGuideNotification(final Context context) {
        HashMap<Long, Pair<Integer, Long>> hashMap = NotifyUtil.sChatNotifyRecords;
        String title = context.getString(R.string.afu);
        String content = context.getString(R.string.aft);
        int smallIcon = NotifyUtil.getSmallIcon(context);
        NotificationCompat.Builder createBuilder = NotificationHelper.InstanceHolder.instance.createBuilder(context.getString(R.string.j6));
        createBuilder.setSmallIcon(smallIcon).setContentTitle(title).setTicker(title).setContentText(content);
        Intent intent = new Intent("dora.voice.changer.OPEN_SETTING_PAGE");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            // FLAG_ACTIVITY_CLEAR_TOP and SINGLE_TOP set above make a tap reuse an existing
            // settings activity instead of stacking a new one; the PendingIntent flags differ by
            // API level at 23.
            createBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= 23 ? 1275068416 : 1207959552));
            createBuilder.setAutoCancel(true);
            NotificationHelper cancelHelper = NotificationHelper.InstanceHolder.instance;
            try {
                // Cancelling id 1005 before notifying with the same id leaves at most one guide
                // notification in the tray at a time.
                cancelHelper.compat.cancel(null, 1005);
            } catch (Exception e) {
                Logger.e("BigoNotificationManager", "cancel notification caught an exception.", e);
            }
            NotificationHelper notifyHelper = NotificationHelper.InstanceHolder.instance;
            Notification notification = createBuilder.build();
            try {
                notifyHelper.compat.notify(null, 1005, notification);
            } catch (Exception e) {
                Logger.e("BigoNotificationManager", "notify notification with listener caught an exception.", e);
            }
        } catch (Exception e) {
            Logger.e("NotifyUtil", "createHangingRoomSettingGuideNotify build notification error", e);
        }
        // The state is saved after the try block, so it is marked notified even when building or
        // posting failed.
        GuideNotifyState guideNotifyState = new GuideNotifyState();
        // The time is stored as a formatted date string rather than a timestamp, so later readers
        // can only compare by calendar day.
        String longToStr = DateUtils2.formatDotDate(System.currentTimeMillis());
        guideNotifyState.setNotifyTime(longToStr);
        guideNotifyState.setNotified(true);
        // The state is stored as a JSON string under the todayHangingGuide preference, using
        // GuideNotifyState's serialized keys.
        Preferences.appPermission.todayHangingGuide.setValue(GsonUtils.toJson(guideNotifyState));
        HangingRoomSettingStatReport report = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_NOTIFICATION_EXPOSE;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // putActionAndLog fills the map for the exposure report and logs it; the same map is then
        // passed to reportEvent.
        CommonUtils.putActionAndLog(report, map, "action", "send hanging room setting stat : ", map);
        StatisManager.instance.reportEvent("0502001", map);
    }

    /**
     * Three cases: unsupported device gives false; a supported, non-special device follows only
     * HangingRoomSetting; a special device needs both SleepModeSetting and HangingRoomSetting to
     * be true.
     */
    public static final boolean shouldShowGuide() {
        boolean show = false;
        if (!BatteryWhitelistHelper.getInstance().isSupported()) {
            return false;
        }
        if (!BatteryWhitelistHelper.getInstance().isSpecialDevice()) {
            return Preferences.StatPrefHolder.HangingRoomSetting.getValue();
        }
        // For example, a special device with SleepModeSetting false returns false even when
        // HangingRoomSetting is true.
        if (Preferences.StatPrefHolder.SleepModeSetting.getValue() && Preferences.StatPrefHolder.HangingRoomSetting.getValue()) {
            show = true;
        }
        return show;
    }
}
