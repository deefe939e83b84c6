package app.base.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Turns the activity lifecycle into stack events: an activity created is added, one destroyed is
 * removed (and stops being current if it was the last added), and the app enters the foreground
 * with its first started activity and the background when the last one stops.
 */
public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

    private int startedCount;
    private WeakReference<Activity> lastAdded = new WeakReference<>(null);

    public abstract void addActivity(Activity activity);

    public abstract void removeActivity(Activity activity);

    public abstract void clearCurrentActivity();

    public abstract void onEnterForeground();

    public abstract void onEnterBackground();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        lastAdded = new WeakReference<>(activity);
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            onEnterForeground();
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
            onEnterBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
        if (lastAdded.get() == activity) {
            clearCurrentActivity();
        }
    }
}
