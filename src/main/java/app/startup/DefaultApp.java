package app.startup;

import android.app.Application;

/**
 * Any other process of the app: only the common start of BaseApplication2.
 */
public final class DefaultApp extends BaseApplication2 {
    public DefaultApp(Application application) {
        super(application);
    }

    @Override
    public String getTag() {
        return "DefaultApp";
    }
}
