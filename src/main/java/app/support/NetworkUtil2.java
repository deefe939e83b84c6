package app.support;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

import app.AppUtils;
import app.net.info.NetworkUtils2;

/**
 * Device-id helpers of the network SDK: the seed of the device data key, the extra message kept
 * beside the device data, and the canonical form of a device id.
 */
public final class NetworkUtil2 {

    private static final String PREFS = "deviceId";
    private static final String KEY_EXTRA_MSG = "extraMsg";

    private NetworkUtil2() {
    }

    /** Seed of the device data key: the app's first install time, fixed for this install. */
    public static long getSeedValue(Context context) {
        return NetworkUtils2.getFirstInstallTime(context);
    }

    /** Keeps the extra message of the saved device data (its creation time) in preferences. */
    public static void saveExtraMsg(Context context, String msg) {
        AppUtils.getSharedPreferences(context, PREFS, 0).edit().putString(KEY_EXTRA_MSG, msg).apply();
    }

    /** The extra message saveExtraMsg kept, or def when there is none. */
    public static String getExternalMessage(Context context, String def) {
        return AppUtils.getSharedPreferences(context, PREFS, 0).getString(KEY_EXTRA_MSG, def);
    }

    /** A device id as stored and compared: trimmed and lower case; null becomes "". */
    public static String normalizeDeviceId(String deviceId) {
        return TextUtils.isEmpty(deviceId) ? "" : deviceId.trim().toLowerCase(Locale.US);
    }
}
