package platform.base.terra;

import app.crash.config.ReportSettings;
import solrilin.DebugNotifier;
import terra.apm.config.ApmSwitches;

/**
 * The APM switches the start hands to Terra's Flutter APM module: crash monitoring follows the
 * app's crash-capture switch, performance and network details are collected in debug builds only.
 */
public final class TerraConfig implements ApmSwitches {
    @Override
    public boolean isPerfEnabled() {
        return DebugNotifier.debugEnabled;
    }

    @Override
    public boolean isNetworkEnabled() {
        return DebugNotifier.debugEnabled;
    }

    @Override
    public boolean isCrashEnabled() {
        return ReportSettings.crashCapture;
    }
}
