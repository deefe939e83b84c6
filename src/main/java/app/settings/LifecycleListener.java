package app.settings;

import q.c.a.a.f.SettingsUpdateResult;

/**
 * Told each time a settings sync has stored new values; registered through
 * SettingsProvider.registerListener.
 */
public interface LifecycleListener {
    void onSettingsUpdate(SettingsUpdateResult result);
}
