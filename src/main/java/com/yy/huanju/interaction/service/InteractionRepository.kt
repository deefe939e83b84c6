/*
 * Keeps the current room's list of interaction items in memory, filled by a server pull and
 * patched by pushed notifications. pullAndUpdateInteraction replaces the list after a successful
 * response and records the fetch time, and getInteractionList uses that time as a five-minute
 * cache. The push callback adds, replaces or removes items by type, and drops notifications for
 * any other room. After adding items, both paths run filterAndResort, then notify
 * InteractionCallback observers through a dynamic proxy over a Publisher that is registered on
 * first use.
 */
package com.yy.huanju.interaction.service

import android.os.SystemClock
import q.y.a.eventcenter.EventRegistry
import app.helper.getRoomInteractionList
import interaction.callback.InteractionCallback
import q.y.a.roominteract.RoomInteractNotify
import app.logging.Logger
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.event.Publisher
import com.yy.huanju.sharepreference.SharePrefManager
import java.lang.reflect.Proxy
import bigo.HelloInteractItem.`HelloInteract$InteractItem` as InteractItem
import bigo.HelloInteractItem.`HelloInteract$RoomInteractItemNotify` as RoomInteractItemNotify

object InteractionRepository {
    /**
     * Elapsed-realtime of the last successful pull; 0 means there is no usable cache.
     */
    private var lastFetchTime: Long = 0
    /**
     * Server show flag from the last successful pull; pushes never change it.
     */
    private var isShowInteract = false
    val interactItems: MutableList<InteractItem> = ArrayList()

    val interactionNotify: PushUICallBack<RoomInteractNotify> =
        object : PushUICallBack<RoomInteractNotify>() {
            override fun onPushOnUIThread(notify: RoomInteractNotify?) {
                notify ?: return
                // The push payload holds an encoded item notify carrying the notify type, room id
                // and changed items.
                val parseNotify = RoomInteractItemNotify.parseFrom(notify.payload)
                Logger.e(
                    "Interaction-Repository",
                    "parseNotify=" + StringBuilder("RoomInteractItemNotify(")
                        .append("notifyType=${parseNotify.notifyType}, ")
                        .append("roomId=${parseNotify.roomId}, ")
                        .append("updateItem=${parseNotify.updateItemList.map { it.type }}")
                        .append(")")
                        .toString()
                )
                // A notify meant for another room is ignored, so it can't alter the current room's
                // list.
                if (parseNotify.roomId != RoomSessionManager.getInstance().getCurrentRoomId()) {
                    Logger.e("Interaction-Repository", "room id not match, drop")
                    return
                }
                // Notify types other than 1 and 2 change nothing.
                when (parseNotify.notifyType) {
                    // Replace by type: existing items sharing a type with any update are removed,
                    // then only updates with enable == 1 are added back, so an update with enable
                    // 0 acts as a removal.
                    1 -> {
                        // add or update
                        interactItems.removeAll { rm ->
                            parseNotify.updateItemList.any { rm.type == it.type }
                        }
                        interactItems.addAll(parseNotify.updateItemList.filter { it.enable == 1 })
                        // Pushed items are appended unfiltered, so the cost limit and sort order
                        // must be applied again.
                        filterAndResort()
                        // Looks up the Publisher for InteractionCallback, or creates and registers
                        // it; it is the proxy's invocation handler, so calling refreshListState on
                        // the proxy hands the call to it.
                        val clz = InteractionCallback::class.java
                        @Suppress("UNCHECKED_CAST")
                        var publisher = EventRegistry.publishers[clz] as Publisher<InteractionCallback>?
                        if (publisher == null) {
                            publisher = Publisher(clz, EventRegistry.observers)
                            EventRegistry.publishers[clz] = publisher
                        }
                        (Proxy.newProxyInstance(
                            publisher.eventClass.classLoader,
                            arrayOf<Class<*>>(publisher.eventClass),
                            publisher
                        ) as InteractionCallback).refreshListState()
                    }
                    // Removes every item whose type is listed; no re-sort is needed, because
                    // removal keeps the existing order.
                    2 -> {
                        // remove
                        interactItems.removeAll { rm ->
                            parseNotify.updateItemList.any { rm.type == it.type }
                        }
                        val clz = InteractionCallback::class.java
                        @Suppress("UNCHECKED_CAST")
                        var publisher = EventRegistry.publishers[clz] as Publisher<InteractionCallback>?
                        if (publisher == null) {
                            publisher = Publisher(clz, EventRegistry.observers)
                            EventRegistry.publishers[clz] = publisher
                        }
                        (Proxy.newProxyInstance(
                            publisher.eventClass.classLoader,
                            arrayOf<Class<*>>(publisher.eventClass),
                            publisher
                        ) as InteractionCallback).onItemsRemoved(parseNotify.updateItemList.map { it.type })
                    }
                }
            }
        }

