/*
 * Decides whether to show a battery whitelist guide and, if so, posts it to the main thread and
 * increments a show counter kept in preferences. On API 28 and up the trigger is background
 * restriction. On API 23 to 27 it is not being exempt from battery optimizations, and below 23
 * nothing happens. A remotely configured frequency caps how many times the guide appears, and a
 * frequency of 0 turns it off.
 */
package app.settings.hangingroom

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.util.Log
import app.pref.Preferences
import com.yy.huanju.config.HelloAppConfig
import com.yy.huanju.settings.hangingroom.VendorBatteryWhitelistSettings
import com.yy.huanju.settings.hangingroom.VendorBatteryWhitelistRequest
import app.core.AppState
import app.core.AppVersion2 as AppVersion
import sg.bigo.arch.base.runOnMainThread

class BatteryWhitelistGuideTask(private val context: Context): Runnable {
    override fun run() {
        val context = this.context
        // isBackgroundRestricted exists only from API 28, so this check must come before the API
        // 23 branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val activityManager: ActivityManager =
                AppState.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val isBackgroundRestricted = activityManager.isBackgroundRestricted
            // How many times the guide has already been shown, kept across runs in preferences.
            val batteryWhitelistGuideShowCount =
                Preferences.appPermission.batteryWhitelistGuideCount
                    .getValue()

            val batteryWhitelistGuideFrequency =
                HelloAppConfig.INSTANCE.getBatteryWhitelistGuideFrequency()
            Log.i(
                "HangingRoomSettingGuideUtil",
                StringBuilder()
                    .append("isBackgroundRestricted:").append(isBackgroundRestricted)
                    .append(",batteryWhitelistGuideShowCount:")
                    .append(batteryWhitelistGuideShowCount)
                    .append(",batteryWhitelistGuideFrequency:")
                    .append(batteryWhitelistGuideFrequency)
                    .toString()
            )
            // Example: with frequency 3 and count 2 the guide is shown and 3 is stored; the next
            // run sees 3 < 3 as false and stops. Frequency 0 never shows it.
            if (batteryWhitelistGuideFrequency != 0 &&
                isBackgroundRestricted &&
                batteryWhitelistGuideShowCount < batteryWhitelistGuideFrequency
            ) {
                // The guide only runs later on the main thread, so the counter is written right
                // after posting it, not after it has run.
                runOnMainThread(VendorBatteryWhitelistSettings(context))
                val appPermission = Preferences.appPermission
                appPermission.batteryWhitelistGuideCount
                    .writeValue(batteryWhitelistGuideShowCount + 1)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager: PowerManager =
                AppState.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isIgnoringBatteryOptimizations: Boolean =
                powerManager.isIgnoringBatteryOptimizations(AppVersion.getPackageName3())
            val batteryWhitelistGuideShowCount2 =
                Preferences.appPermission.batteryWhitelistGuideCount
                    .getValue()

            val batteryWhitelistGuideFrequency2 =
                HelloAppConfig.INSTANCE.getBatteryWhitelistGuideFrequency()
            Log.i(
                "HangingRoomSettingGuideUtil",
                StringBuilder()
                    .append("isIgnoringBatteryOptimizations:")
                    .append(isIgnoringBatteryOptimizations)
                    .append(",batteryWhitelistGuideShowCount:")
                    .append(batteryWhitelistGuideShowCount2)
                    .append(",batteryWhitelistGuideFrequency:")
                    .append(batteryWhitelistGuideFrequency2)
                    .toString()
            )
            // Same cap and off switch as above, but triggered when the app is not exempt from
            // battery optimizations.
            if ((
                        (
                                batteryWhitelistGuideFrequency2 != 0 &&
                                        !isIgnoringBatteryOptimizations
                                ) &&
                                batteryWhitelistGuideShowCount2 < batteryWhitelistGuideFrequency2
                        )
            ) {
                runOnMainThread(VendorBatteryWhitelistRequest(context))
                val appPermission2 = Preferences.appPermission
                appPermission2.batteryWhitelistGuideCount
                    .writeValue(batteryWhitelistGuideShowCount2 + 1)
            }
        }
    }
}
