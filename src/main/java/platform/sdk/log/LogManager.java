package platform.sdk.log;

import app.logupload.LogConfig;

/**
 * Holds the log configuration of the process.
 */
public final class LogManager {
    public static LogConfig config;
}