    /**
     * When getRewardLimitInWhite returns 0, drops items costing more than the diamond limit; then
     * sorts by cost ascending, with type breaking ties. Example with (cost, type) pairs (10,3),
     * (5,2), (10,1): with no limit applied they sort to (5,2), (10,1), (10,3); with a limit of 8
     * only (5,2) remains.
     */
    private fun filterAndResort() {
        if (SharePrefManager.getRewardLimitInWhite() == 0) {
            val priceThreshold = SharePrefManager.getRewardLimitDiamond()
            interactItems.removeAll { it.roomInteractCost > priceThreshold }
            if (interactItems.isEmpty()) {
                Logger.e("Interaction-Repository", "interaction list empty after filter")
            }
        }
        interactItems.sortWith(Comparator { o1, o2 ->
            if (o1.roomInteractCost == o2.roomInteractCost) {
                o1.type.compareTo(o2.type)
            } else {
                o1.roomInteractCost.compareTo(o2.roomInteractCost)
            }
        })
    }

    /**
     * Returns the shared mutable list itself, so later pushes change what the caller holds. After
     * a forced refresh whose pull fails, the result is empty; without force, a failed pull returns
     * the previous items.
     */
    suspend fun getInteractionList(needForceRefresh: Boolean): List<InteractItem> {
        if (needForceRefresh) {
            interactItems.clear()
            lastFetchTime = 0
        } else {
            // cached list is reused for 5 minutes after the last successful fetch
            if (lastFetchTime != 0L && SystemClock.elapsedRealtime() - lastFetchTime <= 300000L) {
                return interactItems
            }
        }
        pullAndUpdateInteraction()
        return interactItems
    }

    fun isInteractionAvailable(): Boolean {
        // Requires the server flag; then a passing ProtoHelper role check shows the feature even
        // with an empty list, otherwise items must remain after filtering.
        val ret = isShowInteract && (ProtoHelper.isOwnerOrMasterOrSecrTaryInRawRoom() || interactItems.isNotEmpty())
        return ret
    }

    /**
     * A null result or a non-zero resCode leaves the list, the flag and the fetch time unchanged.
     */
    suspend fun pullAndUpdateInteraction() {
        val roomId = RoomSessionManager.getInstance().getCurrentRoomId()
        val pullInteractRes =
            getRoomInteractionList(roomId)
        if (pullInteractRes != null && pullInteractRes.resCode == 0) {
            lastFetchTime = SystemClock.elapsedRealtime()
            interactItems.clear()
            interactItems.addAll(pullInteractRes.interactsList)
            isShowInteract = pullInteractRes.isShowInteract == 1
            filterAndResort()
        }
        // Observers are told to refresh their tip state whether or not the pull succeeded.
        val clz = InteractionCallback::class.java
        @Suppress("UNCHECKED_CAST")
        var publisher = EventRegistry.publishers[clz] as Publisher<InteractionCallback>?
        if (publisher == null) {
            publisher = Publisher(clz, EventRegistry.observers)
            EventRegistry.publishers[clz] = publisher
        }
        (Proxy.newProxyInstance(
            publisher.eventClass.classLoader,
            arrayOf<Class<*>>(publisher.eventClass),
            publisher
        ) as InteractionCallback).refreshTipState()
    }
}
