/*
 * Runs heap dump analysis as queued background work: each job names a dump file, which is either
 * analysed or reported as skipped, and is then deleted. Preferences hold an attempt counter, the
 * last strategy tried and an issue id. A run that ends before cleanup therefore makes the next run
 * start at a higher strategy, and reset() zeroes all three once a job has handled its file.
 * Analysis tries strategies 0 to 2, forcing a garbage collection and moving on after each
 * out-of-memory failure. Results are broadcast to HeapAnalyzeReceiver: a success through a
 * serialized file, a failure inside the intent.
 */
package com.draravik.apm.plugins.memoryinfo.hprof

import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.os.SystemClock
import androidx.core.app.JobIntentService
import app.util.CommonUtils.getSharedPreferences
import sdk.base.apm.hprof.HeapComponentsStrategy
import app.memory.MemoryStats
import app.apm.util.AppUtils
import app.apm.util.StackTraces
import sdk.base.apm.util.findOOM
import app.leak.watch.GcTrigger
import app.AppUtils.isRelease
import app.logging.Logger
import sg.bigo.apm.hprof.stat.HeapComponents
import sg.bigo.apm.plugins.memoryinfo.hprof.stat.HeapAnalysis
import sg.bigo.apm.plugins.memoryinfo.hprof.stat.HeapAnalysisFailure
import sg.bigo.apm.plugins.memoryinfo.hprof.stat.HeapAnalysisSuccess
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.max

class HeapAnalyzeService : JobIntentService() {

    companion object {
        private const val TAG = "HeapAnalyzeService"
        private const val JOB_ID = 0x403

        private const val KEY_HPROF_PATH = "key_hprof_path"
        private const val KEY_CLEAR_HPROF = "key_clear_hprof"

        /**
         * Queues a dump for analysis without the clear flag, so onHandleWork reads that flag as
         * false. In release builds any error while enqueuing is swallowed; in other builds it
         * reaches the caller.
         */
        fun enqueue(
            hprofPath: String,
        ) {
            if (isRelease) {
                try {
                    val context = AppUtils.getContext()
                    val intent = Intent(context, HeapAnalyzeService::class.java)
                    intent.putExtra(KEY_HPROF_PATH, hprofPath)
                    JobIntentService.enqueueWork(context, HeapAnalyzeService::class.java, JOB_ID, intent)
                } catch (e: Throwable) {
                    if (!isRelease) {
                        e.printStackTrace()
                    }
                }
            } else {
                val context = AppUtils.getContext()
                val intent = Intent(context, HeapAnalyzeService::class.java)
                intent.putExtra(KEY_HPROF_PATH, hprofPath)
                JobIntentService.enqueueWork(context, HeapAnalyzeService::class.java, JOB_ID, intent)
            }
        }

        /** Queues a dump with the clear flag: with true the service drops it without analysing it. */
        fun enqueueWork(hprofPath: String, clear: Boolean) {
            val context = AppUtils.getContext()
            val intent = Intent(context, HeapAnalyzeService::class.java)
            intent.putExtra(KEY_HPROF_PATH, hprofPath)
            intent.putExtra(KEY_CLEAR_HPROF, clear)
            JobIntentService.enqueueWork(context, HeapAnalyzeService::class.java, JOB_ID, intent)
        }

    }

    /**
     * Read by the handler installed in suppressOOM. Between analyses only this flag changes; the
     * handler itself stays installed.
     */
    private var suppressOOM = false
    /**
     * Set at most once per service instance; null means no handler has been installed yet.
     */
    private var exceptionHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Uptime at job start. Every report measures its duration from here, including failures built
     * after several retries.
     */
    private var analyzeStartTime = 0L

    override fun onHandleWork(intent: Intent) {
        analyzeStartTime = SystemClock.uptimeMillis()
        // Drops stats left from an earlier job, so the extras added by sendAnalysis carry only
        // this job's entries.
        MemoryStats.entries.clear()

        intent.getStringExtra(KEY_HPROF_PATH)?.let { path ->
            val hprofFile = File(path)
            // A missing path, a missing file or a zero-length file ends the job with no report,
            // and such a file is not deleted.
            if (hprofFile.exists() && hprofFile.length() != 0L) {
                if (!intent.getBooleanExtra(KEY_CLEAR_HPROF, false)) {
                    analyzeHeap(hprofFile)
                } else {
                    // Reported before reset() so the failure still carries the stored issue id.
                    onAnalyzeFailed(hprofFile, "analyze disable")
                    reset()
                    hprofFile.delete()
                }
            }
        }
    }


