/*
 * Holds the listeners that BusyMonitorCenter calls whenever its busy data changes.
 */
package app.monitor.listener;

import androidx.annotation.Nullable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.core.AppState;
import app.logging.Logger;

public final class BusyListenerRegistry {
    /**
     * Copy-on-write, so notifyDataChange can iterate while other threads add listeners.
     */
    public final Set<BusyListener> listeners = new CopyOnWriteArraySet<>();

    public void addBusyMonitorListener(@Nullable BusyListener busyListener) {
        // A listener already present is neither added nor logged again.
        if (!this.listeners.contains(busyListener)) {
            this.listeners.add(busyListener);
            if (AppState.debug) {
                Logger.e("MonitorServiceImpl", "addBusyMonitorListener [l = " + busyListener);
            }
        }
    }
}
