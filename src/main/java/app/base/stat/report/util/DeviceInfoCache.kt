package app.base.stat.report.util

import android.content.Context
import app.info.AppInfo
import app.info.AppInfoHolder
import app.net.info.NetworkUtils2
import app.push.util.AndroidIdHelper

/**
 * Device facts the stat records carry, kept once per process: MiscUtils.fillStaticsInfo fills the
 * empty ones and reads them back.
 */
object DeviceInfoCache {
    @JvmField
    var osVersion: String = ""

    @JvmField
    var locale: String = ""

    @JvmField
    var resolution: String = ""

    @JvmField
    var networkOperator: String = ""

    @JvmStatic
    fun getNetType(context: Context, info: AppInfo): Int = NetworkUtils2.getNetworkType(context)

    @JvmStatic
    fun getAndroidId(context: Context, info: AppInfo): String {
        AndroidIdHelper.loadAndroidId(context)
        return AndroidIdHelper.androidId ?: ""
    }

    /** The device id the app info holds; the caller falls back to its own when this is empty. */
    @JvmStatic
    fun getDeviceId(): String = AppInfoHolder.getProvider().info.deviceId ?: ""
}
