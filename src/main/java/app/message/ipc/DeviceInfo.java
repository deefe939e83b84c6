package app.message.ipc;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.info.AppInfo;
import app.net.info.NetworkUtils2;

/**
 * Device facts the stat reports carry: the network kind in the reports' codes (1 2G, 2 3G, 3 wifi,
 * 4 4G, 5 5G, 0 none/other), the Android id, the device id, and the screen resolution and density
 * once measured.
 */
public final class DeviceInfo {
    /** "width_height" once measured by the reporter; empty before. */
    public static String resolution = "";
    /** The screen density once measured; 0 before. */
    public static int densityDpi;

    private DeviceInfo() {
    }

    public static int getNetType(Context context, AppInfo info) {
        int type = NetworkUtils2.getNetworkType(context);
        if (type == NetworkUtils2.NETWORK_WIFI) {
            return 3;
        }
        if (type == NetworkUtils2.NETWORK_2G) {
            return 1;
        }
        if (type == NetworkUtils2.NETWORK_3G) {
            // NetworkUtils2 counts LTE as 3G; the reports tell 4G and 5G apart.
            int mobile = NetworkUtils2.getMobileNetworkType();
            return mobile == TelephonyManager.NETWORK_TYPE_LTE || mobile == 19 ? 4 : mobile == TelephonyManager.NETWORK_TYPE_NR ? 5 : 2;
        }
        return 0;
    }

    public static int getNetworkType(Context context, AppInfo info) {
        return getNetType(context, info);
    }

    public static String getAndroidId(Context context, Object config) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id != null ? id : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceId() {
        return MessageIpcUtils.getDeviceId();
    }
}
