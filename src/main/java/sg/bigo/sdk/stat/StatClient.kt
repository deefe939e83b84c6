/*
 * Connects a statistics pipeline for one app process: the constructor builds a named worker
 * scheduler, a send-trace monitor, roll-out and strategy managers, and common and basic event
 * reporters that share them, then pushes the config into the shared LogHelper, DualSimInfoUtil and
 * the roll-out manager. A small state machine (invalid, started, quited) is driven by onResume,
 * onPause and handleQuit. Pausing a UI process starts a task that runs handleQuit, and resuming
 * stops it. Page traces are kept as a cache map that resume opens and pause closes into a
 * persisted list. Every public report call forwards to the common or basic reporter.
 */
package sg.bigo.sdk.stat

import android.content.Context
import android.util.SparseArray

import androidx.annotation.IntRange

import org.json.JSONArray

import sg.bigo.sdk.stat.config.Config
import sg.bigo.sdk.stat.event.Event
import sg.bigo.sdk.stat.event.basic.BasicEventReport
import sg.bigo.sdk.stat.event.common.CommonEventReport
import app.stat.core.log.LogHelper
import app.stat.core.MainHandlerTask
import app.stat.core.ReportHolder
import app.stat.core.StatClientHolder
import app.stat.trace.SendTraceMonitor
import sg.bigo.sdk.stat.packer.DataPacker
import sg.bigo.sdk.stat.rollout.RollOutManager
import sg.bigo.sdk.stat.sender.SendCallback
import sg.bigo.sdk.stat.util.DualSimInfoUtil

class StatClient(ctx: Context, config: Config) {
    companion object {
        /**
         * Lifecycle states. Only onResume and handleQuit write them: INVALID before the first
         * resume, STARTED after it, QUITED after handleQuit.
         */
        const val STATE_INVALID = -1
        const val STATE_STARTED = 1
        const val STATE_QUITED = 2

        const val SEND_IMMEDIATELY = 0
        const val SEND_DEFER = 1

        /**
         * The monitor's trace events are sent with MAX_PRIORITY. Every public report method uses
         * NORM_PRIORITY.
         */
        const val MAX_PRIORITY = 100
        const val NORM_PRIORITY = 50
        const val MIN_PRIORITY = 0
    }

    private val config: Config = config
    private val context: Context = ctx.applicationContext
    /**
     * Volatile because it is read by public calls and changed both by onResume and by handleQuit,
     * which quitTimer runs.
     */
    @Volatile
    var state = STATE_INVALID
        private set

    val sessionId: String get() = session.sessionId
    private val session = Session ()
    private val quitTimer: MainHandlerTask
    private val monitorSender: SendTraceMonitor
    private val scheduler: Scheduler
    private val rollOutManager: RollOutManager
    private val strategyManager: StrategyManager

    /**
     * Both reporters are lazy. The common one is still forced during construction by the
     * ReportHolder built in init. The basic one is first built on access, for example by onResume,
     * handleQuit or a basic report call.
     */
    private val commonReport: Lazy<CommonEventReport>
    private val basicReport: Lazy<BasicEventReport>

    private val commonEventReport: CommonEventReport
        get() = commonReport.value
    private val basicEventReport: BasicEventReport
        get() = basicReport.value

    private val appLifeTimeReporter: ReportHolder