    /**
     * Reads the persisted attempt count, picks a starting strategy from it and stores the raised
     * count before analysing, so an unfinished run pushes the next run to a simpler strategy. The
     * dump is always deleted and the counters reset afterwards.
     */
    private fun analyzeHeap(hprofFile: File) {
        val analyzeCount = getSharedPreferences(
            AppUtils.getContext(),
            "apm_oom_plugin",
            MODE_PRIVATE
        ).getInt("key_analyze_count", 0)

        // Ten or more stored attempts: give up. The failure is sent before reset() so its count
        // extra and issue id are still the stored values.
        if (analyzeCount > 9) {
            onAnalyzeFailed(hprofFile, "exceed max analyze count")
            hprofFile.delete()
            reset()
            return
        }
        // 分析次数多 用简单策略
        val strategy0 = max(
            analyzeCount / 3,
            getSharedPreferences(
                AppUtils.getContext(),
                "apm_oom_plugin",
                MODE_PRIVATE
            ).getInt("key_analyze_strategy", 0)
        )

        // 下次分析时，从这次开始
        val newAnalyzeCount = max(analyzeCount + 1, strategy0 * 3)

        // Example: a count of 4 with stored strategy 1 gives strategy0 = max(1, 1) = 1 and stores
        // max(5, 3) = 5. A count of 1 with stored strategy 2 gives strategy0 = 2 and stores max(2,
        // 6) = 6. The count is written before analysis so the raised value survives if this run
        // never reaches its finally block.
        getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", MODE_PRIVATE)
            .edit()
            .putInt("key_analyze_count", newAnalyzeCount)
            .apply()

        // Stays null when doAnalyzeHeap throws, so the finally block sends nothing and the catch
        // reports instead.
        var analysis: HeapAnalysis? = null
        try {
            // 分析期间，虚拟机已初始化，可能会产生OOM异常，需要做额外处理
            suppressOOM(true)
            analysis = doAnalyzeHeap(hprofFile, strategy0)

            Logger.warn(TAG, "analyze finish")
        } catch (e: Throwable) {
            Logger.warn(TAG, "analyze failed: ${e.message}")
            // Release builds report the failure; other builds rethrow. Even then the finally block
            // still deletes the dump and resets the counters.
            if (isRelease) {
                onAnalyzeFailed(hprofFile, e.message ?: "", e)
            } else {
                throw e
            }
        } finally {
            // Must run before reset(), because sendAnalysis copies the stored attempt count into
            // the report's extras.
            analysis?.let { sendAnalysis(it) }
            reset()
            hprofFile.delete()
            // Clearing the flag leaves the handler installed; from then on it forwards every error
            // to the previous default handler.
            suppressOOM(false)
        }
    }

