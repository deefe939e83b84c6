package app.crash.config;

/**
 * Empty observer interface.
 */
public interface ConfigObserver {
}
