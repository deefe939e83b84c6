/*
 * Packs events, stores them and hands them to a send queue. reportBasicEvent fills and packs an
 * event once, then calls cacheAndSend for each sender the rollout state enables. cacheAndSend
 * stamps the bytes with a sequence id and stores them in the database cache, or in the preferences
 * cache if that insert fails. Stored data triggers a queue refresh; unstored data goes straight to
 * send with the callback.
 */
package sg.bigo.sdk.stat

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import sg.bigo.sdk.stat.cache.CacheManager
import sg.bigo.sdk.stat.cache.DataCache
import sg.bigo.sdk.stat.config.Config
import sg.bigo.sdk.stat.event.Event
import sg.bigo.sdk.stat.event.EventCreator
import sg.bigo.sdk.stat.event.common.CommonEvent
import sg.bigo.sdk.stat.packer.DataPacker
import sg.bigo.sdk.stat.event.EventFillHelper
import app.stat.core.log.LogHelper.debug
import app.stat.core.log.LogHelper.error
import app.stat.core.log.LogHelper.info
import sg.bigo.sdk.stat.rollout.RollOutManager
import sg.bigo.sdk.stat.sender.SendCallback
import sg.bigo.sdk.stat.sender.SendQueueManager
import sg.bigo.sdk.stat.sender.Sender
import app.stat.core.cache.SeqIdGenerator
import app.stat.trace.SendTraceMonitor
import sg.bigo.sdk.stat.util.NetworkUtil

internal class StrategyManager(
    val context: Context,
    val config: Config,
    private val session: Session,
    val monitor: SendTraceMonitor,
    val rollOutManager: RollOutManager
) {
    private val eventCreator = EventCreator(config, session)
    val cacheManager = CacheManager(context, config, monitor)
    val sendQueueManager = SendQueueManager(config, cacheManager, monitor)
    private val appKey = config.appKey
    private val processName = config.processName
    private val seqGenerator = SeqIdGenerator(config)

    init {
        val infoProvider = config.infoProvider
        // NetworkUtil keeps shared state, so the receiver and info provider are set up only while
        // initialized is false; a second manager skips this.
        if (!NetworkUtil.initialized) {
            NetworkUtil.appContext = context.applicationContext?.apply {
                registerReceiver(NetworkUtil.networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }
            NetworkUtil.infoProvider = infoProvider
            NetworkUtil.initialized = true
        }
        // The listener is replaced on each construction, so only the latest manager's queue
        // refreshes when the callback reports true.
        NetworkUtil.networkChangeListener = {
            if (it) {
                sendQueueManager.refresh(0)
            }
        }
        // The monitor reads the count from this cache manager each time it asks.
        monitor.cacheCountProvider = { cacheManager.countAll }
    }

    fun cacheAndSend(
        data: ByteArray,
        priority: Int,
        uri: Int,
        eventList: List<String>,
        packType: String,
        sender: Sender,
        isNeedCache: Boolean,
        callback: SendCallback?
    ) {
        // If taking the next id throws, updateSeqId runs and the increment is retried once; a
        // second failure propagates out of cacheAndSend.
        val seqId = try {
            seqGenerator.seqId.andIncrement
        } catch (throwable: Throwable) {
            seqGenerator.updateSeqId()
            seqGenerator.seqId.andIncrement
        }

        // Uses the default ", " separator, so ["a", "b"] gives "a, b" and an empty list gives "".
        val events = eventList.joinToString()
        val time = System.currentTimeMillis()
        val cache = DataCache(
            0, appKey,
            processName, seqId, time, time, priority, uri, data.size.toLong(),
            packType, events, data, sender.type, 0, 0
        )
        val caches = listOf(cache)
        var isCached = false

        // Storing happens only when isNeedCache is false; otherwise isCached stays false and the
        // data is sent directly.
        if (!isNeedCache) {
            isCached = cacheManager.dataCacheManager.add(caches)
            // Fall back to the preferences cache when the database insert fails
            if (!isCached) {
                caches.forEach { it.cacheType = 1 }
                isCached = cacheManager.prefsDataCacheManager.add(caches)
            }
        }

        // The callback reaches the queue only on the direct send path; stored data is picked up by
        // a refresh from its priority.
        if (isCached) {
            sendQueueManager.refresh(priority)
        } else {
            sendQueueManager.send(caches, callback)
        }
    }

    fun refresh(priority: Int) {
        sendQueueManager.refresh(priority)
    }

    fun createEvent(packer: DataPacker, event: CommonEvent, extraInfo: Map<String, String>): ByteArray =
        eventCreator.packCommonEvent(context, packer, event, extraInfo)

    /** Drops expired stored data, then lets the queue send what is left from the priority up. */
    fun trimCache(priority: Int) {
        cacheManager.dataCacheManager.checkDataExpired()
        refresh(priority)
    }

    fun reportBasicEvent(event: Event, priority: Int) {
        val packer = config.dataPacker

        try {
            event.fillNecessaryFields(context, config)
            val extra = EventFillHelper.INSTANCE.getEventExtra(event.uri(), null, config, session, true)
            event.fillExtraFields(context, config, session, extra)

            // A priority of 100 logs at info, 99 at debug.
            if (priority >= 100) {
                info { "Fill $event, priority: $priority, packType: ${packer.type}" }
            } else {
                debug { "Fill $event, priority: $priority, packType: ${packer.type}" }
            }
        } catch (e: Throwable) {
            monitor.reportError(e)
            error { "Fill $event, priority: $priority, packType: ${packer.type}, Error: $e" }
        }

        val packedEvent = eventCreator.packEvent(packer, event)

        // Every enabled sender gets the same packed bytes but its own DataCache and sequence id,
        // with no callback.
        config.senders.forEach { sender ->
            if (sender.sendEnabled(rollOutManager.rolloutId, rollOutManager.rolloutEvents, event.uri(), "")) {
                cacheAndSend(packedEvent, priority, event.uri(), emptyList(), packer.type, sender, false, null)
            }
        }
    }
}
