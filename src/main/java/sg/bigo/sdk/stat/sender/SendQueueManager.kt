/*
 * Runs the send queue for stat records kept in a database-backed cache and a prefs-backed cache,
 * with all queue bookkeeping submitted to one Scheduler. refresh drops in-flight records that have
 * run too long, picks up to 20 pending records, marks them as sending and passes each to the
 * sender whose type matches the record's sender field. Sender results come back through
 * innerSendCallback, which deletes delivered records or raises a per-id failure count, marks
 * failed records with state 2 and may move max-priority HTTP records to TCP. recentSentIds and the
 * failure counts make later refreshes skip delivered or repeatedly failing ids, and the refreshing
 * flag lets a success start a new refresh once the caches have drained.
 */
package sg.bigo.sdk.stat.sender

import app.stat.core.log.LogHelper.debug
import app.stat.core.log.LogHelper.info
import app.stat.core.log.LogHelper.warn
import app.stat.trace.SendTraceMonitor
import org.json.JSONObject
import sg.bigo.sdk.stat.Scheduler
import sg.bigo.sdk.stat.cache.CacheManager
import sg.bigo.sdk.stat.cache.DataCache
import sg.bigo.sdk.stat.config.Config
import sg.bigo.sdk.stat.util.runOnMain as runOnMainThread
import java.util.concurrent.ConcurrentLinkedQueue

