/*
 * Configures an APM monitor builder. It sets the run mode and installs a listener that passes
 * every plugin event to AppPerformanceReporter. It then registers the boot, UI-block, memory-leak,
 * memory-info and storage-usage plugins in that order. Memory-info is registered only when the
 * privacy clause has been agreed.
 */
package com.yy.huanju.performance

import app.performance.AppPerformanceReporter
import app.pref.Preferences
import com.draravik.MainActivity
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity
import com.yy.huanju.startup.MainFragment
import com.yy.huanju.storage.StorageUsageConfigImpl
import sg.bigo.apm.Mode
import sg.bigo.apm.base.MonitorEvent
import sg.bigo.apm.plugins.storageusage.StorageUsagePlugin
import app.apm.core.AppMonitor
import app.dispatch.BaseMonitorListener
import app.apm.plugin.ApmPlugin
import app.boot.plugin.ActivityTarget as BootPagePath
import app.boot.plugin.AppBootPlugin as BootPlugin
import app.leak.watch.MemoryLeakPlugin
import app.memoryinfo.plugin.MemoryInfoPlugin
import app.uiblock.UiBlockMonitor

/**
 * Description：Apm配置
 */
class FullMonitorConfig(
    private val mode: Mode,
    private val isHasAgreePrivacyClause: Boolean,
) : (AppMonitor.Builder) -> Unit {
    override fun invoke(builder: AppMonitor.Builder) {
        builder.config.mode = mode
        builder.hooks.listeners.add(object : BaseMonitorListener() {
            override fun onEvent(plugin: ApmPlugin, event: MonitorEvent) {
                AppPerformanceReporter.reportEvent(plugin, event)
            }
        })

        builder.addPlugin(BootPlugin {
            it.bootDelay = AppPerformanceReporter.appStartTime
            // Three boot targets are watched: MainActivity with MainFragment, MainActivity alone,
            // and DeepLinkWeihuiActivity.
            it.plugins = listOf(
                BootPagePath(MainActivity::class.java, 1, MainFragment::class.java),
                BootPagePath(MainActivity::class.java, 2),
                BootPagePath(DeepLinkWeihuiActivity::class.java, 2),
            )
        })

        builder.addPlugin(UiBlockMonitor {
            // The monitor is registered but switched off, so the 3000 ms threshold takes effect
            // only if enabled is turned on.
            it.enabled = false
            it.thresholdMs = 3000
        })
        builder.addPlugin(MemoryLeakPlugin())
        if (isHasAgreePrivacyClause) {
            builder.addPlugin(MemoryInfoPlugin {
                val pref = Preferences.getLaunchPref()
                // Either the stored launch preference or TEST mode turns each switch on. In TEST
                // mode, memory info and hprof dumping are both on whatever is stored.
                it.enabled = pref.apmMemoryInfoEnable.get() || mode == Mode.TEST
                it.hprofEnabled = pref.apmDumpMemoryEnable.get() || mode == Mode.TEST
            })
        }
        builder.addPlugin(StorageUsagePlugin(StorageUsageConfigImpl()))
    }
}
