/*
 * Callback that BusyMonitorCenter calls after it updates its shared BusyMonitorData.
 */
package app.monitor.listener;

public interface BusyListener {
    void onDataChanged();
}
