/*
 * Starts a settings sync every time the service binds successfully; a failed bind does nothing,
 * and the fetched flag is not checked here.
 */
package app.config.init;

import app.log.Log2;
import app.login.YYGlobals;

public final class ServiceBoundListener implements YYGlobals.ServiceBoundListener {
    public static final ServiceBoundListener INSTANCE = new ServiceBoundListener();

    @Override
    public final void onYYServiceBound(boolean success) {
        if (success) {
            Log2.d("HelloConfigInitHelper", "onYYServiceBound success updateAppConfig");
            ConfigInitHelper.updateAppConfig();
        }
    }
}
