package app.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks with app-level hooks: onForeground when the first activity starts,
 * and, when the last started activity stops, onActivityCleared followed by onBackground.
 * Subclasses override only what they need.
 */
public abstract class AppLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private int startedCount;

    public void onForeground() {
    }

    public void onBackground() {
    }

    public void onActivityCleared() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            onForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            onActivityCleared();
            onBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
