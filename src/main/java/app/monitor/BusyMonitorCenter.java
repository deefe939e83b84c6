/*
 * Keeps one process-wide busy/idle state and pushes its changes to registered listeners.
 * getInstance creates the object lazily with double-checked locking, and the constructor queues
 * MonitorInitTask on a background executor. OkHttpBusyMonitor sets httpBusy and then calls
 * updateBusy, which folds the flags into busy and notifies only when that value flips. Lifecycle
 * callbacks set background and call notifyDataChange directly, which copies both flags into the
 * shared data before calling each listener.
 */
package app.monitor;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.logging.Logger;
import app.monitor.data.BusyMonitorData;
import app.monitor.listener.BusyListener;
import app.monitor.listener.BusyListenerRegistry;
import app.util.CommonUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class BusyMonitorCenter {
    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked check also sees a fully
     * built object.
     */
    public static volatile BusyMonitorCenter instance;
    public boolean httpBusy;
    public boolean externalBusy;
    public boolean pendingBusy;
    public boolean idleAllowed;
    public boolean idleConfirmed;
    /**
     * Starts false, yet with idleAllowed and idleConfirmed still false the first updateBusy
     * computes true, so that first call does flip the state and notify.
     */
    public boolean busy;
    public boolean background;
    public final BusyMonitorData data = new BusyMonitorData();
    public final OkHttpBusyMonitor okHttpMonitor = new OkHttpBusyMonitor();
    public final MonitorLock monitorLock = new MonitorLock();
    public final BusyListenerRegistry listenerRegistry = new BusyListenerRegistry();

    public BusyMonitorCenter() {
        AppExecutors executors = AppExecutors.getInstance();
        TaskType type = TaskType.BACKGROUND;
        MonitorInitTask task = MonitorInitTask.INSTANCE;
        // Init runs off the calling thread, so the receivers may not be registered yet when
        // getInstance returns.
        executors.execute(type, new AppExecutors.RunnableTask(executors, task), null, null);
    }

    public static BusyMonitorCenter getInstance() {
        if (instance == null) {
            synchronized (BusyMonitorCenter.class) {
                if (instance == null) {
                    instance = new BusyMonitorCenter();
                }
            }
        }
        return instance;
    }

    public final void updateBusy() {
        boolean idleAllowed = this.idleAllowed;
        boolean nowBusy = true;
        // Idle only when both idle conditions hold and no busy source is active.
        if (idleAllowed && idleConfirmed && !httpBusy && !externalBusy && !pendingBusy) {
            nowBusy = false;
        }
        // Unchanged state returns here, so repeated calls with the same flags send no
        // notifications.
        if (busy == nowBusy) {
            return;
        }
        busy = nowBusy;
        notifyDataChange();
    }

    public final void notifyDataChange() {
        BusyMonitorData busyMonitorData = this.data;
        // Both flags are copied on every call, so a listener reading data sees the current busy
        // and background values together.
        busyMonitorData.isBusy = busy;
        busyMonitorData.isBackground = background;
        BusyListenerRegistry busyListenerRegistry = this.listenerRegistry;
        // Iteration over the copy-on-write set works on a snapshot, so a listener added during
        // this loop is first called on the next change.
        if (!AppUtils2.isCollectionEmpty(busyListenerRegistry.listeners)) {
            for (BusyListener listener : busyListenerRegistry.listeners) {
                listener.onDataChanged();
            }
            if (AppState.debug) {
                Logger.e("MonitorServiceImpl", CommonUtils.newStringBuilder("notifyDataChange = ").append(busyListenerRegistry.listeners).toString());
            }
        }
        boolean debug = AppState.debug;
    }
}
