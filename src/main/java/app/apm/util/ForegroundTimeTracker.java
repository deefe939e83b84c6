/*
 * Adds each foreground stretch to the stored total app use time, using lifecycle callbacks that
 * mark the start and, on going to the background, add the elapsed uptime.
 */
package app.apm.util;

import android.os.SystemClock;

public final class ForegroundTimeTracker {

    public static long foregroundStartTime;

    public static final ForegroundTimeTracker INSTANCE = new ForegroundTimeTracker();

    public static final ActivityLifecycleBase lifecycleCallbacks = new ActivityLifecycleBase() {

        @Override
        public void onEnterForeground() {
            foregroundStartTime = SystemClock.uptimeMillis();
        }

        @Override
        public void onEnterBackground() {
            if (foregroundStartTime != 0L) {
                // 累加本次前台时长并写回存储
                AppUseTimeStore store = AppUseTimeStore.INSTANCE;
                long useTime = store.getAppUseTime();
                // Example: start 10000, now 25000, stored 5000 gives 20000; resetting start to 0
                // stops a repeated background event from adding again.
                long total = SystemClock.uptimeMillis() - foregroundStartTime + useTime;
                store.setAppUseTime(total);
                foregroundStartTime = 0L;
            }
        }
    };

}
