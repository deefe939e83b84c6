/*
 * Runnable that stores a normalized device ID only while none is saved, marked by "*", so an
 * existing ID is never overwritten or reported.
 */
package app.push.util;

import android.content.Context;

import app.support.NetworkUtil2;

public final class DeviceIdSyncTask implements Runnable {
    public final Context context;
    public final String deviceIdArg;

    public DeviceIdSyncTask(Context context, String arg) {
        this.context = context;
        this.deviceIdArg = arg;
    }

    public void run() {
        DeviceIdManager.ensureLoaded(context);
        if ("*".equals(DeviceIdManager.deviceId)) {
            String bdid = NetworkUtil2.normalizeDeviceId(deviceIdArg);
            DeviceIdManager.saveDeviceId(context, bdid);
        }
    }
}
