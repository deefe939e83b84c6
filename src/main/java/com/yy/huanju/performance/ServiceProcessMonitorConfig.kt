/*
 * Configures a reduced APM builder. It sets the mode and forwards events to AppPerformanceReporter
 * in the same way as the full config. The only plugin it can add is memory info, which has no
 * hprof switch here.
 */
package com.yy.huanju.performance

import app.performance.AppPerformanceReporter
import app.pref.Preferences
import sg.bigo.apm.Mode
import sg.bigo.apm.base.MonitorEvent
import app.apm.core.AppMonitor
import app.dispatch.BaseMonitorListener
import app.apm.plugin.ApmPlugin
import app.memoryinfo.plugin.MemoryInfoPlugin

/**
 * Description：精简的Apm配置，仅在service进程且已同意隐私条款时启用内存信息插件
 */
class ServiceProcessMonitorConfig(
    private val mode: Mode,
    private val isServiceProcess: Boolean,
    private val isHasAgreePrivacyClause: Boolean,
) : (AppMonitor.Builder) -> Unit {
    override fun invoke(builder: AppMonitor.Builder) {
        builder.config.mode = mode
        builder.hooks.listeners.add(object : BaseMonitorListener() {
            override fun onEvent(plugin: ApmPlugin, event: MonitorEvent) {
                AppPerformanceReporter.reportEvent(plugin, event)
            }
        })

        // Both flags must hold. For example, service=true with agree=false adds no plugins, though
        // the event listener is still installed.
        if (isServiceProcess) {
            if (isHasAgreePrivacyClause) {
                builder.addPlugin(MemoryInfoPlugin {
                    it.enabled = Preferences.getLaunchPref().apmMemoryInfoEnable.get() || mode == Mode.TEST
                })
            }
        }
    }
}
