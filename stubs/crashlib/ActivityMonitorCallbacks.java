// Stand-in for the lifecycle callbacks of the app's build of the xCrash crash library: adds each created activity to
// the monitor's list and removes it when destroyed.
package crashlib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityMonitorCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ActivityMonitor monitor;

    public ActivityMonitorCallbacks(ActivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        monitor.activities.addFirst(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        monitor.activities.remove(activity);
    }
}
