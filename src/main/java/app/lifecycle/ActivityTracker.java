/*
 * Keeps a static map of per-activity boolean flags and, on first initialization of the class,
 * registers a lifecycle listener with AppState that handles activity destruction.
 */
package app.lifecycle;

import android.app.Activity;

import app.core.AppState;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ActivityTracker {

    public static final ActivityTracker instance = null;

    public static HashMap<String, Boolean> activityFlags;

    static {
        activityFlags = new HashMap();
        // Runs once, when the class is first loaded, so the listener exists only after something
        // first touches ActivityTracker.
        AppState.registerLifecycleCallbacks(new ActivityCallbacks() {

            // Only the destroy event is overridden; every other event uses the no-op base
            // callbacks.
            @Override
            public void onActivityDestroyed(Activity activity) {
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                ActivityTracker tracker = ActivityTracker.instance;
                HashMap<String, Boolean> flags = ActivityTracker.activityFlags;
            }
        });
    }
}
