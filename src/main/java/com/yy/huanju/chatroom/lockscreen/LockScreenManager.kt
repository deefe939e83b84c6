package com.yy.huanju.chatroom.lockscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.compat.guide.BatteryWhitelistHelper
import app.core.AppState
import app.media.transfer.NotificationPermissionUtil
import app.pref.Preferences
import com.yy.huanju.compat.CommonCompat

/**
 * The lock-screen room page: the daily report of its setting, the settings pages the ROM guides
 * open, and whether the full-screen notification that starts it is up.
 */
object LockScreenManager {
    private const val REPORT_INTERVAL_MS = 24 * 60 * 60 * 1000L

    /** True while the full-screen notification posted on screen-off is up. */
    var notificationShown = false

    /**
     * Reports the lock-screen show setting with the do-not-disturb and notification states, at
     * most once a day.
     */
    @JvmStatic
    fun checkLockScreen() {
        val now = System.currentTimeMillis()
        val lastReportTime = Preferences.appStatus.lastLockScreenStatusReportTime
        if (now - lastReportTime.getValue() < REPORT_INTERVAL_MS) {
            return
        }
        lastReportTime.setValue(now)
        val context = AppState.getContext()
        val dndMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            Settings.Global.getInt(context.contentResolver, "zen_mode", 0) != 0
        LockScreenReportStat.ACTION_LOCK_SCREEN_SHOW_STATUS.report(
            mapOf(
                "lock_screen_show_status" to if (Preferences.appStatus.isLockScreenShowStatusOpen.getValue()) "1" else "0",
                "dnd_mode" to if (dndMode) "1" else "0",
                "notification_status" to if (NotificationPermissionUtil.getNotificationState(context) == 1) "1" else "0"
            )
        )
    }

    /** The ROM's page for showing the app on the lock screen. */
    @JvmStatic
    fun openLockScreenSettings(context: Context) {
        BatteryWhitelistHelper.getInstance().openLockScreenSettings(context)
    }

    /** The do-not-disturb guide was confirmed: the user is taken to the lock-screen setting. */
    @JvmStatic
    fun onGuideConfirmed(context: Context) {
        openLockScreenSettings(context)
    }

    /** The app's notification settings, or its detail page where those cannot be opened. */
    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (!CommonCompat.startActivityIfExported(context, intent)) {
            CommonCompat.startActivityIfExported(
                context,
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            )
        }
    }
}
