/*
 * Watches objects for retention through LeakCanary's ObjectWatcher and reports a memory snapshot
 * once enough of them stay retained. The watcher's checks run through DelayedMainExecutor, which
 * waits 5 seconds on the main thread and then hands the work to the APM scheduled executor. When
 * the watcher signals a retained object, onObjectRetained schedules LeakCheckTask. That task
 * forces a GC, compares the retained count with NetworkConfig.maxHprofCount, and sends at most one
 * report through reporter. Nothing is reported while reporter is null.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof.leak

import android.app.Application
import android.os.SystemClock
import app.apm.util.ApmScheduler
import app.memoryinfo.plugin.EventDispatcher
import app.memoryinfo.plugin.config.NetworkConfig
import app.leak.tracker.FutureCanceller
import app.core.AppState
import app.core.MainThreadHandler
import leakcanary.ObjectWatcher
import sg.bigo.apm.plugins.memoryinfo.utils.MemoryUtils
import leakcanary.OnObjectRetainedListener as RetainedListener
import leakcanary.Clock as UptimeClock
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

object InternalAppWatcher : RetainedListener {
    lateinit var application: Application
    private val clock = object : UptimeClock {
        override fun uptimeMillis(): Long {
            return SystemClock.uptimeMillis()
        }
    }
    /**
     * The always-true lambda keeps the watcher enabled at all times.
     */
    @JvmField
    val objectWatcher: ObjectWatcher = ObjectWatcher(
        clock,
        DelayedMainExecutor,
        { true },
    )
    /**
     * Set only after a report has been sent and never reset here, so the process reports at most
     * once.
     */
    private var hasDumped = false
    @JvmField
    var reporter: EventDispatcher? = null

    private object LeakCheckTask : Runnable {
        override fun run() {
            try {
                if (reporter != null && !hasDumped) {
                    // Exits early, before paying for a GC. For example, with a maximum of 5 and 3
                    // objects retained, nothing happens.
                    if (objectWatcher.retainedObjectCount < NetworkConfig.maxHprofCount) {
                        return
                    }
                    try {
                        Runtime.getRuntime().gc()
                        try {
                            Thread.sleep(100L)
                        } catch (e: InterruptedException) {
                            // The AssertionError is caught by the catch below, so an interrupted
                            // sleep still leads on to the recount.
                            throw AssertionError()
                        }
                        System.runFinalization()
                    } catch (e: Throwable) {
                        if (!AppState.enabled) {
                            e.printStackTrace()
                        }
                    }
                    if (objectWatcher.retainedObjectCount < NetworkConfig.maxHprofCount) {
                        return
                    }
                    val info = MemoryUtils.getMemoryInfo(false)
                    val leakObjectsStr = getRetainedObjectsString()
                    // The snapshot may carry no extras map, so one is created to hold the grouped
                    // leak list.
                    if (info.extras == null) {
                        info.extras = mutableMapOf()
                    }
                    info.extras?.put("leak_objects", leakObjectsStr)

                    reporter?.onCriticalInfo(5, info, null)

                    // Reached only if the send did not throw. A failed attempt leaves this false,
                    // so the next retention tries again.
                    hasDumped = true
                }
            } catch (e: Throwable) {
                // Stack traces are printed only while AppState.enabled is false.
                if (AppState.enabled) {
                    return
                }
                e.printStackTrace()
            }
        }
    }

    // Posts to the main thread after 5 seconds, then hands the task to the APM executor.
    private object DelayedMainExecutor : Executor {
        override fun execute(runnable: Runnable) {
            MainThreadHandler.MainHandler.postDelayed(ScheduledTask(runnable), 5000L)
        }

        private class ScheduledTask(private val runnable: Runnable) : Runnable {
            override fun run() {
                val future = ApmScheduler.getScheduledExecutor().schedule(runnable, 0, TimeUnit.MILLISECONDS)
                FutureCanceller(future)
            }
        }
    }

    override fun onObjectRetained() {
        val future = ApmScheduler.getScheduledExecutor().schedule(LeakCheckTask, 0, TimeUnit.MILLISECONDS)
        FutureCanceller(future)
    }

    private fun getRetainedObjectsString(): String {
        try {
            return with(StringBuilder()) {
                val groups = mutableMapOf<String, MutableList<String>>()
                objectWatcher.retainedObjects.asSequence()
                    .map { it.toString() }
                    .forEach {
                        val idx = it.indexOf("@")
                        if (idx == -1) {
                            append(it)
                            append(',')
                        } else {
                            val key: String = it.substring(0, idx)
                            val value: String = it.substring(idx)
                            groups.getOrPut(key) { mutableListOf<String>() }.add(value)
                        }
                    }

                groups.forEach { g ->
                    append(g.key)
                    append('(')
                    g.value.forEach {
                        append(it)
                        append(',')
                    }
                    append("),")
                }
                toString()
            }
        } catch (e: Throwable) {
            // Any failure yields an empty string, so the report is still sent.
            if (AppState.enabled) {
                return ""
            }
            e.printStackTrace()
            return ""
        }
    }
}
