/*
 * Keeps a device ID in memory and in SharedPreferences, in a file chosen by a mode taken from the
 * application's state. ensureLoaded must run before deviceId is read; it fixes the mode and loads
 * the stored ID, where "*" means none has been saved. saveDeviceId updates both the field and the
 * file.
 */
package app.push.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import app.core3.StatusSource;
import app.livestats.StatisManager;
import app.AppUtils;
import app.util.CommonUtils;

public class DeviceIdManager {
    public static boolean loaded = false;
    public static String deviceId;
    // 1, 2 or 3, picked from the application's state in detectMode
    public static int mode;

    public static void ensureLoaded(Context context) {
        if (!loaded) {
            detectMode(context);
            // detectMode must come first because prefsName depends on mode; with mode still 0 the
            // name would be device_id_stats_0.
            deviceId = AppUtils.getSharedPreferences(context, prefsName(), 0).getString("device_id", "*");
            loaded = true;
        }
    }

    public static void saveDeviceId(Context context, String id) {
        deviceId = id;
        SharedPreferences prefs = AppUtils.getSharedPreferences(context, prefsName(), 0);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("device_id", deviceId);
        prefsEditor.apply();
    }

    /**
     * Mode 1 uses device_id_stats and modes 2 and 3 append the number, e.g. device_id_stats_2,
     * keeping their stored IDs apart.
     */
    public static String prefsName() {
        if (mode == 1) {
            return "device_id_stats";
        }
        return CommonUtils.newBuilderStr("device_id_stats_").append(mode).toString();
    }

    public static void detectMode(Context context) {
        if (mode != 0) {
            return;
        }
        StatusSource aware = (StatusSource) context.getApplicationContext();
        if (aware.isActive()) {
            mode = 1;
        } else if (aware.isPaused()) {
            mode = 2;
        } else {
            mode = 3;
        }
    }

    public static void reportError(Context context, String step, String error) {
        detectMode(context);
        HashMap<String, String> map = new HashMap();
        map.put("type", "2");
        map.put("step", step);
        map.put("error", error);
        map.put("process", String.valueOf(mode));
        StatisManager.instance.report("05010403", map);
    }
}
