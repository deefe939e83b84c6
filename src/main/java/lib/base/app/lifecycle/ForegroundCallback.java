package lib.base.app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that report only the app coming to the foreground: when its first
 * activity starts after none was started.
 */
public abstract class ForegroundCallback implements Application.ActivityLifecycleCallbacks {

    private int startedCount;

    public abstract void onForeground();

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