    init {
        // The only path into handleQuit. onPause starts this task and onResume stops it.
        quitTimer = MainHandlerTask (Runnable { handleQuit() })

        // Each trace map is reported at once as a single-element list under a fixed event id. The
        // lambda reads commonEventReport when it runs, not when it is created.
        monitorSender = SendTraceMonitor(context, this.config) { map ->
            commonEventReport.reportImmediately("050101040", listOf(map), MAX_PRIORITY)
        }

        // Worker name example: appKey "abc" and processSuffix "ui" give "stat_worker_abc_ui".
        scheduler = Scheduler(StringBuilder("stat_worker_")
                .append(config.appKey).append('_').append(config.processSuffix)
                .toString(), monitorSender)

        rollOutManager = RollOutManager(config.rollOutConfigs)
        // The strategy manager shares this client's session, monitor and roll-out manager with the
        // common reporter created below.
        strategyManager = StrategyManager(context,
                config, session, monitorSender, rollOutManager)

        commonReport = lazy {
            CommonEventReport(context, config,
                session, scheduler, strategyManager, rollOutManager)
        }
        basicReport = lazy {
            // The basic reporter holds the common reporter, so building it also builds the common
            // one.
            BasicEventReport(context, config, scheduler, strategyManager, commonEventReport)
        }

        appLifeTimeReporter = ReportHolder(commonEventReport)

        // apply config
        with(config) {
            // LogHelper is a single shared object. Assigning the logger below replaces the logger
            // of any other StatClient instance, so the warning is sent through that earlier logger
            // first.
            val configLogger = logger
            val instance = LogHelper
            val current = instance.logger
            if (current !== null) {
                current.e("StatClient",
                        "Already set Logger on StatClient instance, if you are use multi instance of StatClient, maybe lost logger of other StatClient instances!")
            }
            // With no logger in the config, the level falls back to 4 and the logger becomes null.
            instance.logLevel = configLogger?.logLevel ?: 4
            instance.logger = configLogger

            LogHelper info {
                StringBuilder("StatClient init with: ").append(this).toString()
            }

            DualSimInfoUtil.init(this@StatClient.context, this@StatClient.scheduler, infoProvider)

            // Each key of the sparse array is applied on its own. A null array skips this step.
            // These configs were also passed to the RollOutManager constructor.
            val configs = rollOutConfigs
            if (configs !== null) {
                for (index in 0 until configs.size()) {
                    val configId = configs.keyAt(index)
                    val configSets = configs.valueAt(index)

                    this@StatClient.rollOutManager.updateRollOutConfig(configId, configSets)
                }
            }
        }
    }

    /**
     * Acts only in STARTED. Switching to QUITED first makes any repeated call a no-op until
     * onResume starts a new launch. It stops the DAU scheduler, reports life time, flushes the
     * page trace when enabled, and ends the session last.
     */
    private fun handleQuit() {
        LogHelper info {
            StringBuilder("StatClient Quit process:").append(config.processName)
                .append(", in state: ").append(state).toString()
        }
        if (state == STATE_STARTED) {
            state = STATE_QUITED

            basicEventReport.mDauScheduler.stop()

            val report = commonEventReport
            report.reportLifeTime()
            if (report.config.pageTraceEnabled) {
                report.reportPageTrace(false)
            }

            session.exit()
        }
    }

    /**
     * Returns true only when both ids are non-empty and differ, and always records the current id
     * as the last one. Example: last "a", current "b" gives true, and the next call sees "b" and
     * "b" and gives false.
     */
    fun isNewSession(): Boolean {
        val lastId: String
        val currentId: String
        session.also {
            currentId = it.sessionId
            lastId = it.lastSessionId

            val r = lastId.isNotEmpty() && currentId.isNotEmpty() && lastId != currentId
            it.lastSessionId = currentId
            return r
        }
    }

