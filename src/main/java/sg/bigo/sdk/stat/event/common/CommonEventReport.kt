/*
 * Collects common events, samples and filters them on the scheduler, stores them in the event
 * cache and hands them in batches to each configured sender. reportDeferred and reportImmediately
 * both feed reportEvents. reportEvents copies the maps, applies the per-event sample rate and the
 * disabled-id filter, and turns each map into an EventCache that is either cached or passed
 * straight on. checkNeedSend drains the cache of one packer type 20 entries at a time. It groups
 * the parsed events by version key, builds a CommonEvent per group and sender, and calls itself
 * again. extraInfo and sampleRates are concurrent maps set from outside and read on the scheduler.
 */
package sg.bigo.sdk.stat.event.common

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.absoluteValue
import org.json.JSONArray
import org.json.JSONObject
import sg.bigo.sdk.stat.Scheduler
import sg.bigo.sdk.stat.Session
import sg.bigo.sdk.stat.StrategyManager
import sg.bigo.sdk.stat.cache.EventCache
import sg.bigo.sdk.stat.config.Config
import sg.bigo.sdk.stat.packer.DataPacker
import sg.bigo.sdk.stat.sender.SendCallback
import app.stat.device.getAppVersionCode
import app.stat.device.getUserId2
import app.stat.core.log.LogHelper
import k0.a.x.h.l.handler.MainHandler
import k0.a.x.h.cache.PageTraceStore
import sg.bigo.sdk.stat.rollout.RollOutManager

