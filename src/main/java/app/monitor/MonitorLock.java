/*
 * An empty final class; BusyMonitorCenter holds one instance of it in monitorLock.
 */
package app.monitor;

@kotlin.Metadata
public final class MonitorLock {
}
