package vendor.remote.config.common.settings.api;

import q.c.a.a.f.SettingsUpdateResult;

/**
 * Base of every settings interface: each sync's values reach the implementation through
 * updateSettings; null asks it to catch up with the last saved response.
 */
public interface LinkdStateListener {
    void updateSettings(SettingsUpdateResult result);
}
