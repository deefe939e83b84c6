// Stand-in for the Xiaomi push SDK's logger: writes to the Android log.
package app.push.log;

import android.util.Log;

public class SdkLogger {
    public static void log(String msg) {
        Log.i("MiPush", msg);
    }
}
