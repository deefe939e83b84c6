package app.main.modules.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * System permission screens opened from the settings pages.
 */
object SettingsPermissionManager {
    /** Opens the system prompt that asks to exempt the package from battery optimizations. */
    @JvmStatic
    fun requestIgnoreBatteryOptimization(context: Context, packageName: String) {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName"))
        context.startActivity(intent)
    }
}
