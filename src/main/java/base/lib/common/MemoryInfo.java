package base.lib.common;

import android.app.ActivityManager;
import android.content.Context;

import app.core.AppState;

/**
 * The device's memory figures as the system reports them.
 */
public final class MemoryInfo {

    private MemoryInfo() {
    }

    /** Total RAM of the device in bytes, or 0 when the system service is unavailable. */
    public static long totalMemory() {
        ActivityManager manager = (ActivityManager) AppState.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0L;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem;
    }
}
