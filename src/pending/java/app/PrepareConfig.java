package app;

import lib.base.monitor.config.MonitorConfig;

/**
 * Declares no settings of its own.
 */
public class PrepareConfig implements MonitorConfig {
}
