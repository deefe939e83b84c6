package app.startup;

import android.content.Context;

/**
 * The start of one process of the app: MyApplication picks the hook for the process it runs in and
 * hands its own lifecycle calls on to it.
 */
public interface AppLifecycleHook {
    void attachBaseContext(Context base);

    void onCreate();

    default void onTerminate() {
    }

    default void onTrimMemory(int level) {
    }
}
