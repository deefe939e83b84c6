/*
 * Loads the device's Android ID once per process into a static field, blanking it when the lookup
 * fails or the value looks like a placeholder; callers run loadAndroidId first and then read
 * androidId.
 */
package app.push.util;

import android.content.Context;
import android.text.TextUtils;

import app.logging.Logger;
import app.device.DeviceIdProvider;

public class AndroidIdHelper {

    public static boolean loaded;
    public static String androidId = "";

    public static void loadAndroidId(Context context) {
        if (loaded) {
            return;
        }
        synchronized (AndroidIdHelper.class) {
            String id = null;
            try {
                id = DeviceIdProvider.getArid(context);
            } catch (Exception e) {
                Logger.logFailure("DeviceInfo", "getAndroidId failed", e);
            }
            androidId = id;
            // ids shorter than 8 chars or made only of '0' are treated as missing
            boolean valid = !TextUtils.isEmpty(id) && id.length() >= 8;
            if (valid) {
                boolean isAll0 = true;
                for (char c : id.toCharArray()) {
                    if (c != '0') {
                        isAll0 = false;
                        break;
                    }
                }
                valid = !isAll0;
            }
            // An exception leaves id null, so it also ends here with an empty androidId; for
            // example "00000000" passes the eight-character check but is cleared by the all-zero
            // loop.
            if (!valid) {
                androidId = "";
            }
            Logger.e("mark", "### android id:" + androidId);
            loaded = true;
        }
    }
}
