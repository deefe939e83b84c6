/*
 * Supplies monitor switches to the Flutter host. The memory-level and jank flags are read fresh
 * from the app config settings on every call, while the overall switch is fixed to on.
 */
package app.bridge;

import app.kit.flutter.host.api.module.model.monitor.MonitorSource;

import com.yy.huanju.config.HelloAppConfigSettings;

import app.settings.SettingsProvider;

public final class MonitorConfig implements MonitorSource {
    @Override
    public boolean isMemoryLevelEnabled() {
        return SettingsProvider.get(HelloAppConfigSettings.class).isMemoryLevelMonitor();
    }

    @Override
    public boolean isJankEnabled() {
        return SettingsProvider.get(HelloAppConfigSettings.class).isJankMonitor();
    }

    @Override
    public boolean isEnabled() {
        // Never reads settings, so monitoring as a whole cannot be switched off through this
        // source.
        return true;
    }
}
