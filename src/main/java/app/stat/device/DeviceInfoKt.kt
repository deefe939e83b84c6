/*
 * Top-level helpers that collect device, app and user fields for stat reporting, mostly read from
 * the Config's InfoProvider with "" in place of null. Several values are kept in file-level
 * variables: the screen resolution and OS version once computed, the locale and SIM operator for
 * ten minutes, and the Android ID once non-empty. The Android ID and SIM operator are read only
 * when canGetPrivacyInfo allows it; otherwise the current cache, possibly empty, is returned.
 * Nothing here is synchronized, so concurrent first calls may each compute and write a cache.
 */
@file:JvmName("DeviceInfoKt")

package app.stat.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.WindowManager
import app.AppUtils
import app.guard.device.TelephonyGuard
import app.stat.core.log.LogHelper
import java.util.Locale
import java.util.UUID
import sg.bigo.sdk.stat.config.Config
import sg.bigo.sdk.stat.config.InfoProvider
import sg.bigo.sdk.stat.util.MD5Utils

private var deviceIdCache = ""
private var deviceIdCachedAt = 0L


/**
 * Recomputed on every read as whole seconds since the epoch, so 1500 ms gives "1".
 */
val timestampSeconds get() = (System.currentTimeMillis() / 1000).toString()

var androidIdCache = ""

