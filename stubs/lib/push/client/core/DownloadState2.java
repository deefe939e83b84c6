// Stand-in for the Xiaomi push SDK's registration record (the region the Mi push server assigned
// at registration). No Mi push service runs here, so nothing is ever registered: the record stays
// invalid and carries no region.
package lib.push.client.core;

import android.content.Context;

public class DownloadState2 {
    /** What a registration records; region stays null until a registration fills it. */
    public static final class Info {
        public String region;
    }

    private static DownloadState2 instance;

    public final Info info = new Info();
    private boolean registered;

    public static synchronized DownloadState2 getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadState2();
        }
        return instance;
    }

    /** Whether a registration was recorded; never, without the Mi push service. */
    public boolean isValid() {
        return registered;
    }
}
