/*
 * Schedules periodic storage usage reports and keeps them out of the foreground. After an initial
 * delay, start either reports at once, when the last report is older than the expiry interval, or
 * waits out the time that remains. If a report falls due while the app is in the foreground,
 * reportPending is set, and entering the background turns that flag into a report five seconds
 * later. Each finished report calls scheduleReport, which queues the next attempt one expiry
 * interval ahead. reportPending is only touched under the plugin's lock.
 */
package sg.bigo.apm.plugins.storageusage

import android.content.Context
import app.apm.core.AppMonitor
import app.apm.plugin.ApmPlugin
import app.storage.trie.ActionRunnable
import app.storage.trie.FileScanner
import app.trace.timer.ReportTimeStore
import app.apm.util.ActivityLifecycleBase
import app.apm.util.ApmScheduler
import app.apm.util.AppUtils
import sg.bigo.apm.Mode
import java.util.concurrent.TimeUnit

class StorageUsagePlugin(val config: FileScanner) : ApmPlugin() {
    // Set when a report was due while the app was in the foreground
    private var reportPending = false
    private val listener = object : ActivityLifecycleBase() {
        override fun onEnterBackground() {
            // The flag is read and cleared in one locked step, so a single background transition
            // starts at most one report.
            val pending = synchronized(this@StorageUsagePlugin) {
                val wasPending = reportPending
                reportPending = false
                wasPending
            }
            if (pending) {
                ApmScheduler.getScheduledExecutor().schedule(
                    Runnable {
                        StorageUsageReporter(this@StorageUsagePlugin, config).start()
                    }, 5, TimeUnit.SECONDS
                )
            }
        }
    }

    override fun start() {
        AppUtils.getApplication().registerActivityLifecycleCallbacks(listener)
        ApmScheduler.getScheduledExecutor().schedule(ActionRunnable {
            val now = System.currentTimeMillis()
            val reportInterval = config.config.getExpiryMillis()
            // Example: a last report at 1000 ms, an expiry of 5000 ms and a current time of 3000
            // ms give a wait of 1000 + 5000 - 3000 = 3000 ms.
            if (now - ReportTimeStore.lastReportTime >= config.config.getExpiryMillis()) {
                tryReport()
            } else {
                ApmScheduler.getScheduledExecutor().schedule(ActionRunnable {
                    tryReport()
                }, ReportTimeStore.lastReportTime + reportInterval - now, TimeUnit.MILLISECONDS)
            }
        }, config.config.run {
            // Release builds wait at least 10 seconds before the first check
            if (!AppMonitor.isInitialized()) {
                initialDelayMillis
            } else if (AppMonitor.getInstance().config.mode != Mode.RELEASE || initialDelayMillis >= 10_000) {
                initialDelayMillis
            } else {
                10_000L
            }
        }, TimeUnit.MILLISECONDS
        )
    }

    internal fun scheduleReport() {
        ApmScheduler.getScheduledExecutor().schedule(ActionRunnable {
            tryReport()
        }, config.config.getExpiryMillis(), TimeUnit.MILLISECONDS
        )
    }

    private fun tryReport() {
        val deferred = synchronized(this) {
            // An enabled config in the foreground defers the report to onEnterBackground. Every
            // other case, including a disabled config, starts the reporter right away.
            if (config.config.enabled && !AppUtils.inBackground) {
                reportPending = true
                true
            } else {
                false
            }
        }
        if (!deferred) {
            StorageUsageReporter(this@StorageUsagePlugin, config).start()
        }
    }

    override fun getPluginName(): String = "StorageUsagePlugin"

    override fun checkAvailable(context: Context): Boolean = true

}
