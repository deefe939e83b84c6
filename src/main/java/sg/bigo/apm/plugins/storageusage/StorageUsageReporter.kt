/*
 * Gathers one storage snapshot and hands it to the monitor's hooks as a StorageUsageEvent. start
 * runs the work on a new thread. startInner reads the app's code, data and cache sizes from
 * StorageStatsManager on Android O and later, or through a reflective getPackageSizeInfo call on
 * older versions. It then measures total and free space on the data partition and in the external
 * files directory. After dispatch, the last report time is recorded and the registered plugin
 * schedules its next run.
 */
package sg.bigo.apm.plugins.storageusage

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.UserHandle
import android.os.storage.StorageManager
import app.apm.core.AppMonitor
import app.storage.trie.FileScanner
import app.storage.trie.FileTrie
import app.trace.cost.CostRecord
import app.trace.cost.TimeSlice
import app.trace.timer.CostTimer
import app.trace.timer.ReportTimeStore
import app.trace.timer.StatsWaiter
import app.core.AppState
import app.core.AppVersion2
import app.bellaro.PackageStatsObserver
import kotlin.jvm.internal.Ref
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import sg.bigo.apm.plugins.storageusage.data.StorageUsageEvent

internal class StorageUsageReporter(private val plugin: StorageUsagePlugin, val config: FileScanner) {
    fun start() {
        // When AppState.enabled is true, a failure is caught and ends the thread without updating
        // the report time or scheduling the next run. Otherwise the same steps run with no catch.
        Thread({
            if (AppState.enabled) {
                try {
                    startInner(this@StorageUsageReporter)
                    ReportTimeStore.lastReportTime = System.currentTimeMillis()
                    // The plugin is looked up through AppMonitor, so the next cycle is scheduled
                    // on the registered instance, if there is one.
                    AppMonitor.getInstance().getPlugin(StorageUsagePlugin::class.java)?.scheduleReport()
                } catch (t: Throwable) {
                    if (!AppState.enabled) {
                        t.printStackTrace()
                    }
                }
            } else {
                startInner(this@StorageUsageReporter)
                ReportTimeStore.lastReportTime = System.currentTimeMillis()
                AppMonitor.getInstance().getPlugin(StorageUsagePlugin::class.java)?.scheduleReport()
            }
        }, "StorageUsageReporter").start()
    }

    companion object {
        internal fun startInner(reporter: StorageUsageReporter) {
            val costTimer = CostTimer()
            costTimer.markStart("1")
            val trie = FileTrie()
            val costRecord = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val applicationStorageStats = try {
                    val context = AppState.getContext()
                    val applicationInfo = context.packageManager.getApplicationInfo(AppVersion2.getPackageName3(), 0)
                    val uid = applicationInfo.uid
                    val storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                    // Queries the default storage volume for this package, under the user that
                    // owns its uid.
                    storageStatsManager.queryStatsForPackage(
                        StorageManager.UUID_DEFAULT,
                        AppVersion2.getPackageName3(),
                        UserHandle.getUserHandleForUid(uid)
                    )
                } catch (t: Throwable) {
                    if (!AppState.enabled) {
                        t.printStackTrace()
                    }
                    null
                }
                if (applicationStorageStats != null) {
                    CostRecord(
                        applicationStorageStats.appBytes,
                        applicationStorageStats.dataBytes,
                        applicationStorageStats.cacheBytes
                    )
                } else {
                    // Any failure in the query leaves all three sizes at zero.
                    CostRecord(0, 0, 0)
                }
            } else {
                val packageStats = try {
                    val context = AppState.getContext()
                    // The method is looked up by reflection with String and observer parameters.
                    // Its answer arrives through a callback object, and the latch makes the call
                    // blocking.
                    val method =
                        PackageManager::class.java.getMethod(
                            "getPackageSizeInfo",
                            String::class.java,
                            PackageStatsObserver::class.java
                        )
                    val waiter = Ref.ObjectRef<PackageStats?>()
                    waiter.element = null
                    val latch = CountDownLatch(1)
                    method.invoke(context.packageManager, AppVersion2.getPackageName3(), StatsWaiter(waiter, latch))
                    // The await result is not checked. After at most 30 seconds, whatever the
                    // holder contains is used, and null leads to a zero record.
                    latch.await(30, TimeUnit.SECONDS)
                    waiter.element
                } catch (t: Throwable) {
                    if (!AppState.enabled) {
                        t.printStackTrace()
                    }
                    null
                }
                if (packageStats != null) {
                    // This older path also carries external code, data, cache, media and OBB
                    // sizes, which the O and later branch does not fill.
                    CostRecord(
                        packageStats.codeSize,
                        packageStats.dataSize,
                        packageStats.cacheSize,
                        packageStats.externalCodeSize,
                        packageStats.externalDataSize,
                        packageStats.externalCacheSize,
                        packageStats.externalMediaSize,
                        packageStats.externalObbSize
                    )
                } else {
                    CostRecord(0, 0, 0)
                }
            }

            // The slice starts at zero, so a failure creating StatFs for the data directory still
            // yields an all-zero slice.
            var timeSlice = TimeSlice(0, 0, 0, 0)
            var externalStatFs: StatFs? = null
            try {
                val dataDir = Environment.getDataDirectory()
                val internalStatFs = StatFs(dataDir.path)
                try {
                    // External space is measured only when storage is mounted and
                    // getExternalFilesDir returns a directory. Otherwise, or on any error here,
                    // both external values stay 0.
                    val se = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, true)
                    if (se) {
                        val ed = AppState.getContext().getExternalFilesDir(null)
                        ed?.let {
                            externalStatFs = StatFs(it.path)
                        }
                    }
                } catch (t: Throwable) {
                }
                // Each value is block size times a block count. Internal total and free come
                // first, then external. Example: 4096-byte blocks with 1,000,000 total and 250,000
                // available give 4,096,000,000 total bytes and 1,024,000,000 free bytes.
                timeSlice = TimeSlice(
                    internalStatFs.blockSizeLong * internalStatFs.blockCountLong,
                    internalStatFs.blockSizeLong * internalStatFs.availableBlocksLong,
                    externalStatFs?.run {
                        blockSizeLong * blockCountLong
                    } ?: 0,
                    externalStatFs?.run {
                        blockSizeLong * availableBlocksLong
                    } ?: 0
                )
            } catch (t: Throwable) {
                if (!AppState.enabled) {
                    t.printStackTrace()
                }
            }
            // The timed span "1" ends here. The scan is not run here; it is passed to the event as
            // a lambda over the same trie, costRecord and timeSlice.
            costTimer.markEnd("1")
            val event = StorageUsageEvent(
                costRecord, timeSlice, reporter.config.queries, { reporter.config.scan(trie, costRecord, timeSlice) }, trie, costTimer
            ).also {
                // init runs before dispatch, so hooks receive an initialized event.
                it.init()
            }
            AppMonitor.getInstance().hooks.dispatch(reporter.plugin, event)
        }
    }

}
