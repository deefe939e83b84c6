/*
 * Decides whether a memory issue warrants a heap dump, then takes either a full or a stripped dump
 * once it passes throttle, free-space and file checks, and routes the result. onMemoryIssue runs
 * those checks in order and drives DumpCallback. DumpCallback stores progress and a result code in
 * the apm_oom_plugin preferences and posts stat events through postEvent. A successful full dump
 * is queued for analysis. A stripped dump taken without an OutOfMemoryError goes to uploadHprof,
 * which chooses immediate, wifi-deferred or no upload by file size. shouldDump is a separate
 * predicate that forces a collection before it judges whether memory is really retained.
 */
package app.monitor.hprof

import android.content.IntentFilter
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import app.apm.core.AppMonitor
import app.apm.util.ApmScheduler
import app.apm.util.AppUtils
import app.apm.util.AppUtils2
import app.core.AppState
import app.core.LoginChecker
import app.logging.Logger
import app.memoryinfo.plugin.MemoryInfoPlugin
import app.monitor.config.NetworkConfig
import app.heapdump.ForkHeapDumper as ArtHeapDumper
import app.heapdump.StandardHeapDumper as DalvikHeapDumper
import app.monitor.hprof.upload.HprofUploader
import app.monitor.hprof.upload.UploadResult
import app.monitor.stats.BootStamp
import app.monitor.stats.MemorySnapshot
import app.AppUtils as SharedPrefsProvider
import com.draravik.apm.plugins.memoryinfo.hprof.HeapAnalyzeService
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.TimeUnit
import leakcanary.KeyedWeakReference
import sg.bigo.apm.base.MonitorEvent
import sg.bigo.apm.plugins.memoryinfo.hprof.UploadCallback as HprofUploadCallback
import sg.bigo.apm.plugins.memoryinfo.hprof.stat.HeapDumpStat
import sg.bigo.apm.plugins.memoryinfo.hprof.stat.HprofUploadStat
import sg.bigo.apm.plugins.memoryinfo.hprof.stat.MemoryIssueStat
import sg.bigo.apm.plugins.memoryinfo.utils.MemoryUtils
import sg.bigo.apm.plugins.memoryinfo.utils.`NetworkUtils$doOnWifiConnected$receiver$1` as WifiStateReceiver
import sg.bigo.mobile.android.heapdumper.NativeBridge

object OomDumpController {
    /**
     * Supplies both the full and the stripped hprof paths: onMemoryIssue uses them for writing,
     * and onDumpSuccess uses them to find the finished file.
     */
    val pathProvider = HprofFiles()
    @JvmField
    var dumpInProgress = false
    @JvmField
    var uploadEnabled = false

    /**
     * Carries one issue's identity and memory JSON through the dump, so every outcome is stored
     * and reported against the same issueId.
     */
    class DumpCallback(
        val memoryInfoJson: String,
        val issueId: Long,
        val stripped: Boolean,
        val oom: OutOfMemoryError?
    ) {

        /**
         * Codes used by onMemoryIssue: 1 an unexpected throwable, 2 throttled by dumpIntervalMs, 3
         * too little free space, 4 no dump path, 5 an existing non-empty or undeletable file, 6
         * the dumper reported failure. The cost reported here is current uptime minus issueId, not
         * a measured dump time.
         */
        fun onDumpFailed(errorCode: Int) {
            Logger.info("HprofController", "dump heap failed: $errorCode")
            SharedPrefsProvider.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0)
                .edit().putInt("key_dump_heap_result", errorCode).apply()
            reportHeapDump(issueId, SystemClock.uptimeMillis() - issueId, errorCode, memoryInfoJson)
        }

