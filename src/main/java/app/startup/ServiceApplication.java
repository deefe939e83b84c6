package app.startup;

import android.app.Application;

import app.core.MainThreadHandler;

/**
 * The service process: the common start, then the components the UI and service processes share.
 */
public final class ServiceApplication extends BaseApplication2 {
    public ServiceApplication(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initComponents();
        // The crash catcher of this process is installed once the start has run.
        MainThreadHandler.handler.post(new DelayedInvokeRunnable(this));
    }

    @Override
    public String getTag() {
        return "ServiceApplication";
    }
}
