package app.memoryinfo.plugin;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.apm.util.ActivityLifecycleBase;
import app.apm.util.ApmScheduler;
import app.apm.util.AppStateListenerWrapper;
import app.leak.tracker.RecentActivityNames;
import app.memoryinfo.plugin.config.NetworkConfig;
import app.monitor.stats.MemorySnapshot;
import app.monitor.stats.PageRecord;
import app.tracker.plugin.PageTracker;
import sg.bigo.apm.plugins.memoryinfo.utils.MemoryUtils;

/**
 * The memory plugin's sampler: while the app is in the foreground a MemorySampleTask takes a
 * snapshot every samplingIntervalMs (pageIntervalMs until set) and hands it on as timing info, as critical info (type 1) when
 * the Java heap is at least heapThreshold full, and as the middle snapshot of the page shown for
 * pageIntervalMs; each page's start and end snapshots go out as page info when the page ends.
 */
public final class MemorySampler implements AppStateListenerWrapper.Listener {
    /** Sampling period; MemoryInfoPlugin.start sets it, BackoffTask doubles it on small devices. */
    public static volatile long samplingIntervalMs;

    public boolean started;
    /** Whether the app is in the background. */
    public boolean appState;
    @Nullable
    public EventDispatcher callback;
    @Nullable
    public AppStateListenerWrapper appStateListener;
    @Nullable
    public PageRecord currentPage;
    /** Uptime at which currentPage started. */
    public long currentPageStart;
    @Nullable
    public ScheduledFuture<?> sampleFuture;

    public final ActivityLifecycleBase activityCallbacks = new ActivityLifecycleBase() {
        @Override
        public void onEnterForeground() {
            onAppStateChanged(false);
        }

        @Override
        public void onEnterBackground() {
            onAppStateChanged(true);
        }
    };

    public final PageTracker.PageListener pageListener = new PageTracker.PageListener() {
        @Override
        public void onPageStart(String page) {
            PageRecord record = new PageRecord(page);
            record.startTime = System.currentTimeMillis();
            record.beforePages = RecentActivityNames.INSTANCE.getRecentNames();
            record.startSnapshot = MemoryUtils.INSTANCE.getMemoryInfo(true);
            currentPageStart = SystemClock.uptimeMillis();
            currentPage = record;
        }

        @Override
        public void onPageEnd(String page) {
            PageRecord record = currentPage;
            if (record == null || !record.page.equals(page)) {
                return;
            }
            currentPage = null;
            record.endTime = System.currentTimeMillis();
            record.afterPages = RecentActivityNames.INSTANCE.getRecentNames();
            record.endSnapshot = MemoryUtils.INSTANCE.getMemoryInfo(true);
            EventDispatcher dispatcher = callback;
            if (dispatcher != null) {
                dispatcher.onPageInfo(record);
            }
        }
    };

    @Override
    public void onAppStateChanged(boolean background) {
        appState = background;
        updateSampling(!background);
    }

    /** Starts sampling (foreground, after start) or stops it. */
    public synchronized void updateSampling(boolean run) {
        ScheduledFuture<?> future = sampleFuture;
        if (future != null) {
            future.cancel(false);
            sampleFuture = null;
        }
        if (run && started && !appState) {
            scheduleNext();
        }
    }

    /** Schedules the next sample with the current period (BackoffTask may change it). */
    public synchronized void scheduleNext() {
        long period = samplingIntervalMs > 0 ? samplingIntervalMs : NetworkConfig.pageIntervalMs;
        if (period > 0) {
            sampleFuture = ApmScheduler.getScheduledExecutor().schedule(new MemorySampleTask(this), period, TimeUnit.MILLISECONDS);
        }
    }

    /** One sample of MemorySampleTask. */
    public static void recordSnapshot(MemorySampler owner, MemorySnapshot info) {
        EventDispatcher dispatcher = owner.callback;
        if (dispatcher == null) {
            return;
        }
        dispatcher.onTimingInfo(info);
        PageRecord record = owner.currentPage;
        if (record != null && record.midSnapshot == null
                && SystemClock.uptimeMillis() - owner.currentPageStart >= NetworkConfig.pageIntervalMs) {
            record.midSnapshot = info;
            record.midTime = System.currentTimeMillis();
        }
        if (info.javaHeapMax > 0 && (double) info.javaHeapUsed / info.javaHeapMax >= NetworkConfig.heapThreshold) {
            dispatcher.onCriticalInfo(1, info, null);
        }
        synchronized (owner) {
            if (owner.started && !owner.appState && owner.sampleFuture != null
                    && owner.sampleFuture.getDelay(TimeUnit.NANOSECONDS) <= 0) {
                owner.scheduleNext();
            }
        }
    }
}