    /**
     * Tries one strategy. After an error whose findOOM() is non-null, it waits for a GC and
     * recurses with the next strategy; other errors propagate. Starting at 0 there are at most
     * four calls: strategies 0, 1 and 2, then 3, which returns a failure without analysing.
     */
    private fun doAnalyzeHeap(hprofFile: File, strategy: Int): HeapAnalysis {
        if (strategy > 2) {
            Logger.warn(TAG, "all analyze strategy failed")
            val issueId = getSharedPreferences(
                AppUtils.getContext(),
                "apm_oom_plugin",
                MODE_PRIVATE
            ).getLong("key_issue_id", 0)
            return HeapAnalysisFailure(
                issueId,
                hprofFile.length(),
                SystemClock.uptimeMillis() - analyzeStartTime,
                "no analyze strategy"
            )
        }

        // Stored before analysing, so if this run never reaches reset() the next analyzeHeap
        // starts at least at this strategy.
        getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", MODE_PRIVATE)
            .edit()
            .putInt("key_analyze_strategy", strategy)
            .apply()

        Logger.info(TAG, "analyzeHeap start：$strategy")
        val heapComponents: HeapComponents?
        try {
            val startTime = SystemClock.uptimeMillis()
            MemoryStats.keyPrefix = strategy.toString()
            MemoryStats.recordJavaMemory("analyze_begin")
            try {
                heapComponents = HeapComponentsStrategy
                    .getLeakFindStrategy()
                    .analyze(hprofFile, strategy)
            } finally {
                // Recorded in finally, so an attempt that throws still records its duration.
                MemoryStats.recordEntry("analyze_time", (SystemClock.uptimeMillis() - startTime).toString())
            }
        } catch (e: Throwable) {
            if (e.findOOM() != null) {
                Logger.info(TAG, "analyzeHeap failed for oom: $strategy")
                // The next strategy is tried even if the wait for the collection times out.
                waitForGC()
                return doAnalyzeHeap(hprofFile, strategy + 1)
            } else {
                throw e
            }
        }

        // A null result is reported as a failure, not retried with another strategy.
        if (heapComponents == null) {
            Logger.warn(TAG, "heapComponents is null")
            val issueId = getSharedPreferences(
                AppUtils.getContext(),
                "apm_oom_plugin",
                MODE_PRIVATE
            ).getLong("key_issue_id", 0)
            return HeapAnalysisFailure(
                issueId,
                hprofFile.length(),
                SystemClock.uptimeMillis() - analyzeStartTime,
                "heapComponents is null"
            )
        }

        val issueId = getSharedPreferences(
            AppUtils.getContext(),
            "apm_oom_plugin",
            MODE_PRIVATE
        ).getLong("key_issue_id", 0)

        // Unlike a failure, a success also records which strategy produced it.
        return HeapAnalysisSuccess(
            issueId,
            hprofFile.length(),
            SystemClock.uptimeMillis() - analyzeStartTime,
            strategy,
            heapComponents
        )
    }

