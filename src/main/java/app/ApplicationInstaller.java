/*
 * Empty ConfigObserver whose constructor discards its Application argument.
 */
package app;

import android.app.Application;

import app.crash.config.ConfigObserver;

public class ApplicationInstaller implements ConfigObserver {

    /**
     * The Application argument is not stored.
     */
    public ApplicationInstaller(Application application) {
    }
}
