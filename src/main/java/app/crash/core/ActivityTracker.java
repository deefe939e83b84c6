/*
 * Copies lifecycle callbacks into the static fields of AppState: resume sets the current activity
 * and clearing nulls it, creation and destruction add and remove the activity's component class
 * name, and foreground and background set the foreground flag.
 */
package app.crash.core;

import android.app.Activity;
import android.os.Bundle;

import app.core.lifecycle.AppLifecycleListener;

/**
 * Tracks activity lifecycle events for crash-report context.
 *
 * <p>Maintains the {@link AppState#currentActivity} reference, the set
 * {@link AppState#activityNames} and the {@link AppState#isForeground} flag.</p>
 */
public final class ActivityTracker extends AppLifecycleListener {
    @Override
    public void onActivityCleared() {
        AppState.currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // This listener adds a class name only when it is absent, so a second instance of the same
        // activity adds nothing and destroying either one removes the name.
        if (! AppState.activityNames.contains(activity.getComponentName().getClassName())) {
            AppState.activityNames.add(activity.getComponentName().getClassName());
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (AppState.activityNames.contains(activity.getComponentName().getClassName())) {
            AppState.activityNames.remove(activity.getComponentName().getClassName());
        }
    }

    @Override
    public void onForeground() {
        AppState.isForeground = true;
    }

    @Override
    public void onBackground() {
        AppState.isForeground = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppState.currentActivity = activity;
    }
}
