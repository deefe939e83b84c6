package app.startup;

import android.app.Application;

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
    }

    @Override
    public String getTag() {
        return "ServiceApplication";
    }
}
