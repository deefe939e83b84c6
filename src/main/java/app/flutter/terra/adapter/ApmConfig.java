/*
 * Exposes three switches: performance monitoring, network detail and crash monitoring.
 */
package app.flutter.terra.adapter;

public interface ApmConfig {
    boolean isPerfEnabled();


    boolean isNetworkEnabled();

    boolean isCrashEnabled();

}
