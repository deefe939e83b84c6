package app.client.main;

import android.app.ActivityManager;

import java.util.List;

/**
 * System calls the app makes through one helper (the crash reporter and the update receiver read
 * the running tasks).
 */
public final class SystemApiHelper {
    private SystemApiHelper() {
    }

    public static List<ActivityManager.RunningTaskInfo> getRunningTasks(ActivityManager activityManager, int maxNum) {
        return activityManager.getRunningTasks(maxNum);
    }
}
