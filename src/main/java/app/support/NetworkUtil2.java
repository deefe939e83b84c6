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

    /**
     * One proxy for each of count addresses, taken from the groups in their order (the proxy
     * manager orders them by source): each distinct proxy once, then again from the first when
     * there are fewer than count. Empty when the groups are null or hold none. The groups come
     * already filtered by the proxies that failed on this network (checkHardCodeError).
     */
    public static java.util.List<sg.bigo.sdk.network.proxy.ProxyInfo> selectProxyInfos(java.util.List[] groups, int count,
            boolean checkHardCodeError) {
        java.util.ArrayList<sg.bigo.sdk.network.proxy.ProxyInfo> picked = new java.util.ArrayList<>();
        if (groups != null) {
            for (java.util.List group : groups) {
                if (group == null) {
                    continue;
                }
                for (Object item : group) {
                    if (item instanceof sg.bigo.sdk.network.proxy.ProxyInfo && !picked.contains(item)) {
                        picked.add((sg.bigo.sdk.network.proxy.ProxyInfo) item);
                    }
                }
            }
        }
        java.util.ArrayList<sg.bigo.sdk.network.proxy.ProxyInfo> res = new java.util.ArrayList<>();
        for (int i = 0; !picked.isEmpty() && i < count; i++) {
            res.add(picked.get(i % picked.size()));
        }
        return res;
    }
}