@SuppressLint("HardwareIds")
fun getAndroidId(context: Context, infoConfig: InfoProvider): String {
    // An empty cache means the lookup is tried again on the next call, including after a throw.
    if (androidIdCache.isEmpty() && infoConfig.canGetPrivacyInfo()) {
        try {
            androidIdCache =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
    return androidIdCache
}

fun getUserId2(config: Config): String {
    config.apply {
        // Picks the first usable id: a non-empty userId, else a non-zero uid64, else a non-zero
        // uid read as unsigned so -1 becomes "4294967295", else "".
        infoProvider.userId?.takeIf { it.isNotEmpty() }?.let { return it }
        infoProvider.uid64.takeIf { it != 0L }?.let { return it.toString() }
        infoProvider.uid.takeIf { it != 0 }?.let { return it.toUInt().toString() }
        return ""
    }
}

fun getAppChannel2(config: Config): String {
    return config.infoProvider.appChannel ?: ""
}

fun getCountryCode2(config: Config): String {
    return config.infoProvider.countryCode ?: ""
}

fun getDisplayPoint(context: Context): Point {
    val width = context.resources.displayMetrics.widthPixels
    val height = context.resources.displayMetrics.heightPixels
    return Point(width, height)
}

/**
 * Uses InfoProvider.deviceId when non-empty. Otherwise it takes the id saved under "deviceId" in
 * the "deviceId" preferences, appends the package name and hashes the result with MD5Utils.md5. If
 * neither exists it gives "".
 */
fun getDeviceId2(config: Config, context: Context): String {
    if (deviceIdCache.isEmpty().not() && System.currentTimeMillis() - deviceIdCachedAt < 60 * 1000) {
        return deviceIdCache
    }
    var deviceId = ""
    config.infoProvider.deviceId.let {
        if (it.isNullOrEmpty()) {
            AppUtils.getSharedPreferences(context, "deviceId", 0).getString("deviceId", null)
                .let { id: String? ->
                    if (!id.isNullOrEmpty()) {
                        val saltedId = id + context.packageName
                        deviceId = MD5Utils.md5(saltedId)
                    } else {
                        LogHelper.logMessage { "No deviceId cached in sp" }
                    }
                }
        } else {
            deviceId = it
        }
    }
    // An empty result is stored too, and the check above skips an empty cache, so the lookup runs
    // again on the next call.
    deviceIdCache = deviceId

    return deviceId
}

fun randomUuid() = UUID.randomUUID().toString()

fun getHdid2(config: Config): String {
    return config.infoProvider.hdid ?: ""
}

fun getImei2(config: Config): String {
    return config.infoProvider.imei ?: ""
}

private var localeCache = ""
private var localeCachedAt = 0L

fun getLocale(): String {
    if (localeCache.isEmpty().not() && System.currentTimeMillis() - localeCachedAt < 10 * 60 * 1000) {
        return localeCache
    }
    val locale = Locale.getDefault()
    // Joins language and country with a dash, such as "en-US"; a locale without a country gives
    // "en-".
    localeCache =
        String.format(
            "%s-%s",
            locale.language,
            locale.country
        )
    localeCachedAt = System.currentTimeMillis()
    return localeCache
}

fun getMac2(config: Config): String {
    return config.infoProvider.mac?.lowercase(Locale.getDefault()) ?: ""
}

// 手机型号，例如MI 9
fun getModel(): String {
    return Build.MODEL
}

// 运营商, 例如 Verizon
private var simOperatorCache = ""
private var simCachedAt = 0L
fun getSimOperator(context: Context, infoProvider: InfoProvider): String {
    if (simOperatorCache.isEmpty().not() && System.currentTimeMillis() - simCachedAt < 10 * 60 * 1000) {
        return simOperatorCache
    }
    if (!infoProvider.canGetPrivacyInfo()) return simOperatorCache
    try {
        val tm =
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return simOperatorCache
        val simOperators = TelephonyGuard.getSimOperator(tm)
        // Only the first comma-separated entry is used, or the second when the first is empty and
        // there are exactly two.
        val operators = simOperators.split(",")
        if (operators.isNotEmpty() && operators[0].isNotEmpty()) {
            simOperatorCache = operators[0]
        } else if (operators.size == 2) {
            if (operators[1].isNotEmpty()) simOperatorCache = operators[1]
        }
        // A 5- or 6-character code without a colon is split after its third character, so "12345"
        // becomes "123:45".
        if (!simOperatorCache.contains(":") && (simOperatorCache.length == 5 || simOperatorCache.length == 6)) {
            simOperatorCache = String.format(
                "%s:%s", simOperatorCache.substring(0, 3),
                simOperatorCache.substring(3)
            )
        }
        // Set only when no exception was thrown, so a failed query keeps the previous value and is
        // tried again on the next call.
        simCachedAt = System.currentTimeMillis()

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return simOperatorCache
}

// 操作系统版本 如Android9
private var osVersionCache = ""
fun getOsVersion(): String {
    // Formatted once from the release string and then reused for the rest of the process.
    if (osVersionCache.isEmpty()) {
        osVersionCache = String.format("Android%s", Build.VERSION.RELEASE)
    }
    return osVersionCache
}

// 操作系统类型: iOS, Android, HarmonyOS.
fun getOsType(config: Config): String {
    return config.infoProvider.osType ?: ""
}

// 手机OS版本, 如9
fun getOsRelease(): String {
    return Build.VERSION.RELEASE
}

fun getAppVersionCode(context: Context): Int {
    // A zero, including one left by a failed lookup, makes every call query the package manager
    // again.
    if (appVersionCode > 0) {
        return appVersionCode
    }
    try { appVersionCode = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS).versionCode
    } catch (e: Exception) { LogHelper.logThrowable(e)}
    return appVersionCode
}

// 屏幕分辨率大小，例如1080x1920
fun getRealScreenSize(context: Context): Point {
	// getRealSize reports the full display size; display metrics are the fallback when no
	// WindowManager is available or the call throws.
	val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return getDisplayPoint(context)
	return try {
		Point().apply { wm.defaultDisplay.getRealSize(this); }
	} catch (e: Throwable) { getDisplayPoint(context) }
}

private var screenResolutionCache = ""
fun getScreenResolution(context: Context): String {
    // Computed once and not refreshed, so later rotation or display changes are not reflected.
    if (screenResolutionCache.isEmpty()) {
		val pt = getRealScreenSize(context)
		screenResolutionCache = "${pt.x}x${pt.y}"
    }
    return screenResolutionCache
}

fun getManufacturer(): String = Build.MANUFACTURER

/**
 * Backing cache for getAppVersionCode; it stays 0 until a lookup returns a positive code.
 */
private var appVersionCode = 0

/** The app's versionName, or "" when the package info can't be read. */
fun getAppVersionName(context: Context): String {
    return try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        LogHelper.logThrowable(e)
        ""
    }
}
