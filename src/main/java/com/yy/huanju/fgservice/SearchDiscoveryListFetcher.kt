/*
 * Fetches the search discovery word list with a coroutine request. On result code 200 it saves the
 * list to shared preferences and raises eventGetDiscovery on DiscoveryEventListener.
 * getDiscoveryInfo always sends the request and reschedules the refresher ten minutes out.
 * pullDiscoveryInfo reschedules only on success, and on failure it falls back to getDiscoveryInfo
 * while hasFetched is still false.
 */
package com.yy.huanju.fgservice

import q.y.a.eventcenter.EventRegistry
import app.mainpage.events.DiscoveryEventListener
import app.config3.SearchDiscoveryRefresher
import search.pcs.HelloSearchDiscoveryWordsReq
import search.pcs.HelloSearchDiscoveryWordsRes
import app.core.MainThreadHandler
import com.yy.huanju.event.Publisher
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.sharepreference.SharePrefManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

public object SearchDiscoveryListFetcher {

    /**
     * Set when getDiscoveryInfo's coroutine starts, even if that request then fails, or when
     * pullDiscoveryInfo succeeds; while false, a failed pull retries through getDiscoveryInfo.
     */
    private var hasFetched = false

    /**
     * Both callers run this only after a successful list has been saved, so listeners can read the
     * new list from preferences.
     */
    private fun notifyGetDiscovery() {
        // Reuse the cached publisher for the listener type, or register a new one
        val publishers = EventRegistry.publishers
        var publisher = publishers[DiscoveryEventListener::class.java] as Publisher<*>?
        if (publisher == null) {
            publisher = Publisher(DiscoveryEventListener::class.java, EventRegistry.observers)
            publishers[DiscoveryEventListener::class.java] = publisher
        }
        (Proxy.newProxyInstance(
            publisher.eventClass.classLoader,
            arrayOf(publisher.eventClass),
            publisher
        ) as DiscoveryEventListener).eventGetDiscovery()
    }

    fun getDiscoveryInfo() {
        val refresher = SearchDiscoveryRefresher.instance
        // Cancels any pending refresher so that the post below replaces it instead of adding a
        // second scheduled run.
        MainThreadHandler.mainHandler.removeCallbacks(refresher)

        appScope.launch {
            // Set before the request, so even a failed attempt stops a later failed pull from
            // calling back here.
            hasFetched = true
            val request = HelloSearchDiscoveryWordsReq()
            val res: HelloSearchDiscoveryWordsRes? = ensureSendCoroutine(request)
            if (res != null) {
                if (res.resCode == 200) {
                    val discoveryList = res.searchDiscoveryInfos
                    SharePrefManager.setUserSearchDiscoveryList(discoveryList)
                    notifyGetDiscovery()
                }
            }
        }
        // Posted right after launch without waiting for the response: 1000 * 60 * 10L = 600,000
        // ms, ten minutes.
        MainThreadHandler.mainHandler.postDelayed(refresher, 1000 * 60 * 10L)
    }

    fun pullDiscoveryInfo() {
        appScope.launch {
            val request = HelloSearchDiscoveryWordsReq()
            val res: HelloSearchDiscoveryWordsRes? = ensureSendCoroutine(request)
            if (res != null && res.resCode == 200) {
                hasFetched = true
                val discoveryList = res.searchDiscoveryInfos
                SharePrefManager.setUserSearchDiscoveryList(discoveryList)
                notifyGetDiscovery()
                val refresher = SearchDiscoveryRefresher.instance
                // The refresh is rescheduled only on success; a failed pull posts nothing here.
                MainThreadHandler.mainHandler.postDelayed(refresher, 1000 * 60 * 10L)
            } else {
                if (!hasFetched) {
                    getDiscoveryInfo()
                }
            }
        }
    }
}
