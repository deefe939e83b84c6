package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import b0.s.b.o_2;

/**
 * No-op base for Application.ActivityLifecycleCallbacks, so subclasses override only the events
 * they need; the non-destroy callbacks still null-check their parameters.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public ActivityCallbacks() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Fails fast on a null activity; the check is the only work done here.
        o_2.g(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        o_2.g(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        o_2.g(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        o_2.g(activity, "activity");
        // The saved-state bundle is null-checked as well as the activity.
        o_2.g(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        o_2.g(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        o_2.g(activity, "activity");
    }
}
