/*
 * Hooks OkHttp call events to recompute httpBusy on BusyMonitorCenter. A failed call or the end of
 * a response body schedules one check on the main handler one second later, and events that arrive
 * while a check is pending schedule nothing more. The check reads the running-call count of the
 * default client's dispatcher and pushes the flag only when it differs from the center's value.
 */
package app.monitor;

import java.io.IOException;

import app.core.AppState;
import app.core.MainThreadHandler;
import service.http.HttpService;
import app.util.CommonUtils;
import service.module.ModuleRegistry;

public final class OkHttpBusyMonitor extends okhttp3.EventListener {
    /**
     * Volatile, so the clear done by the main-thread runnable is seen by the OkHttp threads that
     * set it.
     */
    public volatile boolean checkScheduled = false;

    @Override
    public void callFailed(okhttp3.Call call, IOException exception) {
        scheduleCheck();
    }

    @Override
    public void responseBodyEnd(okhttp3.Call call, long value) {
        scheduleCheck();
    }

    public final void scheduleCheck() {
        if (checkScheduled) {
            return;
        }
        checkScheduled = true;
        MainThreadHandler.MainHandler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                OkHttpBusyMonitor okHttpBusyMonitor = OkHttpBusyMonitor.this;
                boolean defaultBusy = false;
                okHttpBusyMonitor.checkScheduled = false;
                int running = ModuleRegistry.getModule(HttpService.class).getDefaultClient().dispatcher().runningCallsCount();
                BusyMonitorCenter center = BusyMonitorCenter.getInstance();
                boolean busy;
                // More than one running call counts as busy: 1 running call gives false, 2 give
                // true.
                if (running > 1) {
                    busy = true;
                } else {
                    busy = false;
                }
                if (center.httpBusy != busy) {
                    center.httpBusy = busy;
                    center.updateBusy();
                }
                if (AppState.debug) {
                    CommonUtils.appendAndLog(CommonUtils.newStringBuilder("MonitorOkHttp  --> "), running > 1 ? true : defaultBusy, "BusyMonitorCenter");
                }
            }
        }, 1000L);
    }
}
