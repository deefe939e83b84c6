package app.monitor.hprof.watch;

import android.app.Activity;

import androidx.annotation.Nullable;

import app.apm.util.ActivityLifecycleBase;
import kotlin.jvm.functions.Function0;
import leakcanary.ObjectWatcher;

/**
 * Hands every destroyed activity to the leak watcher, which reports it once it stays reachable
 * (the memory plugin's hprof setup registers activityWatcher with the application).
 */
public final class ActivityWatchers {
    public final ObjectWatcher objectWatcher;
    /** Whether destroyed activities are watched now; null means always. */
    @Nullable
    public final Function0<Boolean> isEnabled;

    public final ActivityLifecycleBase activityWatcher = new ActivityLifecycleBase() {
        @Override
        public void onDestroyed(Activity activity) {
            if (isEnabled == null || isEnabled.invoke()) {
                objectWatcher.watch(activity, activity.getClass().getName() + " received Activity#onDestroy() callback");
            }
        }
    };

    public ActivityWatchers(ObjectWatcher objectWatcher, @Nullable Function0<Boolean> isEnabled) {
        this.objectWatcher = objectWatcher;
        this.isEnabled = isEnabled;
    }
}
