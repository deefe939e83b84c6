/*
 * Lifecycle subclass that keeps AppUtils' shared activity state current: the resumed activity, the
 * class names of living activities, and the foreground flag passed to AppUtils.notifyAppState. A
 * static per-class count lets several instances of one activity class share a single entry in
 * activityClassNames.
 */
package app.apm.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import app.apm.core.AppMonitor;


/**
 * 生命周期监听 {@link ActivityLifecycleBase}
 *
 */
public final class AnalyseLifecycleCallbacks extends ActivityLifecycleBase {

    // Number of live instances per activity class name.
    private static final Map<String, Integer> liveCounts = new HashMap<>();

    @Override
    public void onCreated(Activity activity, Bundle savedInstanceState) {
        String name = activity.getComponentName().getClassName();
        Integer count = liveCounts.get(name);
        // Example: creating two instances of one class leaves its count at 2 and its name once in
        // the list; the first destroy lowers the count to 1 and keeps the name.
        liveCounts.put(name, count == null ? 1 : count + 1);
        if (!AppUtils.activityClassNames.contains(activity.getComponentName().getClassName())) {
            AppUtils.activityClassNames.add(activity.getComponentName().getClassName());
        }
    }

    @Override
    public void onResumed(Activity activity) {
        AppUtils.currentActivity = activity;
    }

    @Override
    public void onDestroyed(Activity activity) {
        // The name is removed only when the last live instance of the class is destroyed.
        String name = activity.getComponentName().getClassName();
        Integer count = liveCounts.get(name);
        if (count != null && count > 1) {
            liveCounts.put(name, count - 1);
            return;
        }
        liveCounts.remove(name);
        if (AppUtils.activityClassNames.contains(activity.getComponentName().getClassName())) {
            AppUtils.activityClassNames.remove(activity.getComponentName().getClassName());
        }
    }

    @Override
    public void onAllActivitiesDestroyed() {
        AppUtils.currentActivity = null;
        // Outside release mode, the flag is cleared in preferences named after the package once no
        // activity is left.
        if (!AppMonitor.getInstance().config.isRelease()) {
            SharedPreferences.Editor editor = app.AppUtils.getSharedPreferences(AppUtils.getContext(),
                    AppUtils.getContext().getPackageName(), 0).edit();
            editor.putBoolean("KEY_IS_ANALYSE", false);
            editor.apply();
        }
    }

    @Override
    public void onEnterForeground() {
        AppUtils.notifyAppState(false);
    }

    @Override
    public void onEnterBackground() {
        AppUtils.notifyAppState(true);
    }
}