        /**
         * Writes -1 as the result before dumping, so the stored result stays -1 until onDumpFailed
         * or onDumpSuccess overwrites it. The JSON and issue id saved here are what
         * reportUploadStat reads back later.
         */
        fun onDumpStart() {
            SharedPrefsProvider.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0)
                .edit().putString("key_memory_info_json", memoryInfoJson).apply()
            SharedPrefsProvider.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0)
                .edit().putInt("key_dump_heap_result", -1).apply()
            SharedPrefsProvider.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0)
                .edit().putLong("key_issue_id", issueId).apply()
        }

        /**
         * Stores result 0 and reports costTime, then picks the follow-up. A full dump is queued
         * for analysis only when system memory info is available and not low. A stripped dump is
         * uploaded only when no OutOfMemoryError was passed; with one, nothing further happens
         * here.
         */
        fun onDumpSuccess(costTime: Long) {
            val pathProvider = pathProvider
            Logger.info("HprofController", "dump heap success, cost time: $costTime")
            SharedPrefsProvider.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0)
                .edit().putInt("key_dump_heap_result", 0).apply()
            reportHeapDump(issueId, costTime, 0, memoryInfoJson)
            if (!stripped) {
                val memInfo = MemoryUtils.getSystemMemoryInfo()
                if (memInfo == null || memInfo.lowMem) {
                    return
                }
                val hprofPath = pathProvider.findHprof()
                if (hprofPath != null) {
                    HeapAnalyzeService.enqueue(hprofPath)
                }
            } else if (oom == null) {
                val strippedPath = pathProvider.findStrippedHprof()
                if (strippedPath != null) {
                    uploadHprof(File(strippedPath))
                }
            }
        }
    }

    /**
     * MemoryIssueStat is posted before any check, so even a throttled issue is reported. After
     * that, each path either reaches onDumpSuccess or calls onDumpFailed with a code.
     */
    fun onMemoryIssue(critical: Int, snapshot: MemorySnapshot, oom: OutOfMemoryError?) {
        val config = NetworkConfig
        val stripped = config.stripped
        // A missing or non-numeric stamp gives issueId 0.
        val issueId = BootStamp.uptimeStamp.toLongOrNull() ?: 0L
        val map = snapshot.toMap().toMutableMap()
        map.put("critical", critical.toString())
        val memoryInfoJson = Gson().toJson(map)
        Logger.info("HprofController", "onMemoryIssue: $memoryInfoJson")
        // Computed as a double; for example, 450 used over 500 max gives 0.9.
        val heapRatio = snapshot.javaHeapUsed.toDouble() / snapshot.javaHeapMax
        val oomMessage = oom?.message
        postEvent(MemoryIssueStat(issueId, memoryInfoJson, heapRatio, oomMessage))
        val pathProvider = pathProvider
        val callback = DumpCallback(memoryInfoJson, issueId, stripped, oom)
        try {
            val now = System.currentTimeMillis()
            val prefs = SharedPrefsProvider.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0)
            val lastDumpTime = prefs.getLong("last_dump_time", 0L)
            // Example: with an interval of 86400000 ms and the last dump 3600000 ms ago, the
            // difference is below the interval, so code 2 is reported and nothing is dumped.
            if (now - lastDumpTime < config.dumpIntervalMs) {
                callback.onDumpFailed(2)
                return
            }
            // a stripped dump needs 512 MB of free external storage
            val requiredSpace = if (stripped) {
                536870912L
            } else {
                config.minFreeSpace
            }
            val mounted = "mounted" == Environment.getExternalStorageState()
            // Stays -1 when storage is not mounted, the directory is null or StatFs throws. That
            // fails the check below with code 3 for any non-negative requirement.
            var availableSpace = -1L
            if (mounted) {
                val extDir = AppUtils.getContext().getExternalFilesDir(null)
                if (extDir != null) {
                    try {
                        val stat = StatFs(extDir.path)
                        availableSpace = stat.blockSizeLong * stat.availableBlocksLong
                    } catch (e: Throwable) {
                        // intentionally ignored
                    }
                }
            }
            if (availableSpace < requiredSpace) {
                callback.onDumpFailed(3)
                return
            }
            val dumpPath = if (!stripped) {
                pathProvider.getHprofPath()
            } else {
                pathProvider.getStrippedHprofPath()
            }
            if (dumpPath == null || dumpPath.isEmpty()) {
                callback.onDumpFailed(4)
                return
            }
            val dumpFile = File(dumpPath)
            // An empty leftover file is deleted and its path reused. A non-empty one, or one that
            // cannot be deleted, stops the dump with code 5, so it is never overwritten.
            if (dumpFile.exists() && (dumpFile.length() > 0L || !dumpFile.delete())) {
                callback.onDumpFailed(5)
                return
            }
            // Records on the shared weak-reference field the uptime at which this dump starts,
            // before any dumper runs.
            KeyedWeakReference.heapDumpUptimeMillis = SystemClock.uptimeMillis()
            callback.onDumpStart()
            val dumpStart = System.currentTimeMillis()
            // The stripped path succeeds only if the native call returns true and the output file
            // is non-empty; otherwise the partial file is removed. Its throwables are logged and
            // turned into false here, whereas throwables from the full dumpers reach the outer
            // catch as code 1.
            val dumpSuccess = if (stripped) {
                val useArtDumper = config.useArtDumper
                try {
                    val outputFile = File(dumpPath)
                    val success = NativeBridge.stripDump(
                        dumpPath,
                        true,
                        useArtDumper,
                        false,
                        true
                    ) && outputFile.length() > 0L
                    if (!success) {
                        Logger.info("StripHeapDumper", "dump failed")
                        outputFile.delete()
                    }
                    success
                } catch (e: Throwable) {
                    Logger.error("StripHeapDumper", "dump failed: ${e.message}", e)
                    false
                }
            } else {
                if (config.useArtDumper) {
                    ArtHeapDumper.instance.dump(dumpPath)
                } else {
                    DalvikHeapDumper.instance.dump(dumpPath)
                }
            }
            // Measured in wall-clock time, unlike the uptime-based cost that onDumpFailed reports.
            val costTime = System.currentTimeMillis() - dumpStart
            // After a failure, the counters and last_dump_time below are still written, so the
            // interval throttle also applies after failed dumps.
            if (!dumpSuccess) {
                dumpFile.delete()
                callback.onDumpFailed(6)
            }
            // Zeroes the stored analyze count and strategy for every attempt that reaches the
            // dumper.
            SharedPrefsProvider.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0)
                .edit().putInt("key_analyze_count", 0).apply()
            SharedPrefsProvider.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0)
                .edit().putInt("key_analyze_strategy", 0).apply()
            val dumpEnd = System.currentTimeMillis()
            SharedPrefsProvider.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0)
                .edit().putLong("last_dump_time", dumpEnd).apply()
            if (dumpSuccess) {
                callback.onDumpSuccess(costTime)
            }
        } catch (e: Throwable) {
            // Any throwable from the checks, the dumpers or the callbacks is reported as code 1.
            // This can overwrite a result of 0 that onDumpSuccess has already stored.
            callback.onDumpFailed(1)
        }
    }

    /**
     * Size is counted in whole mebibytes by integer division. A 900 KB file counts as 0 and is
     * only logged and kept. Above 200 MB the file is deleted and a failed UploadResult is
     * reported. Under 20 MB it uploads at once. From 20 to 200 MB it runs as a task, either
     * immediately on wifi or later through the registered receiver.
     */
    internal fun uploadHprof(file: File) {
        val fileSizeMb = file.length() / 1048576L
        if (fileSizeMb == 0L) {
            Logger.info("HprofController", "hprofFile is empty")
        } else if (fileSizeMb > 200) {
            Logger.info("HprofController", "not upload for file size too big: ${fileSizeMb}MB")
            file.delete()
            reportUploadStat(
                UploadResult(
                    false,
                    message = "file size too big: ${fileSizeMb}MB"
                )
            )
        } else {
            val callback = HprofUploadCallback(file)
            if (fileSizeMb < 20) {
                HprofUploader.upload(file, callback)
            } else {
                val task = HprofUploadTask(file, callback)
                if (LoginChecker.isWifiConnected()) {
                    task.run()
                } else {
                    // larger files wait until wifi is connected
                    val wifiReceiver = WifiStateReceiver(task)
                    val filter = IntentFilter("android.net.wifi.STATE_CHANGE")
                    AppState.getContext().registerReceiver(wifiReceiver, filter)
                }
            }
        }
    }

    /**
     * Seeds the watcher with the file's current length, so if nothing changes, the first check at
     * 500 ms already counts as one stable check.
     */
    internal fun watchDumpFile(path: String, onStable: (File) -> Unit) {
        val file = File(path)
        val lastSize = kotlin.jvm.internal.Ref.LongRef()
        lastSize.element = file.length()
        val stableChecks = kotlin.jvm.internal.Ref.IntRef()
        stableChecks.element = 0
        val watcher = DumpFileWatcher(file, lastSize, stableChecks, onStable)
        val executor = ApmScheduler.getScheduledExecutor()
        val future = executor.schedule(watcher, 500L, TimeUnit.MILLISECONDS)
    }

    /**
     * Attaches the issue's memory JSON so the heap-dump stat pairs with the earlier
     * MemoryIssueStat for the same issueId.
     */
    private fun reportHeapDump(
        issueId: Long,
        dumpCost: Long,
        errorCode: Int,
        memoryInfoJson: String
    ) {
        postEvent(HeapDumpStat(issueId, memoryInfoJson, dumpCost, errorCode))
    }

    /**
     * When no MemoryInfoPlugin is registered with the monitor, the event is dropped without any
     * report.
     */
    fun postEvent(event: sg.bigo.apm.base.MonitorEvent) {
        val plugin = AppMonitor.getInstance().getPlugin(MemoryInfoPlugin::class.java)
        if (plugin != null) {
            AppMonitor.getInstance().hooks.dispatch(plugin, event)
        }
    }

    /**
     * Reads back what onDumpStart stored, falling back to issue id 0 and an empty JSON string when
     * no dump has started.
     */
    fun reportUploadStat(result: UploadResult) {
        val issueId = SharedPrefsProvider.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0)
            .getLong("key_issue_id", 0L)
        val memoryInfoJson = SharedPrefsProvider.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0)
            .getString("key_memory_info_json", null) ?: ""
        postEvent(HprofUploadStat(issueId, memoryInfoJson, result))
    }

    /**
     * A ratio below memoryRatioThreshold returns false at once, and an OutOfMemoryError of type 0
     * returns true at once. The art-dumper branch also returns true for critical 5 before any
     * ratio check, and it skips the foreground test that the other branch applies.
     */
    fun shouldDump(
        critical: Int,
        snapshot: MemorySnapshot,
        oom: OutOfMemoryError?
    ): Boolean {
        val heapRatio = snapshot.javaHeapUsed.toDouble() / snapshot.javaHeapMax
        val config = NetworkConfig
        if (config.useArtDumper) {
            if (critical == 5) {
                return true
            }
            if (heapRatio < config.memoryRatioThreshold) {
                return false
            }
            if (oom != null && AppUtils2.getOOMType(oom) == 0) {
                return true
            }
            // Forces a collection, waits 100 ms and runs finalizers so that only memory still
            // reachable is measured. An interrupt during the wait is rethrown as an
            // AssertionError.
            Runtime.getRuntime().gc()
            try {
                Thread.sleep(100L)
            } catch (e: InterruptedException) {
                throw AssertionError()
            }
            System.runFinalization()
            val memoryUtils = MemoryUtils
            val runtime = Runtime.getRuntime()
            // Takes used memory after the collection in kilobytes, divides it by javaHeapMax and
            // compares the result with the same threshold.
            val usedKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024L
            return usedKb.toDouble() / snapshot.javaHeapMax >= config.memoryRatioThreshold
        }
        if (heapRatio < config.memoryRatioThreshold) {
            return false
        }
        if (oom != null && AppUtils2.getOOMType(oom) == 0) {
            return true
        }
        // While the app is in the foreground, the forced collection below is never attempted and
        // the answer is false.
        if (!AppUtils.inBackground) {
            return false
        }
        Runtime.getRuntime().gc()
        try {
            Thread.sleep(100L)
        } catch (e: InterruptedException) {
            throw AssertionError()
        }
        System.runFinalization()
        val memoryUtils = MemoryUtils
        val runtime = Runtime.getRuntime()
        val usedKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024L
        return usedKb.toDouble() / snapshot.javaHeapMax >= config.memoryRatioThreshold
    }
}
