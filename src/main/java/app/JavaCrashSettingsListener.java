/*
 * Defers crash-guard installation until remote settings arrive. On its first settings update it
 * unregisters itself and calls CrashCatcher.install again with the stored application.
 */
package app;

import android.app.Application;

import app.logging.Logger;

import app.settings.LifecycleListener;
import app.settings.SettingsProvider;
import q.c.a.a.f.SettingsUpdateResult;

public class JavaCrashSettingsListener implements LifecycleListener {
    public final Application application;

    public JavaCrashSettingsListener(Application application) {
        this.application = application;
    }

    @Override // remotesettings.LifecycleListener
    public void onSettingsUpdate(SettingsUpdateResult updateResult) {
        Logger.info("java_crash_catch", "onSettingsUpdate");
        // Removed first so a later update cannot start another install through this listener.
        SettingsProvider.listeners.remove(this);
        CrashCatcher.install(this.application);
    }
}
