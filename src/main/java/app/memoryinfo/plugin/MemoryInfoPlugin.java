/*
 * Memory-monitoring plugin that fills global configuration, optionally installs heap-dump
 * watching, and starts a sampler that reports through one shared dispatcher. checkAvailable must
 * run before start, because it fills NetworkConfig and sets the enabled flag that start checks.
 * The anonymous EventDispatcher wraps each report in a stat object and dispatches it through the
 * AppMonitor hooks. It throttles timing and critical reports with timestamps kept in MemoryState.
 * The same dispatcher is handed to the sampler in start and to InternalAppWatcher as its reporter.
 * Critical reports may also trigger a heap dump through OomDumpController, under that controller's
 * lock.
 */
package app.memoryinfo.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

import app.apm.core.AppMonitor;
import app.apm.plugin.ApmPlugin;
import app.apm.util.ApmScheduler;
import app.apm.util.AppStateListenerWrapper;
import app.apm.util.AppUtils;
import app.core.ProcessNameUtils;
import app.memoryinfo.plugin.config.NetworkConfig;
import app.monitor.hprof.OomDumpController;
import app.monitor.hprof.watch.ActivityWatchers;
import app.monitor.stats.MemorySnapshot;
import app.monitor.stats.PageRecord;
import app.leak.tracker.ActivityRecorder;
import app.leak.tracker.RecentActivityNames;
import app.tracker.plugin.PageTracker;

import leakcanary.ObjectWatcher;

import sg.bigo.apm.plugins.memoryinfo.data.CriticalMemoryInfoStat;
import sg.bigo.apm.plugins.memoryinfo.data.PageMemoryInfoStat;
import sg.bigo.apm.plugins.memoryinfo.data.TimingMemoryInfoStat;
import sg.bigo.apm.plugins.memoryinfo.hprof.ProcessHprofFileDelayTask;
import sg.bigo.apm.plugins.memoryinfo.hprof.TryClearTask;
import sg.bigo.apm.plugins.memoryinfo.hprof.leak.InternalAppWatcher;

public final class MemoryInfoPlugin extends ApmPlugin {
    /**
     * Caller-supplied configuration lambda, invoked on a fresh Builder in each checkAvailable
     * call; only the builder's fields are read afterwards.
     */
    public final Function1<NetworkConfig.Builder, Unit> configBlock;
    /**
     * Sampler set up and started by start(), which hands it the callback below as its reporting
     * target.
     */
    public final MemorySampler memoryTask;
    /**
     * Throttle timestamps shared by the dispatcher methods; its plugin back-reference is the
     * source passed to the hook dispatch.
     */
    public final MemoryState state;
    public final EventDispatcher callback;

    /**
     * Copied from NetworkConfig.enabled in checkAvailable; start() returns at once while it is
     * false, so start without a prior checkAvailable does nothing.
     */
    public boolean enabled;

