/*
 * Turns Android activity lifecycle callbacks into foreground, background and all-destroyed events.
 * Each final callback first runs the matching overridable hook, then updates the started or
 * created set, and only then decides whether to fire an app-level event. Going foreground fires on
 * a start while isBackground is true. Going background fires when a stop leaves no started
 * activity, and onAllActivitiesDestroyed fires when a destroy leaves no created activity.
 * Subclasses override only the empty hooks.
 */
package app.apm.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.RestrictTo;

import java.util.HashSet;
import java.util.Set;

/**
 * 生命周期监听 {@link Application.ActivityLifecycleCallbacks}
 *
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ActivityLifecycleBase implements Application.ActivityLifecycleCallbacks {

    /**
     * Activities between start and stop; when it is empty, the app counts as in the background.
     */
    public Set<Activity> startedActivities = new HashSet<>();
    private final Set<Activity> createdActivities = new HashSet<>();
    /**
     * Starts true so the very first activity start counts as entering the foreground.
     */
    public boolean isBackground = true;

    public void onCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onCreated(activity, savedInstanceState);
        createdActivities.add(activity);
    }

    public void onStarted(Activity activity) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The hook runs before the add, so inside onStarted the set does not yet hold this
        // activity.
        onStarted(activity);
        startedActivities.add(activity);
        if (isBackground) {
            isBackground = false;
            onEnterForeground();
        }
    }

    public void onResumed(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        onResumed(activity);
    }

    public void onPaused(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        onPaused(activity);
    }

    public void onStopped(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        onStopped(activity);
        startedActivities.remove(activity);
        // Fires whenever the set is empty after the removal, even if isBackground was already
        // true.
        if (startedActivities.size() == 0) {//已经退到了后台
            isBackground = true;
            onEnterBackground();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    public void onDestroyed(Activity activity) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        onDestroyed(activity);
        createdActivities.remove(activity);
        // Checks created activities, so this fires only when no activity still exists.
        if (createdActivities.size() == 0) {//已经退到了后台
            onAllActivitiesDestroyed();
        }
    }

    public void onAllActivitiesDestroyed() {

    }

    public void onEnterForeground() {

    }

    public void onEnterBackground() {

    }

}
