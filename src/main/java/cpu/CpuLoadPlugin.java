/*
 * Polls this process's CPU use every 10 seconds and sends each sample to every session's recorder.
 * setup stores the shared SessionMeasureMap, start schedules collectTask at a fixed rate on the
 * shared executor, and stop cancels it; start, stop and getState are synchronized, and the state
 * checks make repeated start or stop calls do nothing. Each run reads a snapshot, turns its
 * difference from the collector's baseline into total, user and system percentages, then makes it
 * the new baseline.
 */
package cpu;

import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.process.cpu.CpuTimes;
import measure.MetricsRecorder;
import measure.SessionMeasureMap;
import plugin.LogSink;
import plugin.Plugin;
import sg.bigo.al.sessionalm.core.base.PluginState;
import sg.bigo.al.sessionalm.core.common.SAlmExecutorKt;
import sg.bigo.al.sessionalm.plugin.cpu.data.CpuLoadMetrics;
import util.Log2;

public final class CpuLoadPlugin extends Plugin {
    /**
     * Stays null until setup runs, and samples collected before then are dropped.
     */
    public SessionMeasureMap monitorManager;
    public ScheduledFuture<?> pollFuture;
    public PluginState state;
    public final long intervalMillis;
    public final Runnable collectTask;
    public final CpuLoadCollector cpuCollector;
    public final CpuLoadMeasureCreator measureCreator;

    @Override
    public synchronized PluginState getState() {
        return this.state;
    }

    @Override
    public boolean setup(Application _app, SessionMeasureMap _monitorManager) {
        Log2.info("CpuLoadMetricsPlugin", "setup");
        this.monitorManager = _monitorManager;
        return true;
    }

    @Override
    public synchronized void start() {
        if (this.state != PluginState.STARTED) {
            Log2.info("CpuLoadMetricsPlugin", "start");
            ScheduledFuture<?> future = this.pollFuture;
            if (future != null) {
                // cancel(false) lets an in-flight collection finish, and cancelling first keeps a
                // single polling task alive.
                future.cancel(false);
            }

            ScheduledExecutorService executeService = SAlmExecutorKt.getExecuteService();
            // Zero initial delay takes a sample at once. A fixed-rate schedule never starts a run
            // while the previous one is still going, so the collector's baseline is only touched
            // by one run at a time.
            this.pollFuture = executeService.scheduleAtFixedRate(this.collectTask, 0L, this.intervalMillis, TimeUnit.MILLISECONDS);
            this.state = PluginState.STARTED;
        }

    }

    @Override
    public synchronized void stop() {
        if (this.state != PluginState.STOPPED) {
            Log2.info("CpuLoadMetricsPlugin", "stop");
            ScheduledFuture<?> future = this.pollFuture;
            if (future != null) {
                future.cancel(false);
            }

            this.pollFuture = null;
            this.state = PluginState.STOPPED;
        }

    }

    public CpuLoadPlugin() {
        this.state = PluginState.NONE;
        this.intervalMillis = 10000L;
        this.collectTask = new Runnable() {
            @Override
            public final void run() {
                Log2.debug("CpuLoadMetricsPlugin", "collect run");

                CpuLoadCollector collector = CpuLoadPlugin.this.cpuCollector;
                CpuTimes curCpuTimes = collector.readCpuTimes();
                CpuLoadMetrics currentCpuLoadMetrics;
                // A failed read leaves userTime at 0, so this treats the snapshot as no sample.
                if (!(curCpuTimes.uptime > 0L && curCpuTimes.userTime > 0L)) {
                    currentCpuLoadMetrics = null;
                } else {
                    // 与上一次快照比较, 计算这段时间内的使用率
                    currentCpuLoadMetrics = new CpuLoadMetrics();
                    long totalTicks = curCpuTimes.userTime + curCpuTimes.sysTime;
                    CpuTimes lastCpuTimes = collector.initialCpuTimes;
                    // With hz 100 over 10000 ms, 300 user and 100 system ticks give total
                    // (400/100)/10*100 = 40.0, user 30.0 and system 10.0. Totals above 100 are
                    // possible when the process runs on several cores.
                    currentCpuLoadMetrics.setAppCpuUsage(collector.computeCpuUsage(
                            totalTicks - lastCpuTimes.userTime - lastCpuTimes.sysTime,
                            curCpuTimes.uptime - lastCpuTimes.uptime,
                            collector.clockTicks));

                    long userTicks = curCpuTimes.userTime;
                    lastCpuTimes = collector.initialCpuTimes;
                    currentCpuLoadMetrics.setAppCpuUsageUser(collector.computeCpuUsage(
                            userTicks - lastCpuTimes.userTime,
                            curCpuTimes.uptime - lastCpuTimes.uptime,
                            collector.clockTicks));

                    long sysTicks = curCpuTimes.sysTime;
                    lastCpuTimes = collector.initialCpuTimes;
                    currentCpuLoadMetrics.setAppCpuUsageSys(collector.computeCpuUsage(
                            sysTicks - lastCpuTimes.sysTime,
                            curCpuTimes.uptime - lastCpuTimes.uptime,
                            collector.clockTicks));
                    Log2.debug("CpuLoadMetricsCollector", "getSnapshot");
                    // The baseline moves only after all three values are computed, so they share
                    // one interval. After a stop and a start, the first run measures from the last
                    // snapshot taken before stop.
                    collector.initialCpuTimes = curCpuTimes;
                }

                if (currentCpuLoadMetrics == null) {
                    LogSink logSink = Log2.sink;
                    if (logSink != null) {
                        logSink.w("CpuLoadMetricsPlugin", "collect failed, drop it");
                    }
                } else {
                    CpuLoadPlugin plugin = CpuLoadPlugin.this;
                    SessionMeasureMap monitorManager = plugin.monitorManager;
                    if (monitorManager != null) {
                        CpuLoadMeasureCreator creator = plugin.measureCreator;
                        Log2.debug("SessionReporterManager", "accept metrics:" + currentCpuLoadMetrics);
                        // Every recorder receives the same CpuLoadMetrics instance, and each
                        // creates its CpuLoadMeasure through the creator on first use.
                        for (MetricsRecorder recorder : monitorManager.measures.values()) {
                            recorder.record(currentCpuLoadMetrics, creator);
                        }
                    }
                }

            }
        };
        // The Runnable reads cpuCollector when it runs, not when it is built, so assigning the
        // collector after collectTask works once the constructor has returned.
        this.cpuCollector = new CpuLoadCollector();
        this.measureCreator = new CpuLoadMeasureCreator();
    }
}
