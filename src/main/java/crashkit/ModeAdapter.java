package crashkit;

import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Tells whether the code runs in a sandboxed (isolated) process, such as a WebView renderer's.
 * Such a process has no access to the system services the crash snapshots read (activity
 * manager, memory info), so the crash code takes none there.
 */
public final class ModeAdapter {
    /** Isolated uids per user, as android.os.Process FIRST_ISOLATED_UID..LAST_ISOLATED_UID. */
    private static final int FIRST_ISOLATED_APP_ID = 99000;
    private static final int LAST_ISOLATED_APP_ID = 99999;
    private static final int PER_USER_RANGE = 100000;

    private ModeAdapter() {
    }

    public static boolean isSandBox(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Process.isIsolated();
        }
        int appId = Process.myUid() % PER_USER_RANGE;
        return appId >= FIRST_ISOLATED_APP_ID && appId <= LAST_ISOLATED_APP_ID;
    }
}