    public MemoryInfoPlugin(Function1<? super NetworkConfig.Builder, Unit> configBlock) {
        // Unchecked cast narrows the wildcard; the lambda is only invoked with a new
        // NetworkConfig.Builder.
        this.configBlock = (Function1<NetworkConfig.Builder, Unit>)configBlock;
        this.memoryTask = new MemorySampler();
        this.state = new MemoryState(this);
        this.callback = new EventDispatcher() {
            @Override
            public void onTimingInfo(MemorySnapshot memoryInfo) {
                MemoryState state = MemoryInfoPlugin.this.state;
                long now = SystemClock.uptimeMillis();
                // Throttled by criticalIntervalMs, not timingIntervalMs; lastTimingMillis starts
                // at 0. Example with 300000 ms: calls at uptimes 1000000 and 1200000 send only the
                // first, since 200000 is under the interval.
                if (now - state.lastTimingMillis < NetworkConfig.criticalIntervalMs) {
                    return;
                }
                // Updated only when a report is sent, so dropped calls do not extend the quiet
                // window.
                state.lastTimingMillis = now;
                TimingMemoryInfoStat stat = new TimingMemoryInfoStat(memoryInfo);
                AppMonitor.Companion.getInstance().getHooks().dispatch(state.plugin, stat);
            }

            @Override
            public void onPageInfo(PageRecord info) {
                MemoryState state = MemoryInfoPlugin.this.state;
                // Page records are dispatched on every call without throttling.
                PageMemoryInfoStat stat = new PageMemoryInfoStat(info);
                AppMonitor.Companion.getInstance().getHooks().dispatch(state.plugin, stat);
            }

            @Override
            public void onCriticalInfo(int memoryType, MemorySnapshot memoryInfo,
                                       OutOfMemoryError exception) {
                MemoryState state = MemoryInfoPlugin.this.state;
                long now = SystemClock.uptimeMillis();
                // Without an OOM error, the same memory type is reported at most once per interval
                Long lastTime = state.lastCriticalTimes.get(memoryType);
                // A memory type not seen before counts as last reported at 0, so its first report
                // passes once uptime reaches the interval.
                long l = lastTime == null ? 0L : lastTime;
                // An OOM error bypasses the window and also restarts it. Example: with an interval
                // of 300000 and a type reported at 500000, a call at 700000 is dropped unless it
                // carries an exception, and a call at 800000 passes.
                boolean bl = exception != null || now - l >= NetworkConfig.criticalIntervalMs;
                if (bl) {
                    state.lastCriticalTimes.put(memoryType, now);
                    CriticalMemoryInfoStat stat = new CriticalMemoryInfoStat(memoryType, memoryInfo, exception);
                    AppMonitor.Companion.getInstance().getHooks().dispatch(state.plugin, stat);
                }

                // The dump check runs whether or not the stat above was dispatched. Locking the
                // controller singleton makes the test and set of uploadEnabled one step across
                // threads.
                OomDumpController dumpController = OomDumpController.INSTANCE;
                synchronized (dumpController) {
                    // checkAvailable sets this from NetworkConfig.hprofEnabled, so this block is
                    // skipped when heap dumps are off.
                    if (OomDumpController.dumpInProgress) {
                        bl = OomDumpController.uploadEnabled;
                        // After a dump has been triggered below, this flag is true and later calls
                        // return here.
                        if (bl) {
                            return;
                        }

                        // No heap dump on API 21 and 22
                        int sdkVersion = Build.VERSION.SDK_INT;
                        bl = !(sdkVersion != 21 && sdkVersion != 22);
                        if (!bl && dumpController.shouldDump(memoryType, memoryInfo, exception)) {
                            dumpController.onMemoryIssue(memoryType, memoryInfo, exception);
                            // Set after onMemoryIssue so that following events stop at the check
                            // above.
                            OomDumpController.uploadEnabled = true;
                        }
                    }
                }
            }
        };
    }