internal class SendQueueManager(
    private val config: Config,
    private val cacheManager: CacheManager,
    val monitor: SendTraceMonitor
) {

    private val senders = config.senders
    /**
     * The scheduler name combines appKey and processSuffix, so each app key and process suffix
     * pair gets its own queue; every cache change below is submitted through scheduler.execute.
     */
    private val scheduler = Scheduler("stat_queue_${config.appKey}_${config.processSuffix}", monitor)
    /**
     * Set to true when refresh finds 20 or more records in flight and back to false when a refresh
     * finds nothing to send; it is volatile so every thread reads the latest value.
     */
    @Volatile
    private var refreshing: Boolean = false
    /**
     * Bounded at 500 ids by onSuccess, which drops the oldest id before adding once the size
     * reaches 500; refresh filters out any id found here.
     */
    private val recentSentIds = ConcurrentLinkedQueue<String>()

    /**
     * Outside listener, called on the scheduler after the internal bookkeeping, and only when
     * endTrace returns a non-negative cost.
     */
    var sendCallback: SendCallback? = null

    init {
        // The cleanup runs as a scheduled task, so it is queued ahead of any refresh submitted
        // after construction.
        scheduler.execute {
            debug { "Creating SendQueue with ${cacheManager.countAll} caches" }

            cacheManager.dataCacheManager.apply {
                val dao = mDataCacheDao
                if (dao != null) {
                    try {
                        // The returned row count is added to the monitor's del_expired_cache
                        // counter below, and only when it is positive.
                        val rows = dao.deleteExpired(50, System.currentTimeMillis(), maxAgeMillis, maxCount)
                        debug { "Removing DB expired reported data, rows:${rows}" }
                        if (rows > 0) {
                            val json = monitor.fetchJSON()
                            val countObj = json.optJSONObject("count") ?: JSONObject()
                            // optInt yields 0 for a missing key, so an existing count of 3 plus 4
                            // deleted rows stores 7, and a first run with 4 rows stores 4.
                            countObj.put("del_expired_cache", countObj.optInt("del_expired_cache") + rows)
                            json.put("count", countObj)
                            monitor.saveJSON(json)
                        }
                    } catch (e: Throwable) {
                        // The error goes to the monitor instead of being thrown, so construction
                        // still completes when the database call fails.
                        monitor.reportError(e)
                    }
                }
            }
        }
    }

    private val innerSendCallback = object :SendCallback {

        override fun onSuccess(sender: String, event: DataCache, cost: Long, requestDataSize: Long) {
            scheduler.execute {
                // Records with cacheType 1 are stored in prefs and every other type in the
                // database, so deletion and failure counting go to the matching cache manager.
                when (event.cacheType) {
                    1 -> {
                        cacheManager.prefsDataCacheManager.apply {
                            try {
                                mPrefs.edit().remove(event.uniqueId()).apply()
                                uniqueIdCounts.remove(event.uniqueId())
                            } catch (e: Exception) {
                                warn { "Failed to clear data from spf, err:$e" }
                                // A failed prefs removal counts as a failure for this id, so after
                                // 5 such counts refresh stops picking the record up.
                                uniqueIdCounts[event.uniqueId()] = (uniqueIdCounts[event.uniqueId()] ?: 0) + 1
                            }
                        }
                    }

                    else -> {
                        cacheManager.dataCacheManager.apply {
                            try {
                                // rows is null when there is no DAO, and then no count changes; 0
                                // deleted rows is treated like an exception and raises the failure
                                // count.
                                val rows = mDataCacheDao?.deleteCache(event)
                                if (rows != null) {
                                    if (rows > 0)
                                        uniqueIdCounts.remove(event.uniqueId())
                                    else
                                        increaseCount(event)
                                }
                            } catch (e: Throwable) {
                                increaseCount(event)
                            }
                        }
                    }
                }

                if (recentSentIds.size >= 500) {
                    recentSentIds.poll()
                }
                val uniqueId = event.uniqueId()
                recentSentIds.add(uniqueId)

                // A negative cost from endTrace skips the logging, the outside callback and the
                // drain check, but the cache deletion above has already happened.
                val costTime = monitor.endTrace(event, "SUCCESS", "SUCCESS")
                if (costTime < 0) {
                    return@execute
                }
                if (event.isMaxPriority) {
                    debug { "$sender Send Success: MAX_P $event, cost: ${costTime}ms, refresh: $refreshing" }
                } else {
                    info { "$sender Send Success: $event, cost: ${costTime}ms, refresh: $refreshing" }
                }

                sendCallback?.onSuccess(sender, event, costTime, requestDataSize)

                // While refreshing, a new refresh(0) is queued only when no reported database
                // records and no prefs records remain; for example, 0 sending plus 2 pending
                // starts nothing.
                if (refreshing) {
                    val sending = cacheManager.dataCacheManager.run {
                        try {
                            mDataCacheDao?.countReported() ?: 0
                        } catch (t: Throwable) {
                            warn { "Failed to get sending count, err: $t" }
                            return@run 0
                        }
                    }
                    val pending = cacheManager.prefsDataCacheManager.getAllCount()
                    if (sending + pending == 0) {
                        refresh(0)
                    }
                }
            }
        }

        override fun onFailed(sender: String, event: DataCache, cost: Long, error: Throwable) {
            scheduler.execute {
                // The error text is cut to 128 characters before it is stored in the trace.
                val costTime = monitor.endTrace(
                    event,
                    "FAILED",
                    "${error.javaClass.simpleName}:${error.message}:${error.cause}".take(128)
                )
                if (costTime < 0) {
                    return@execute
                }
                if (event.isMaxPriority) warn { "$sender Send Failed: MAX_P $event error: $error, cost: ${costTime}ms, refresh: $refreshing" }
                else info { "$sender Send Failed: $event error: $error, cost: ${costTime}ms, refresh: $refreshing" }

                // State 2 is the same value refresh gives to records that timed out, and the time
                // is updated before the change is saved.
                event.state = 2
                event.updatedTs = System.currentTimeMillis()
                cacheManager.update(event)

                sendCallback?.onFailed(sender, event, costTime, error)

                // A max-priority record that failed over HTTP is switched to TCP and saved again,
                // but only when a TCP sender is configured.
                if (event.sender == "HTTP") {
                    if (event.isMaxPriority) {
                        val tcpSender = config.senders.firstOrNull { it.type == "TCP" }
                        if (tcpSender != null) {
                            event.sender = "TCP"
                            cacheManager.update(event)
                        }
                    }
                }
            }
        }

    }

    fun refresh(priority: Int) {
        scheduler.execute {

            val sendingCaches = cacheManager.dataCacheManager.run {
                try {
                    mDataCacheDao?.queryReportedCaches()?.toMutableList() ?: mutableListOf()
                } catch (e: Throwable) {
                    warn { "Failed to get sending caches, err: $e" }
                    mutableListOf()
                }
            }
            sendingCaches.addAll(cacheManager.prefsDataCacheManager.getSendingList())

            val currentTimestamp = System.currentTimeMillis()
            // 设置最大发送时间为 5 ~ 30 秒
            val maxSendTime =
                when (priority) {
                    in 100..Int.MAX_VALUE -> 5_000
                    in 50..99 -> 10_000
                    else -> 30_000
                }
            // 移除发送超时的数据
            val expiredSendingList =
                sendingCaches.filter {
                    // A record's timeout is its multiplier times maxSendTime: a priority-100
                    // record under refresh(0) has 6 * 30000 = 180000 ms, and a priority-10 record
                    // under refresh(100) has 1 * 5000 = 5000 ms.
                    val rule = when {
                        it.priority >= 100 -> 6
                        it.priority >= 50 -> 3
                        else -> 1
                    }
                    (currentTimestamp - it.updatedTs) >= rule * maxSendTime
                }
            // Timed-out records close their trace as failed, are marked state 2, are cancelled on
            // their own sender type and no longer count toward the in-flight total.
            if (expiredSendingList.isNotEmpty()) {
                expiredSendingList.forEach {
                    monitor.endTrace(it, "FAILED", "SendTimeoutException: Timeout")
                }
                cacheManager.markState(expiredSendingList, 2)
                // 取消发送
                senders.forEach { sender ->
                    sender.cancel(expiredSendingList.filter { it.sender == sender.type })
                }
                sendingCaches.removeAll(expiredSendingList)
                warn { "SendQueue remove long time sending data: $expiredSendingList" }
            }

            // With 20 or more records still in flight no new batch starts, and refreshing stays
            // true so a later success can start the next refresh.
            if (sendingCaches.size >= 20) {
                refreshing = true
                info {
                    buildString {
                        append("SendQueue is running, remaining: ")
                        append(sendingCaches.size)
                        append(", refresh: ")
                        append(refreshing)
                    }
                }
                return@execute
            }
            // Database records come first. If there are none, up to 20 prefs records are taken; if
            // there are fewer than 20, prefs records fill the gap and go at the front, for example
            // 12 database records plus up to 8 prefs records.
            val requestList = mutableListOf<DataCache>().apply {
                cacheManager.dataCacheManager.run {
                    try {
                        mDataCacheDao?.queryPendingCaches(appKey, processName, priority, 20)
                            ?.let {
                                addAll(it)
                            }
                    } catch (t: Throwable) {
                        // ignored, prefs caches are used below instead
                    }
                }
                if (isEmpty()) {
                    // ensure prefs pending
                    addAll(cacheManager.prefsDataCacheManager.getAllByPriority(priority, 20))
                } else if (size < 20) {
                    addAll(0, cacheManager.prefsDataCacheManager.getAllByPriority(priority, 20 - size))
                }
            }.filter {
                // Ids delivered in the last 500 successes are skipped, so a record that is still
                // cached is not sent twice.
                it.uniqueId().run {
                    val sent = recentSentIds.contains(this)
                    if (sent) {
                        debug { "$it already sent, maybe repeat" }
                    }
                    // ignore already sent to duplicate send
                    !sent
                }
            }.filter {
                // Failure counts are read from the cache manager that matches the record's
                // cacheType, and a count of 5 or more drops the record.
                it.uniqueId().run {
                    val failCount = if (it.cacheType == 1) {
                        cacheManager.prefsDataCacheManager.uniqueIdCounts[this] ?: 0
                    } else {
                        cacheManager.dataCacheManager.uniqueIdCounts[this] ?: 0
                    }
                    // ignore failed times reached max
                    failCount < 5
                }
            }.toMutableList()
            if (requestList.isEmpty()) {
                info { "SendQueue refresh for priority[$priority] is empty, remaining: ${sendingCaches.size}, No data to send" }
                refreshing = false
                return@execute
            }
            // The batch is ordered by DataCache's own ordering before it is marked and sent.
            requestList.sort()
            info {
                buildString {
                    append("SendQueue start send ")
                    append(requestList)
                    append(", sending size: ")
                    append(sendingCaches.size)
                }
            }

            // Marking the batch as state 1 before sending means the next refresh counts these
            // records as in flight.
            cacheManager.markState(requestList, 1)
            // With a null callback, each sender reports only to innerSendCallback.
            send(requestList, null)
        }
    }

    /**
     * send itself runs on the calling thread; only the result handling in innerSendCallback is
     * moved to the scheduler.
     */
    fun send(list: List<DataCache>, callback: SendCallback?) {
        list.forEach { data ->
            val sender = senders.firstOrNull { data.sender == it.type }
            if (sender != null) {
                val currentTimeMillis = System.currentTimeMillis()
                // A trace entry with status INIT is stored under the record id, and endTrace later
                // closes it with the outcome.
                monitor.sendTraceMap[data.id] =
                    SendTraceMonitor.SendItem(
                        data.id,
                        data,
                        currentTimeMillis,
                        currentTimeMillis,
                        "INIT",
                        "INIT"
                    )
                sender.send(config, data,
                    callback?.let {
                        // The internal bookkeeping is queued first, then the caller's callback is
                        // posted to the main thread with the sender's raw cost rather than the
                        // cost from endTrace.
                        object : SendCallback {
                            override fun onSuccess(sender: String, event: DataCache, cost: Long, requestDataSize: Long) {
                                innerSendCallback.onSuccess(sender, event, cost, requestDataSize)
                                runOnMainThread {
                                    callback.onSuccess(sender, event, cost, requestDataSize)
                                }
                            }

                            override fun onFailed(sender: String, event: DataCache, cost: Long, error: Throwable) {
                                innerSendCallback.onFailed(sender, event, cost, error)
                                runOnMainThread {
                                    callback.onFailed(sender, event, cost, error)
                                }
                            }
                        }
                    } ?: innerSendCallback)
            } else {
                warn { "Not found available sender by type: ${data.sender} in senders: $senders" }
            }
        }
    }

}
