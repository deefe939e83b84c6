package app.apm.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.apm.core.AppMonitor;


/**
 * 生命周期监听 {@link ActivityLifecycleBase}
 *
 */
public final class AnalyseLifecycleCallbacks extends ActivityLifecycleBase {

    @Override
    public void onCreated(Activity activity, Bundle savedInstanceState) {
        // The contains check keeps each class name at most once in the list.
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
        // Removes only one occurrence. With two live instances of the same class, the name is
        // dropped after the first one is destroyed.
        if (AppUtils.activityClassNames.contains(activity.getComponentName().getClassName())) {
            AppUtils.activityClassNames.remove(activity.getComponentName().getClassName());
        }
    }

    @Override
    public void onAllActivitiesDestroyed() {
        // Clears the reference so the last destroyed activity is not kept alive.
        AppUtils.currentActivity = null;
        // The analysis flag is reset only in non-release mode, in the preferences file named after
        // the package.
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
