/*
 * Runnable that stores a normalized device ID and sends a stats event when it replaces a different
 * stored one.
 */
package app.push.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import app.support.NetworkUtil2;
import app.livestats.StatisManager;
import app.util.CommonUtils;

public final class DeviceIdReportTask implements Runnable {
    public final Context context;
    public final String deviceId;
    public final String reason;

    public DeviceIdReportTask(Context context, String id, String reason) {
        this.context = context;
        this.deviceId = id;
        this.reason = reason;
    }

    /**
     * A null or empty deviceId is stored as "". The first save, while the stored value is still
     * "*", is silent; later saves report only when the value changes, and the event carries the
     * raw ID rather than the normalized one.
     */
    public void run() {
        DeviceIdManager.ensureLoaded(context);
        String canonical = "";
        if (!TextUtils.isEmpty(deviceId)) {
            canonical = NetworkUtil2.normalizeDeviceId(deviceId);
        }
        if ("*".equals(DeviceIdManager.deviceId)) {
            DeviceIdManager.saveDeviceId(context, canonical);
        } else if (!TextUtils.equals(DeviceIdManager.deviceId, canonical)) {
            DeviceIdManager.saveDeviceId(context, canonical);
            HashMap<String, String> extras = CommonUtils.newHashMapTwo("type", "1", "reason", reason);
            extras.put("deviceId", deviceId);
            extras.put("process", String.valueOf(DeviceIdManager.mode));
            StatisManager.instance.report("05010403", extras);
        }
    }
}
