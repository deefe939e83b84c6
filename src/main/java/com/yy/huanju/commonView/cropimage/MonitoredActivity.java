/*
 * Activity that reports create, start, stop and destroy to every callback in its public list, each
 * time after the platform method has run. Callbacks are added to that list directly;
 * EmptyLifecycleCallback gives no-op methods so a listener overrides only the events it needs.
 */
package com.yy.huanju.commonView.cropimage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * An {@link Activity} that notifies registered callbacks of its lifecycle events.
 */
@SuppressLint("Registered")
public class MonitoredActivity extends Activity {
    public final ArrayList<LifecycleCallback> callbacks = new ArrayList<>();

    @Override  public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Iterated with ArrayList's iterator, so a callback that adds or removes entries during
        // dispatch causes ConcurrentModificationException.
        for (LifecycleCallback callback : callbacks) {
            callback.onActivityCreated(this);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();

        for (LifecycleCallback callback : callbacks) {
            callback.onActivityDestroyed(this);
        }
    }

    @Override public void onStart() {
        super.onStart();

        for (LifecycleCallback callback : callbacks) {
            callback.onActivityStarted(this);
        }
    }

    @Override public void onStop() {
        super.onStop();

        for (LifecycleCallback callback : callbacks) {
            callback.onActivityStopped(this);
        }
    }

    public interface LifecycleCallback {
        void onActivityCreated(MonitoredActivity activity);
        void onActivityDestroyed(MonitoredActivity activity);
        void onActivityStarted(MonitoredActivity activity);
        void onActivityStopped(MonitoredActivity activity);
    }

    public static class EmptyLifecycleCallback implements LifecycleCallback {
        public void onActivityCreated(MonitoredActivity activity) {}
        public void onActivityDestroyed(MonitoredActivity activity) {}
        public void onActivityStarted(MonitoredActivity activity) {}
        public void onActivityStopped(MonitoredActivity activity) {}
    }
}
