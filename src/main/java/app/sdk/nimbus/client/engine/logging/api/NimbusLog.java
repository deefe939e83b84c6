package app.sdk.nimbus.client.engine.logging.api;

/**
 * Printer the web engine hands its log lines to; the throwable may be null.
 */
public interface NimbusLog {
    void verbose(String tag, String msg, Throwable t);

    void debug(String tag, String msg, Throwable t);

    void info(String tag, String msg, Throwable t);

    void warn(String tag, String msg, Throwable t);

    void error(String tag, String msg, Throwable t);
}