internal class CommonEventReport(
    val context: Context,
    val config: Config,
    val session: Session,
    val scheduler: Scheduler,
    val strategyManager: StrategyManager,
    val rollOutManager: RollOutManager
) {
    /**
     * Created on first use, which for a page-tracing config happens in init through
     * reportPageTrace; it holds the saved prefs, the in-memory traces and the current page cache.
     */
    val pageTracer by lazy { PageTraceStore(context, config) }

    /**
     * The four times below are read by ReportLifeTimeTask, which builds the life-time event from
     * them and then sets all of them back to 0.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    var resumeTime: Long = 0
    var pauseTime: Long = 0

    /**
     * Passed to InnerEvent.parseEventCache, fillExtraFields and createEvent for each batch in
     * checkNeedSend.
     */
    val extraInfo = ConcurrentHashMap<String, String>()
    /**
     * Runs the delayed checkNeedSend that flushes deferred events after 10 or 30 seconds.
     */
    val delayedRunner = MainHandler()

    /**
     * Maps event id to a target bucket count out of 100; an absent id reads as -1, which turns
     * sampling off.
     */
    val sampleRates = ConcurrentHashMap<String, Int>()

    init {
        // At construction, sends and clears any page list still saved in prefs.
        if (config.pageTraceEnabled) reportPageTrace(true)
    }

    /**
     * With isStore the page list comes from the JSON text saved in prefs, otherwise from the
     * in-memory traces. Either source is cleared once the report is queued, so the same pages are
     * not sent twice. Text that fails to parse as a JSON array yields no report and leaves the
     * prefs as they are.
     */
    fun reportPageTrace(isStore: Boolean) {
        run {
            scheduler.execute {
                val extra = if (isStore) {
                    pageTracer.prefs.getString("current_page_info", null)?.let {
                        try {
                            val pageInfoJson = JSONArray(it).toString()
                            mapOf("page_list" to pageInfoJson)
                        } catch (e: Exception) {
                            emptyMap<String, String>()
                        }
                    } ?: emptyMap<String, String>()
                } else {
                    if (pageTracer.traces.size > 0) {
                        val infoJson = JSONArray(pageTracer.traces).toString()
                        mapOf("page_list" to infoJson)
                    } else {
                        emptyMap<String, String>()
                    }
                }

                if (extra.isEmpty()) return@execute

                reportImmediately("010107001", listOf(extra), 100)

                if (isStore) {
                    pageTracer.prefs.edit().clear().apply()
                } else {
                    pageTracer.traces.clear()
                }
            }
        }
    }

    fun pageTraceStore() = pageTracer

    /** Reports the page open right now as a one-page list, when page tracing is on. */
    fun reportCurrentPage(priority: Int) {
        if (!config.pageTraceEnabled || pageTracer.cache.isEmpty()) return
        val pageInfoJson = JSONArray(listOf(HashMap(pageTracer.cache))).toString()
        reportImmediately("010107001", listOf(mapOf("page_list" to pageInfoJson)), priority)
    }

    /**
     * Runs ReportLifeTimeTask on the scheduler rather than on the caller's thread.
     */
    fun reportLifeTime() = scheduler.execute(ReportLifeTimeTask(this))

    /** Foreground marks the resume time, background the pause time (ReportHolder keeps start and end). */
    fun handleLifeChange(state: Int, foreground: Boolean) {
        if (foreground) resumeTime = System.currentTimeMillis() else pauseTime = System.currentTimeMillis()
        // A Function0 message, so the text is only built when the logger invokes it.
        LogHelper.debug(AppLifeChangedMessage(this, state, foreground))
    }

    /** Extra fields sent with every common event; without appendMode they replace the old ones. */
    fun setExtra(extra: Map<String, String>?, appendMode: Boolean) {
        // Example: with {a=1} stored, setExtra({b=2}, false) leaves only b; with true it leaves a
        // and b, and a later equal key overwrites the old value.
        if (!appendMode) extraInfo.clear()
        extra?.let { extraInfo.putAll(it) }
    }

    /** The config is a JSON object of event id to sample rate; null or bad text clears all rates. */
    fun setSampleRateConfig(json: String?) {
        sampleRates.clear()
        if (json.isNullOrEmpty()) return
        try {
            val rates = JSONObject(json)
            // optInt turns a value that is not a number into -1, which disables sampling for that
            // id; JSONObject throws before any put, so bad text leaves the map empty.
            for (eventId in rates.keys()) sampleRates[eventId] = rates.optInt(eventId, -1)
        } catch (e: Exception) {
            LogHelper.warn { "Parse sample rate config error: $e" }
        }
    }

    /**
     * sendType 1 caches the events and sends them after a batch fills or a timeout passes; report
     * is always false here.
     */
    fun reportDeferred(eventId: String, events: List<Map<String, String>>, priority: Int = 50, packer: DataPacker? = null) {
        reportEvents(eventId, events, priority, packer ?: config.dataPacker, 1, false, null)
    }

    /**
     * sendType 0 caches and flushes at once; report true skips the cache and hands the built
     * events straight to the senders along with callback.
     */
    fun reportImmediately(eventId: String, events: List<Map<String, String>>, priority: Int = 50, packer: DataPacker? = null, report: Boolean = false, callback: SendCallback? = null) {
        reportEvents(eventId, events, priority, packer ?: config.dataPacker, 0, report, callback)
    }

    /**
     * Everything runs on the scheduler, so callers return at once.
     */
    fun reportEvents(eventId: String, events: List<Map<String, String>>, priority: Int, packer: DataPacker, sendType: Int, report: Boolean, callback: SendCallback?) {
        scheduler.execute {
            LogHelper.debug {
                "Report ${if (sendType == 1) "defer" else "immediately"} Priority($priority) Packer(${packer.type}) CommonEvent($eventId): $events"
            }
            if (events.isEmpty()) return@execute

            // Copies, so that adding _p_ or trimming values never changes the caller's maps.
            val copiedEvents = getCopiedEvents(eventId, events)
            // true means drop the whole call. Example: target 30 with bucket 42 drops it, while
            // bucket 12 keeps it and tags every copy with _p_=12. Target -1 keeps it untagged,
            // target 0 drops every user and target 100 keeps every user.
            val isFastFail = run {
                if (copiedEvents.isEmpty()) return@run true
                val target = getSampleRate(eventId)
                if (target == -1) return@run false

                val current = getSampleBucket(config)
                if (current >= target) {
                    LogHelper.debug { "Report Event($eventId) disable for account rate: $current, target: $target" }
                    return@run true
                }
                val sample = current.toString()
                copiedEvents.forEach { it["_p_"] = sample }
                return@run false
            }

            // check global event id filter
            if (!isFastFail && !disableByFilterConfig(eventId)) {
                val eventCaches = mutableListOf<EventCache>()
                for (cevent in copiedEvents) {
                    val resultMap = HashMap<String, String?>()
                    for ((key, value) in cevent) {
                        val len = value?.length ?: 0
                        // Values of 65535 chars or more are replaced by their length, e.g. a
                        // 70000-char value becomes EXCEED:70000; null values stay null.
                        if (len >= 65535) {
                            resultMap[key] = "EXCEED:$len"
                            continue
                        }
                        resultMap[key] = value
                    }
                    // A null result drops that event alone.
                    val reportJson = InnerEventHelper.map2Json(resultMap, strategyManager.monitor)
                    reportJson?.let {
                        val now = System.currentTimeMillis()
                        // Id 0 and the same now for both time fields; packer.type decides which
                        // batch checkNeedSend later pulls it into.
                        eventCaches.add(EventCache(0, config.appKey, config.processName, eventId, now, now, priority, it, packer.type))
                    }
                }

                // 缓存起来非立即上报的
                if (!report && strategyManager.cacheManager.run { addEventCaches(eventCaches) }) {
                    when (sendType) {
                        1 -> {
                            // Looks at up to 20 caches of this packer type, including ones left
                            // from earlier calls, to decide how long to wait.
                            val caches = strategyManager.cacheManager.getEventCaches(packer.type, 20)
                            // 未达到批量上报阈值
                            if (caches.size < 20) {
                                // 存在高优先级缓存时缩短等待时间
                                var timeout = 30000L
                                for (cache in caches) {
                                    if (cache.priority > 50) {
                                        timeout = 10000L
                                        break
                                    }
                                }
                                // The delayed call reloads the cache itself, so it also picks up
                                // events cached in the meantime.
                                delayedRunner.runDelayed(timeout) { checkNeedSend(priority, packer) }
                            } else checkNeedSend(priority, packer) // 已达到批量上报阈值，不等超时时间
                        }
                        else -> checkNeedSend(priority, packer)
                    }
                } else {
                    checkNeedSend(priority, packer, eventCaches, report, callback)
                }
            }
        }
    }

    /**
     * Checked only after sampling passed; an id in config.disableEventIds drops the whole call.
     */
    private fun disableByFilterConfig(eventId: String): Boolean {
        val disableEventIds = config.disableEventIds
        if (disableEventIds != null && disableEventIds.contains(eventId)) {
            LogHelper.debug { "Report Event($eventId) disable by disableEventIds filter" }
            return true
        }
        return false
    }

    private fun getCopiedEvents(name: String, events: List<Map<String, String>>): List<MutableMap<String, String?>> {
        return events.map { HashMap<String, String?>(it) }
    }

    /**
     * Null, empty or unknown ids give -1, meaning every user is kept.
     */
    fun getSampleRate(eventName: String?): Int {
        if (eventName.isNullOrEmpty()) return -1
        return sampleRates[eventName] ?: -1
    }

    /**
     * Gives 0..99 from the user id's hash; an empty id gives 0, which passes any target above 0.
     * Example: hash -1234 gives -34, then 34.
     */
    fun getSampleBucket(config: Config): Int {
        val uid = getUserId2(config)
        return if (uid.isNotEmpty()) {
            (uid.hashCode() % 100).absoluteValue
        } else 0
    }

    /**
     * Given caches are sent as they are; otherwise up to 20 cached entries of packer.type are
     * loaded. Each pass removes what it handled and calls itself again on the scheduler, so the
     * cache of that type drains in batches of 20 until a load comes back empty.
     */
    fun checkNeedSend(priority: Int, packer: DataPacker, eventcaches: MutableList<EventCache>? = null, report: Boolean = false, callback: SendCallback? = null) {
        scheduler.execute {
            val eventCaches = eventcaches ?: strategyManager.cacheManager.getEventCaches(packer.type, 20)

            // No event to handle
            if (eventCaches.isEmpty()) return@execute

            val innerEvents = mutableListOf<InnerEvent>()
            for (cache in eventCaches) {
                // Events that parseEventCache cannot rebuild come back null and are left out,
                // though their caches are still removed below.
                InnerEvent.parseEventCache(context, config, session, cache.eventId, cache.event, extraInfo)?.let { innerEvents.add(it) }
            }

            // Same versionCode merge together
            val map = HashMap<String, MutableList<InnerEvent>>()
            if (innerEvents.isNotEmpty()) {
                for (ev in innerEvents) {
                    // 从innerEvent里取出版本号字段,没有值默认使用1
                    var versionCode = ev.event_info.remove("bb423e061e09d0b0") ?: "1"
                    val fixedVersionCode = ev.event_info.remove("__stat_fix_version_code__")
                    // A non-empty fixed version wins and gets its own prefixed key, e.g. 123
                    // becomes __stat_fix_version_code__123, so those events batch apart from plain
                    // version keys.
                    if (fixedVersionCode?.isNotEmpty() == true) {
                        versionCode = "__stat_fix_version_code__$fixedVersionCode"
                    }
                    var ks = map[versionCode]
                    if (ks == null) {
                        ks = mutableListOf()
                        map[versionCode] = ks
                    }

                    ks.add(ev)
                }
            }


            // When no cache parsed, the unusable caches are dropped and the next batch is tried.
            if (map.isEmpty()) {
                strategyManager.cacheManager.run { removeEventCaches(eventCaches) }
                checkNeedSend(priority, packer)
                return@execute
            }

            LogHelper.verbose {
                StringBuilder()
                    .append("Found ").append(eventCaches.size).append(" ").append(packer.type)
                    .append(" Caches to create CustomEvents and merge to ").append(map.size)
                    .append(" CommonEvents").toString()
            }
            for (entry in map.entries) {
                for (sender in config.senders) {
                    // Without a configured common event, a new DefaultCommonEvent is made for
                    // every group and sender.
                    val commonEvent: CommonEvent = config.commonEvent
                            ?: DefaultCommonEvent(config.baseUri.common)
                    //sender 进行类型过滤
                    val needUploadEvents = entry.value.filter {
                        // Each sender gets only the events its rollout check accepts; a missing
                        // event id is checked as an empty string.
                        sender.sendEnabled(
                            rollOutManager.rolloutId,
                            rollOutManager.rolloutEvents,
                            commonEvent.uri(),
                            it.event_id ?: ""
                        )
                    }
                    if (needUploadEvents.isEmpty()) continue
                    commonEvent.fillNecessaryFields(context, config)
                    commonEvent.fillExtraFields(context, config, session, extraInfo)
                    commonEvent.events = needUploadEvents
                    val key = entry.key
                    // 用分组key中的修正版本号作为client_version
                    if (key.startsWith("__stat_fix_version_code__")) {
                        // Strips the prefix, e.g. __stat_fix_version_code__123 gives
                        // client_version 123.
                        commonEvent.client_version = key.replace("__stat_fix_version_code__", "")
                    }

                    val pkgVerStr = getAppVersionCode(context).toString()
                    val clientVerStr = commonEvent.client_version ?: ""
                    // When client_version differs from the package version code, every event in
                    // the batch is marked and carries the package value. For example, package 45
                    // with client_version 44 adds version_code_diff=1 and
                    // version_code_pkg_info=45.
                    if (pkgVerStr != clientVerStr) {
                        for (ev in commonEvent.events) {
                            ev.log_extra["version_code_diff"] = "1"
                            ev.log_extra["version_code_pkg_info"] = getAppVersionCode(context).toString()
                        }
                    }
                    val reportPacket = strategyManager.createEvent(packer, commonEvent, extraInfo)
                    val eventIds = commonEvent.events?.mapNotNull { it.event_id } ?: emptyList()
                    // The packet carries this sender's event ids; report and callback pass through
                    // unchanged.
                    strategyManager.cacheAndSend(reportPacket, priority, commonEvent.uri(), eventIds, packer.type, sender, report, callback)
                }
            }

            // Removal happens once after all groups and senders, also for caches that were passed
            // in directly.
            strategyManager.cacheManager.run { removeEventCaches(eventCaches) }
            // 本次的缓存已处理，继续检查剩余缓存
            checkNeedSend(priority, packer)
        }
    }
}