    /**
     * Only a UI process reacts. An open page entry gets end_time and is copied before the cache is
     * cleared, so the stored trace does not lose its data. The whole trace list is then rewritten
     * as JSON under "current_page_info".
     */
    fun onPause() {
        if (config.isUIProcess) {
            quitTimer.start()
            commonEventReport.also {
                if (it.config.pageTraceEnabled) {
                    with (it.pageTraceStore()) {
                        if (cache.isNotEmpty()) {
                            cache["end_time"] = System.currentTimeMillis()
                            val m = HashMap(cache)
                            cache.clear()
                            traces.add(m)
                            prefs.edit()
                                    .putString("current_page_info",
                                            JSONArray(traces).toString())
                                    .apply()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stopping quitTimer cancels a quit that is still pending. A launch counts as new only from
     * QUITED or INVALID, so a resume within a started run keeps the same session.
     */
    fun onResume(fullPageName: String?) {
        if (config.isUIProcess) {
            quitTimer.stop()

            val basicReport = basicEventReport
            val isNewLaunch = state == STATE_QUITED || state == STATE_INVALID

            if (isNewLaunch) {
                state = STATE_STARTED
                // Session refresh happens before handleOnResume, so the basic reporter sees the
                // new session state.
                session.refresh()
            }

            basicReport.handleOnResume(isNewLaunch)

            commonEventReport.also {
                if (it.config.pageTraceEnabled) {
                    with (it.pageTraceStore()) {
                        cache.clear()
                        // A null page name is stored as an empty string. The open entry is later
                        // closed by onPause.
                        cache["class_name"] = fullPageName ?: ""
                        cache["start_time"] = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    fun onUserLogout() {
        commonEventReport.delayedRunner.exitNow()
    }

    fun appLifeChange(foreground: Boolean) {
        // The reporter receives the current lifecycle state along with the foreground flag.
        commonEventReport.handleLifeChange(state, foreground)
    }

    fun appLifeTimeChange(foreground: Boolean) {
        appLifeTimeReporter.handleAppLifeTimeChanged(foreground)
    }

    fun refreshCache() {
        // Always trims with the fixed value 50.
        strategyManager.trimCache(50)
    }

    fun reportBuilder() = StatClientHolder(this)
    /**
     * The map is copied with toMap and wrapped in a one-element list. needOpt is passed through as
     * the report argument.
     */
    fun reportImmediately(eventId: String,
                          event: Map<String, String>,
                          needOpt: Boolean = false,
                          callback: SendCallback? = null) =
            commonEventReport.reportImmediately(eventId, listOf(event.toMap()), NORM_PRIORITY,
                    report = needOpt, callback = callback)
    fun reportImmediately(eventId: String,
                          event: Map<String, String>,
                          dataPacker: DataPacker,
                          needOpt: Boolean = false,
                          callback: SendCallback? = null) =
            commonEventReport.reportImmediately(eventId, listOf(event.toMap()), NORM_PRIORITY, dataPacker, needOpt, callback)

    /**
     * A null packer is passed, and the deferred path handles it.
     */
    fun reportDefer(eventId: String, event: Map<String, String>) =
            commonEventReport.reportDeferred(eventId, listOf(event.toMap()), NORM_PRIORITY, null)
    fun reportDefer(eventId: String, event: Map<String, String>, dataPacker: DataPacker) =
            commonEventReport.reportDeferred(eventId, listOf(event.toMap()), NORM_PRIORITY, dataPacker)

    /**
     * A non-empty versionCode adds "__stat_fix_version_code__", and map addition lets it override
     * an existing key of that name. An empty one sends the event unchanged. A missing packer falls
     * back to config.dataPacker, so the packer overload is always used.
     */
    fun reportImmediatelyWithFixVersionCode(
            eventId: String, event: Map<String, String>, versionCode: String,
            dataPacker: DataPacker? = null, needOpt: Boolean = false,
            callback: SendCallback? = null): Unit =
            reportImmediately(
                    eventId,
                    if (versionCode.isNotEmpty()) event + mapOf("__stat_fix_version_code__" to versionCode) else event,
                    dataPacker ?: config.dataPacker, needOpt, callback)
    fun reportDeferWithFixVersionCode(
            eventId: String, event: Map<String, String>, versionCode: String,
            dataPacker: DataPacker? = null): Unit =
            reportDefer(eventId,
                    if (versionCode.isNotEmpty()) event + mapOf("__stat_fix_version_code__" to versionCode) else event,
                    dataPacker ?: config.dataPacker)

    fun reportListImmediately(eventId: String,
                              events: List<Map<String, String>>,
                              needOpt: Boolean = false,
                              callback: SendCallback? = null) =
            commonEventReport.reportImmediately(eventId, events.map { it.toMap() }, NORM_PRIORITY,
                    report = needOpt, callback = callback)
    fun reportListImmediately(eventId: String,
                              events: List<Map<String, String>>,
                              dataPacker: DataPacker,
                              needOpt: Boolean = false,
                              callback: SendCallback? = null) =
            commonEventReport.reportImmediately(eventId, events.map { it.toMap() }, NORM_PRIORITY, dataPacker, needOpt, callback)
    fun reportListDefer(eventId: String, events: List<Map<String, String>>) =
            commonEventReport.reportDeferred(eventId, events.map { it.toMap() }, NORM_PRIORITY, null)
    fun reportListDefer(eventId: String, events: List<Map<String, String>>, dataPacker: DataPacker) =
            commonEventReport.reportDeferred(eventId, events.map { it.toMap() }, NORM_PRIORITY, dataPacker)

    /**
     * Same as the single-event form, but the version key is added to each map in the list.
     */
    fun reportListImmediatelyWithFixVersionCode(
            eventId: String, events: List<Map<String, String>>, versionCode: String,
            dataPacker: DataPacker? = null, needOpt: Boolean = false,
            callback: SendCallback? = null): Unit =
            reportListImmediately(
                    eventId,
                    if (versionCode.isNotEmpty()) events.map { it + mapOf("__stat_fix_version_code__" to versionCode) } else events,
                    dataPacker ?: config.dataPacker, needOpt, callback)

    fun reportListDeferWithFixVersionCode(
            eventId: String, events: List<Map<String, String>>, versionCode: String,
            dataPacker: DataPacker? = null): Unit =
            reportListDefer(eventId,
                    if (versionCode.isNotEmpty()) events.map { it + mapOf("__stat_fix_version_code__" to versionCode) } else events,
                    dataPacker ?: config.dataPacker)

    fun setEventExtra(v: Map<String, String>?, appendMode: Boolean) {
        commonEventReport.setExtra(v, appendMode)
    }

    /**
     * A rate of -1 means always report. Otherwise the event passes when its bucket is below the
     * rate. Example: rate 30 with bucket 12 gives true, and with bucket 45 gives false.
     */
    fun shouldReportBySampleConfig(eventId: String): Boolean {
        commonEventReport.also {
            val rate = it.getSampleRate(eventId)
            return rate == -1 || it.getSampleBucket(it.config) < rate
        }
    }

    fun setSampleRateConfig(json: String?) {
        commonEventReport.setSampleRateConfig(json)
    }

    fun setSendCallback(callback: SendCallback?) {
        // Replaces the callback for every queued send, and null is passed through unchanged.
        strategyManager.sendQueueManager.sendCallback = callback
    }

    fun setExpireTimeAndMaxCount(@IntRange(from = 3L, to = 30L) days: Int,
                                 @IntRange(from = 1000L, to = 150000L) count: Int) {
        strategyManager.cacheManager.dataCacheManager.also {
            // out-of-range values leave the current setting unchanged
            if (3 <= days && days <= 30) {
                // Example: 7 days becomes 7 * 86400 * 1000 = 604,800,000 ms. The product is at
                // most 2,592,000 before the Long multiply, so the Int part stays in range.
                it.maxAgeMillis = days * 24 * 3600 * 1000L
            }
            if (1000 <= count && count <= 150000) {
                it.maxCount = count
            }
        }
    }

    fun setRollOutConfig(configId: Int, array: SparseArray<Set<String>>?) {
        // Goes through the same update path that init uses for the roll-out configs from Config.
        rollOutManager.updateRollOutConfig(configId, array)
    }

    /**
     * Custom, login, register, install and DAU events all go through the basic reporter, which
     * builds it on first use.
     */
    fun reportCustom(event: Event) =
            basicEventReport.reportCustomEvent(event)

    fun reportLogin(type: String) =
            basicEventReport.reportLogin(type)

    fun reportRegister(type: String) =
            basicEventReport.reportRegister(type)

    fun reportInstall() =
            basicEventReport.reportInstall()
    fun reportDau() =
            basicEventReport.reportDau()

}
