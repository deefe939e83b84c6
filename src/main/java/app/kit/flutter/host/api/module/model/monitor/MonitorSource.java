package app.kit.flutter.host.api.module.model.monitor;

/**
 * The monitor switches the flutter side asks for (KyivPlugin "settings"): memory level, jank and
 * the frame-rate monitor. app.bridge.MonitorConfig answers them from the app's settings.
 */
public interface MonitorSource {
    boolean isMemoryLevelEnabled();

    boolean isJankEnabled();

    boolean isEnabled();
}