    /**
     * Decides whether the plugin runs. It first overwrites most NetworkConfig fields. Then it
     * either installs heap-dump watching or schedules clearing. Finally, when enabled, it
     * registers an activity recorder.
     */
    @Override
    public boolean checkAvailable(Context context) {
        boolean result;

        String processName = ProcessNameUtils.getProcessName();
        // Processes whose name ends in work_1 return false before any config or watcher is
        // touched; a null process name does not skip.
        if (processName != null ? kotlin.text.StringsKt.endsWith(processName, "work_1", false) : false) {
            return false;
        }

        NetworkConfig.Builder builder = new NetworkConfig.Builder();
        // Only enabled, hprofEnabled and the three long fields of the builder are used; the other
        // values below are fixed constants whatever the lambda does.
        this.configBlock.invoke(builder);
        boolean bl = NetworkConfig.enabled =
          builder.enabled;
        NetworkConfig.timingIntervalMs = 300000L;
        NetworkConfig.timingRetentionMs = 1800000L;
        NetworkConfig.pageIntervalMs = 5000L;
        NetworkConfig.pageThreshold = 0.85D;
        int n = 300;
        NetworkConfig.criticalPageLimit = n;
        NetworkConfig.criticalPageLimitMax = 800;
        NetworkConfig.criticalIntervalMs = 300000L;
        // Heap dumps need both the plugin flag and the builder's hprof flag.
        if (
          bl && builder.hprofEnabled) {
            bl = true;
        } else {
            bl = false;
        }
        NetworkConfig.hprofEnabled = bl;
        NetworkConfig.hprofDisabled = false;
        NetworkConfig.uploadEnabled = true;
        NetworkConfig.heapThreshold = 0.85D;
        n = 10;
        NetworkConfig.maxHprofCount = n;
        // The builder's timingIntervalMs feeds hprofIntervalMs, while
        // NetworkConfig.timingIntervalMs stays at the constant set above.
        NetworkConfig.hprofIntervalMs = builder.timingIntervalMs;
        NetworkConfig.hprofDelayMs = builder.hprofDelayMs;
        NetworkConfig.hprofTimeoutMs = builder.hprofTimeoutMs;
        NetworkConfig.configProvider = null;

        this.enabled = NetworkConfig.enabled;

        boolean enableHprof = NetworkConfig.hprofEnabled;
        // hprof setup
        EventDispatcher callback = this.callback;
        // Arms the dump path in onCriticalInfo only when hprof is enabled.
        OomDumpController.dumpInProgress = enableHprof;

        if (!enableHprof) {
            // With dumps off, TryClearTask runs on the shared scheduler after hprofTimeoutMs,
            // which is 30000 ms by the builder default.
            long delayMs = NetworkConfig.hprofTimeoutMs;
            ApmScheduler
              .getScheduledExecutor()
              .schedule(TryClearTask.INSTANCE,
                delayMs,
                TimeUnit.MILLISECONDS);
        } else {
            InternalAppWatcher instance = InternalAppWatcher.INSTANCE;
            Application application = AppUtils.getApplication();
          Looper mainLooper = Looper.getMainLooper();
          // This check is reached only with hprof enabled, so in that case checkAvailable must be
          // called on the main thread or it throws.
          if (mainLooper.getThread() != Thread.currentThread()) {
            throw new UnsupportedOperationException(
              new StringBuilder("Should be called from the main thread, not ")
                .append(Thread.currentThread())
                .toString());
          }
            // A non-null application means an earlier call already installed the watchers, so
            // repeated calls do not register the lifecycle callback or the retained-object
            // listener twice.
            if (InternalAppWatcher.application == null) {
                InternalAppWatcher.application = application;
                ObjectWatcher objectWatcher = InternalAppWatcher.objectWatcher;

              ActivityWatchers activityWatchers = new ActivityWatchers(objectWatcher, null);
              Application.ActivityLifecycleCallbacks lifecycleCallback = activityWatchers.activityWatcher;
              application.registerActivityLifecycleCallbacks(lifecycleCallback);

                synchronized (objectWatcher) {
                    objectWatcher.addOnObjectRetainedListener(instance);
                }

              // Makes this plugin's dispatcher the watcher's reporter.
              InternalAppWatcher.reporter = callback;
            }
            // Queued on every hprof-enabled call, even when the watchers were already installed.
            long delayMs = NetworkConfig.hprofTimeoutMs;
            ApmScheduler
              .getScheduledExecutor()
              .schedule(ProcessHprofFileDelayTask.INSTANCE,
                delayMs,
                TimeUnit.MILLISECONDS);
        }

        // The recorder is registered only when enabled, as a new instance on each such call.
        if (!this.enabled) {
            result = false;
        } else {
            // Activity recorder setup
            RecentActivityNames recentNames = RecentActivityNames.INSTANCE;
            ActivityRecorder recorder = new ActivityRecorder();
            AppUtils.registerLifecycleCallbacks(recorder);
            result = true;
        }

        return result;
    }

    /**
     * Marks the sampler started and gives it the current background state and the dispatcher. It
     * then hooks the sampler into app-state, activity and page events before sampling begins.
     */
    @Override
    public void start() {
        if (!this.enabled) {
            return;
        }
        MemorySampler sampler = this.memoryTask;
        EventDispatcher callback = this.callback;
        sampler.started = true;
        sampler.appState = AppUtils.inBackground;
        sampler.callback = callback;
        AppStateListenerWrapper listener = sampler.appStateListener;
        // On a repeated start the existing wrapper is pointed back at the sampler instead of
        // adding a second entry to AppUtils.appStateListeners.
        if (listener == null) {
            AppStateListenerWrapper wrapper = sampler.appStateListener = new AppStateListenerWrapper(sampler);
            AppUtils.appStateListeners.add(wrapper);
        } else {
            listener.listener = sampler;
        }
        AppUtils.registerLifecycleCallbacks(sampler.activityCallbacks);
        PageTracker.addListener(sampler.pageListener);
        sampler.updateSampling(true);
        // The base interval is assigned before BackoffTask is queued with zero delay, so that task
        // reads this value and may double it.
        MemorySampler.samplingIntervalMs = NetworkConfig.pageIntervalMs;
        ApmScheduler
          .getScheduledExecutor()
          .schedule(BackoffTask.instance,
            0L,
            TimeUnit.MILLISECONDS);
    }

    @Override
    public String getPluginName() {
        return "MemoryInfoPlugin";
    }
}
