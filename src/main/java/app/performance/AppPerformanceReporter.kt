/*
 * Routes APM monitor events to statistics reports, choosing an event id from the pair of plugin
 * type and event type. Boot stats get extra millisecond offsets measured from process start, using
 * timestamps kept in StatCounters and linkdConnectedTime, and StatCounters is then reset. UI block
 * events get device and process memory figures. Memory info events get a low-end-device flag,
 * slow-method and hprof events pass through unchanged, and storage usage events go through
 * StatReporter asynchronously. Other pairs are dropped silently, except a non-block event from
 * UiBlockMonitor, which is logged as a warning.
 */
package app.performance

import android.app.ActivityManager
import android.content.Context
import android.os.SystemClock
import app.apm.plugin.ApmPlugin
import app.boot.plugin.AppBootPlugin as BootPlugin
import app.core.AppState
import app.livestats.StatisManager
import app.logging.Logger
import app.media.transfer.ProcStatusUtils
import app.memoryinfo.plugin.MemoryInfoPlugin
import app.stats.report2.StatReporter
import app.trace.method.MethodTracePlugin
import app.uiblock.UiBlockMonitor
import app.util.CommonUtils
import statistics.ipc.StatCounters
import sg.bigo.apm.base.MonitorEvent
import sg.bigo.apm.plugins.boot.BootStat
import sg.bigo.apm.plugins.memoryinfo.data.MemoryInfoStat
import sg.bigo.apm.plugins.memoryinfo.hprof.stat.HprofStat
import sg.bigo.apm.plugins.storageusage.StorageUsagePlugin
import sg.bigo.apm.plugins.storageusage.data.StorageUsageEvent
import sg.bigo.apm.plugins.trace.matrix.SlowMethodStat
import sg.bigo.apm.plugins.uiblock.BlockStat

object AppPerformanceReporter {
    var appStartTime = 0L
    @JvmField
    var linkdConnectedTime:Long = 0//连上linkd的时间

    /**
     * 输出统计信息
     */
    fun reportEvent(plugin: ApmPlugin?, event: MonitorEvent?) {
        if (plugin is BootPlugin) {
            //记录从进程到启动的时间
            if (event is BootStat) {
                val eventMap: MutableMap<String, String?> =
                    event.toMap()
                val processStart = event.processStart
                // A zero processStart leaves no baseline, so every offset is skipped. The counters
                // are still reset and the event is still reported.
                if (processStart != 0L) {
                    if (StatCounters.launchCount != 0L) {
                        // Each putDifference_ms call receives a later timestamp, an earlier one,
                        // the target map and the key to fill.
                        CommonUtils.putDifference_ms( StatCounters.launchCount,processStart, eventMap,"main_page_start")
                    }

                    if(linkdConnectedTime >0 ) {
                        CommonUtils.putDifference_ms(linkdConnectedTime, processStart, eventMap,"linkd_connected_offset");
                    }

                    //广告开始展示时间到广告消失时间
                    if (StatCounters.pauseCount > 0 && StatCounters.stopCount > 0) {
                        val ms_ads_start_show_time = StatCounters.pauseCount
                        val ms_ads_end_show_time = StatCounters.stopCount
                        CommonUtils.putDifference_ms(ms_ads_start_show_time, processStart, eventMap,"ads_start_show_time")
                        CommonUtils.putDifference_ms(ms_ads_end_show_time, processStart, eventMap,"ads_end_show_time")
                        CommonUtils.putDifference_ms(ms_ads_end_show_time, ms_ads_start_show_time, eventMap,"ads_show_time")
                    }

                    //进入主页面等待的时间
                    if (StatCounters.errorCount > 0 && StatCounters.lastTime > 0) {
                        val ms_enter_main_wait_start_time = StatCounters.errorCount
                        val ms_enter_main_wait_end_time = StatCounters.lastTime
                        CommonUtils.putDifference_ms(ms_enter_main_wait_start_time, processStart, eventMap,"enter_main_wait_start_time")
                        CommonUtils.putDifference_ms(ms_enter_main_wait_end_time,processStart,eventMap,"enter_main_wait_end_time")
                    }

                    eventMap["ads_show_flag"] = StatCounters.isActive.toString()
                }
                // Runs after every boot stat, including those without a baseline, so a later boot
                // report cannot reuse these counter values.
                StatCounters.reset()

                StatisManager.instance.reportEvent("050101028", eventMap)
                Logger.info("PerformanceMonitorInstaller","statAppStart: $eventMap")
            }
        }else if (plugin is UiBlockMonitor) {
            if (event is BlockStat) {
                val eventMap = event.toMap()
                // Stamps the report time on the elapsedRealtime clock.
                eventMap["send_block_ts"] = SystemClock.elapsedRealtime().toString()
                // Any failure here, including a null service hitting the !!, is swallowed. The
                // event is still sent with whatever fields were added before the failure.
                try {

                    val activityManager = AppState.getSystemService2(Context.ACTIVITY_SERVICE) as ActivityManager;
                    val mi = ActivityManager.MemoryInfo();
                    activityManager!!.getMemoryInfo(mi);
                    // Bytes are divided by 1024 to give kilobytes before formatting, so 4294967296
                    // becomes 4194304.
                    eventMap["total_mem"] = ProcStatusUtils.formatKilobytes(mi.totalMem / 1024)
                    eventMap["avail_mem"] = ProcStatusUtils.formatKilobytes(mi.availMem / 1024)

                    eventMap["heap_size"] = ProcStatusUtils.formatKilobytes(Runtime.getRuntime().totalMemory() / 1024)

                    val status = ProcStatusUtils.readProcStatus()
                    eventMap["VmPeak"] = status.vmPeak
                    eventMap["VmSize"] = status.vmSize
                    eventMap["java_heap_max"] = PerformanceHelper.javaHeapMb.toString()
                }catch (e:Throwable)
                {

                }
                StatisManager.instance.reportEvent("050101071", eventMap)
            }else Logger.warn("PerformanceMonitorInstaller","unDefine monitorEvent:$event")
        }
        else if (plugin is MethodTracePlugin) {
            if (event is SlowMethodStat) {
                StatisManager.instance.reportEvent("050101077", event.toMap())
            }
        }else if (plugin is MemoryInfoPlugin) {
            if (event is MemoryInfoStat) {

                var eventMap = event.toMap()
                try {
                    // "true" when computeMemoryLevel returns 0. If it throws, the key is left out.
                    eventMap["weak_device"] = (PerformanceHelper.computeMemoryLevel() == 0).toString()//即是否低配
                }catch (e:Throwable){ }
                StatisManager.instance.reportEvent("050101078", eventMap)
            }else if (event is HprofStat) {
                StatisManager.instance.reportEvent("050101079", event.toMap())
            }
        }else if (plugin is StorageUsagePlugin){
            if (event is StorageUsageEvent){
                event.apply {
                    // Unlike the other branches, this one reports through StatReporter.reportAsync
                    // instead of StatisManager.
                    StatReporter.InstanceHolder.instance.reportAsync("0501010",event.toMap())
                }
            }
        }
    }


}