    /**
     * Requests a GC and finalization, then blocks until GcLatchNotifier has run or 30 seconds
     * pass, logging used Java memory before and after. The result of await is ignored, so a
     * timeout simply continues.
     */
    private fun waitForGC() {
        val gcLatch = CountDownLatch(1)
        val r = GcLatchNotifier(gcLatch)
        MemoryStats.recordJavaMemory("before_gc")
        try {
            val runtime = Runtime.getRuntime()
            Logger.info(TAG, "java mem before gc: ${runtime.totalMemory() - runtime.freeMemory()}")
            // Registered before the collection is requested, so the notifier is already in place
            // when it happens.
            GcTrigger.register(r)
            Runtime.getRuntime().gc()

            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                // The AssertionError is caught by the outer catch, which skips the wait and the
                // after-GC stats.
                throw AssertionError()
            }
            System.runFinalization()
            gcLatch.await(30, TimeUnit.SECONDS)
            MemoryStats.recordJavaMemory("after_gc")
            val runtime2 = Runtime.getRuntime()
            Logger.info(TAG, "java mem after gc: ${runtime2.totalMemory() - runtime2.freeMemory()}")
        } catch (e: Throwable) {
            // waiting for the gc is best effort
        }
        // Placed outside the try so the notifier is removed on every path, including timeouts and
        // errors.
        GcTrigger.unregister(r)
    }

    /**
     * Builds a failure with the stored issue id and, when an exception is given, its stack key and
     * text; without one, both are empty.
     */
    private fun onAnalyzeFailed(hprofFile: File, errMsg: String, e: Throwable? = null) {
        val stackKey: String
        val stackText: String
        if (e != null) {
            val stackArray: Array<StackTraceElement> = e.stackTrace

            stackKey = StackTraces.methodNameKey(stackArray)
            stackText = StackTraces.formatStack(stackArray)
        } else {
            stackKey = ""
            stackText = ""
        }

        val issueId = getSharedPreferences(
            AppUtils.getContext(),
            "apm_oom_plugin",
            MODE_PRIVATE
        ).getLong("key_issue_id", 0)

        val failure = HeapAnalysisFailure(
            issueId,
            hprofFile.length(),
            SystemClock.uptimeMillis() - analyzeStartTime,
            errMsg,
            stackKey,
            stackText
        )
        sendAnalysis(failure)
    }

    /**
     * Zeroes the attempt count, strategy and issue id. Every caller runs it after sending its
     * report, because reports read these values.
     */
    private fun reset() {
        getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", MODE_PRIVATE)
            .edit()
            .putInt("key_analyze_count", 0)
            .apply()
        getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", MODE_PRIVATE)
            .edit()
            .putInt("key_analyze_strategy", 0)
            .apply()
        getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", MODE_PRIVATE)
            .edit()
            .putLong("key_issue_id", 0)
            .apply()
    }

    private fun suppressOOM(suppress: Boolean) {
        suppressOOM = suppress
        // The handler is created only once; later calls just flip the flag. It keeps the handler
        // that was the default when it was installed and forwards to it anything it does not
        // suppress.
        if (suppress && exceptionHandler == null) {
            val defaultEh = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler = Thread.UncaughtExceptionHandler { t, e ->
                if (suppressOOM && e.findOOM() != null) {
                    Logger.warn(TAG, "suppress oom")
                } else {
                    defaultEh?.uncaughtException(t, e)
                }
            }
            Thread.setDefaultUncaughtExceptionHandler(exceptionHandler)
        }
    }

    /**
     * Adds the stored attempt count and all pending MemoryStats entries to the extras, then
     * broadcasts to HeapAnalyzeReceiver with result code 1 for success or 2 for failure. Any error
     * is swallowed, so a report can be lost, but sending never fails the job.
     */
    private fun sendAnalysis(analysis: HeapAnalysis) {
        Logger.info(TAG, "sendAnalysis: $analysis")
        try {
            analysis.extras["analyze_count"] = getSharedPreferences(
                AppUtils.getContext(),
                "apm_oom_plugin",
                MODE_PRIVATE
            ).getInt("key_analyze_count", 0).toString()
            // Moves the entries: they are copied into the extras, then cleared.
            MemoryStats.entries.also {
                analysis.extras.putAll(it)
            }.clear()
            when (analysis) {
                is HeapAnalysisSuccess -> {
                    val storageState = Environment.getExternalStorageState()
                    // A success is sent only when external storage is mounted and the HeapDump
                    // directory exists or can be created; otherwise it is dropped with no
                    // broadcast.
                    val dumpDir: File? = if ("mounted" != storageState) {
                        Logger.warn("HprofManager", "External storage not mounted, state: $storageState")
                        null
                    } else {
                        val dir = File(AppUtils.getContext().getExternalFilesDir(null), "HeapDump")
                        if (!dir.exists() && !dir.mkdirs()) {
                            Logger.warn("HprofManager", "create hprof dir failed")
                            null
                        } else {
                            dir
                        }
                    }

                    dumpDir?.let { dir ->
                        File(dir, "heap_analysis")
                    }?.also { outFile ->
                        if (outFile.exists()) {
                            // Any earlier result at this path is removed first, so the file holds
                            // only this analysis.
                            outFile.delete()
                        }
                    }?.also { outFile ->
                        ObjectOutputStream(FileOutputStream(outFile)).use { out ->
                            out.writeObject(analysis)
                        }
                        // Carries only the file path; the analysis object itself stays in the
                        // serialized file.
                        val intent = Intent("sg.bigo.apm.hprof.action.HEAP_ANALYSIS").apply {
                            component = ComponentName(this@HeapAnalyzeService, HeapAnalyzeReceiver::class.java)
                            putExtra("key_analysis_result", 1)
                            putExtra("key_heap_analysis_file_path", outFile.absolutePath)
                        }
                        sendBroadcast(intent)
                    }

                }
                is HeapAnalysisFailure -> {
                    val intent = Intent("sg.bigo.apm.hprof.action.HEAP_ANALYSIS").apply {
                        component = ComponentName(this@HeapAnalyzeService, HeapAnalyzeReceiver::class.java)
                        putExtra("key_analysis_result", 2)
                        // A failure travels inside the intent itself, and no file is written.
                        putExtra("key_heap_analysis_failed", analysis)
                    }
                    sendBroadcast(intent)
                }
                else -> {
                    // drop
                }
            }
        } catch (e: Throwable) {
            if (!isRelease) {
                e.printStackTrace()
            }
        }
    }
}
