/*
 * Supplies randomized resources for an anonymous chat room: per-user avatar URLs, a background
 * drawable, and batches of topic and truth strings. Avatars are picked at random from fixed URL
 * pools and memoized by key in resourceCache. A user therefore keeps the same avatar until
 * closeInstance clears the cache. The background is chosen by setRandomBack and read by
 * getBackgroundDrawable through the shared backgroundIndex. Topic and truth strings are dealt from
 * shuffled queues that keep their remaining items between calls and are refilled from the
 * string-array resources when they run short.
 */
package com.yy.huanju.torveVia.utils

import android.graphics.drawable.Drawable
import app.apm.util.AppUtils2 as AppUtils
import dora.voice.changer.R
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode
import kotlin.math.min

object AnonymousResourceUtil {
    /**
     * Stays 0, and so yields the first background, until setRandomBack runs; being public, it can
     * also be set from elsewhere.
     */
    var backgroundIndex: Int = 0
    
    /**
     * Maps a caller's key to the avatar URL first returned for it; filled only by getResource and
     * emptied by closeInstance.
     */
    var resourceCache = mutableMapOf<Int, String>()
    
    // Cached avatar per key; falls back to the avatar pool of type 1 when the given type has none
    fun getResource(key: Int, value: Int): String {
        // A hit returns the stored URL whatever value is passed now, so the avatar type for a key
        // is fixed by its first call.
        val value1 = resourceCache.get(key)
        if (value1 == null) {
            // A fresh map is built on each miss, drawing new random picks for every type even
            // though only one of them is used.
            val map = createResourceMap()
            val value2 = map.get(value)
            if (value2 == null) {
                // The fallback builds a second map, so its type-1 pick is independent of the first
                // map. Example: getResource(42, 5) misses the cache and finds no entry for 5, so
                // it stores a male-pool URL under 42 and returns it.
                val map1 = createResourceMap()
                val value3 = map1.get(1)
                if (value3 == null) {
                    return ""
                }
                resourceCache.put(key, value3)
                return value3
            }
            resourceCache.put(key, value2)
            return value2
        } else {
            return value1
        }
    }
    
    /**
     * Initialized on first access without locking; backs type 2 in createResourceMap.
     */
    private val femaleAvatarResources: ArrayList<String> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(
            "https://assets.example/res/1c2/1Bxc2W.png",
            "https://assets.example/res/1c2/18uZzV.png",
            "https://assets.example/res/1c2/1cO3TT.png",
            "https://assets.example/res/1c2/1G2h7R.png",
            "https://assets.example/res/1c2/1Cyd3Q.png",
            "https://assets.example/res/1c2/17tYyO.png",
            "https://assets.example/res/1c2/1M8nDN.png",
            "https://assets.example/res/1c2/1XJyOL.png",
            "https://assets.example/res/1c2/1Bxc2K.png",
            "https://assets.example/res/1c2/18uZzJ.png",
            "https://assets.example/res/1c2/1M8nDZ.png",
            "https://assets.example/res/1c2/10mRrI.png",
            "https://assets.example/res/1c2/1cO3TH.png",
            "https://assets.example/res/1c2/1G2h7F.png",
            "https://assets.example/res/1c2/1Cyd3E.png",
            "https://assets.example/res/1c2/1Awb1D.png",
            "https://assets.example/res/1c2/17tYyC.png",
            "https://assets.example/res/1c2/1M8nDB.png",
            "https://assets.example/res/1c2/1Bxc28.png",
            "https://assets.example/res/1c2/10mRr6.png",
            "https://assets.example/res/1c2/1RDsI4.png",
            "https://assets.example/res/1c2/1G2h73.png",
            "https://assets.example/res/1c2/1Cyd32.png",
            "https://assets.example/res/1c2/17tYy0.png",
            "https://assets.example/res/1c2/1Awb0z.png",
            "https://assets.example/res/1c2/17tYxy.png",
            "https://assets.example/res/1c2/1M8nCx.png",
            "https://assets.example/res/1c2/1XJyNv.png",
            "https://assets.example/res/1c2/1Bxc1u.png",
            "https://assets.example/res/1c2/10mRqs.png",
            "https://assets.example/res/1c2/1Awb0n.png",
            "https://assets.example/res/1c2/1M8nCl.png",
            "https://assets.example/res/1c2/1F1g5k.png",
            "https://assets.example/res/1c2/1XJyNj.png",
            "https://assets.example/res/1c2/1Bxc1i.png",
            "https://assets.example/res/1c2/10mRqg.png",
            "https://assets.example/res/1c2/1RDsHe.png",
            "https://assets.example/res/1c2/1Cyd2c.png",
            "https://assets.example/res/1c2/17tYxa.png",
            "https://assets.example/res/1c2/1F1g5Y.png"
        )
    }
    
    /**
     * Pool for both types 1 and 0 in createResourceMap; it is a public mutable list, so changes
     * made to it elsewhere affect later picks.
     */
    val maleAvatarResources: ArrayList<String> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(
            "https://assets.example/res/1c2/2PGJgq.png",
            "https://assets.example/res/1c2/2aRUrr.png",
            "https://assets.example/res/1c2/2A14Sc.png",
            "https://assets.example/res/1c2/28z2Qb.png",
            "https://assets.example/res/1c2/25wzNa.png",
            "https://assets.example/res/1c2/2KBEcZ.png",
            "https://assets.example/res/1c2/2D47VY.png",
            "https://assets.example/res/1c2/2903RW.png",
            "https://assets.example/res/1c2/2ypsGU.png",
            "https://assets.example/res/1c2/2aRUsT.png",
            "https://assets.example/res/1c2/2E58WR.png",
            "https://assets.example/res/1c2/28z2QP.png",
            "https://assets.example/res/1c2/2KBEcN.png",
            "https://assets.example/res/1c2/2D47VM.png",
            "https://assets.example/res/1c2/2VMPnL.png",
            "https://assets.example/res/1c2/2903RK.png",
            "https://assets.example/res/1c2/26x0OJ.png",
            "https://assets.example/res/1c2/2ypsGI.png",
            "https://assets.example/res/1c2/2aRUsH.png",
            "https://assets.example/res/1c2/2E58WF.png",
            "https://assets.example/res/1c2/2A14SE.png",
            "https://assets.example/res/1c2/28z2QD.png",
            "https://assets.example/res/1c2/25wzNC.png",
            "https://assets.example/res/1c2/2KBEcB.png",
            "https://assets.example/res/1c2/2D47VA.png",
            "https://assets.example/res/1c2/2VMPn9.png",
            "https://assets.example/res/1c2/2903R8.png",
            "https://assets.example/res/1c2/26x0O7.png",
            "https://assets.example/res/1c2/2ypsG6.png",
            "https://assets.example/res/1c2/2aRUs5.png",
            "https://assets.example/res/1c2/2E58W3.png",
            "https://assets.example/res/1c2/2A14S2.png",
            "https://assets.example/res/1c2/28z2Q1.png",
            "https://assets.example/res/1c2/28z2Pz.png",
            "https://assets.example/res/1c2/25wzMy.png",
            "https://assets.example/res/1c2/2D47Uw.png",
            "https://assets.example/res/1c2/2VMPmv.png",
            "https://assets.example/res/1c2/2903Qu.png",
            "https://assets.example/res/1c2/26x0Nt.png",
            "https://assets.example/res/1c2/2ypsFs.png"
        )
    }
    
    /**
     * Built lazily on first access; unlike the avatar pools it is a read-only List, so it cannot
     * be passed to pickRandomResource as typed.
     */
    val hourglassResources: List<String> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            "https://assets.example/res/1c2/28yn8b.png",
            "https://assets.example/res/1c2/2KAzKZ.png",
            "https://assets.example/res/1c2/2D3sDY.png",
            "https://assets.example/res/1c2/29zo9W.png",
            "https://assets.example/res/1c2/26wl6V.png",
            "https://assets.example/res/1c2/2yodyU.png",
            "https://assets.example/res/1c2/2aQFaT.png",
            "https://assets.example/res/1c2/2PF4PS.png",
            "https://assets.example/res/1c2/2E4tER.png",
            "https://assets.example/res/1c2/2A0pAQ.png",
            "https://assets.example/res/1c2/28yn8P.png",
            "https://assets.example/res/1c2/2KAzKN.png",
            "https://assets.example/res/1c2/2D3sDM.png",
            "https://assets.example/res/1c2/2VLAVL.png",
            "https://assets.example/res/1c2/29zo9K.png",
            "https://assets.example/res/1c2/26wl6J.png",
            "https://assets.example/res/1c2/2aQFaH.png",
            "https://assets.example/res/1c2/2A0pAE.png",
            "https://assets.example/res/1c2/25vk5C.png",
            "https://assets.example/res/1c2/29zo98.png",
            "https://assets.example/res/1c2/26wl67.png",
            "https://assets.example/res/1c2/2KAzKl.png",
            "https://assets.example/res/1c2/2VLAVj.png",
            "https://assets.example/res/1c2/26wl6h.png",
            "https://assets.example/res/1c2/2yodyg.png",
            "https://assets.example/res/1c2/2aQFaf.png",
            "https://assets.example/res/1c2/2PF4Pe.png",
            "https://assets.example/res/1c2/2E4tEd.png",
            "https://assets.example/res/1c2/25vk5a.png",
            "https://assets.example/res/1c2/25vk5O.png",
            "https://assets.example/res/1c2/2yody6.png"
        )
    }
    
    /**
     * Loaded from the string-array resource on first use, then reused unchanged for every refill
     * of topicQueue.
     */
    private val topicInfoPool: List<String> by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils.getResources().getStringArray(R.array.anonymous_topic).toList()
    } 
    
    /**
     * Loaded the same way as the topic pool and reused for every refill of truthQueue.
     */
    private val truthInfoPool: List<String> by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils.getResources().getStringArray(R.array.anonymous_truth).toList()
    }
     
    fun pickRandomResource(list: ArrayList<String>): String {
        // Math.random is in [0,1), so the product floors to 0..size-1, and min bounds the top end.
        // Example: size 40 with random 0.999 gives 39.96, which becomes index 39. An empty list
        // gives min(0, -1) = -1, and get then throws IndexOutOfBoundsException.
        var index = min((Math.random()*list.size).toInt(), list.size-1)
        return list.get(index)
    } 
    
    /**
     * Keys 1 and 0 both draw from the male pool and key 2 from the female pool; insertion order is
     * kept, but callers look entries up only by key.
     */
    fun createResourceMap(): Map<Int, String> {
        return LinkedHashMap<Int, String>().apply {
            put(1, pickRandomResource(maleAvatarResources))
            put(2, pickRandomResource(femaleAvatarResources))
            put(0, pickRandomResource(maleAvatarResources))
        }
    }
    
    /**
     * Picks one of the four room backgrounds at random for the next room.
     */
    fun setRandomBack() {
        // Math.random below 1 times 4 floors to 0, 1, 2 or 3, each about equally likely.
        backgroundIndex = (Math.random() * 4).toInt()
    }

    /**
     * Forgets the avatars chosen for the last room's users.
     */
    fun closeInstance() {
        resourceCache.clear()
    }

    /**
     * Any backgroundIndex outside 0..3 falls to the same drawable as 0.
     */
    fun getBackgroundDrawable(): Drawable {
        return when (backgroundIndex) {
            0 -> {
                AppUtils.getDrawable(R.drawable.anonymous_chat_new_bg0)
            }
            1 -> {
                AppUtils.getDrawable(R.drawable.anonymous_chat_new_bg1)
            }
            2 -> {
                AppUtils.getDrawable(R.drawable.anonymous_chat_new_bg2)
            }
            3 -> {
                AppUtils.getDrawable(R.drawable.anonymous_chat_new_bg3)
            }
            else -> {
                AppUtils.getDrawable(R.drawable.anonymous_chat_new_bg0)
            }
        }
    }
    
    /**
     * Topics still to be dealt from the current shuffle; null until the first takeTopicInfos call
     * with a positive count.
     */
    var topicQueue:LinkedList<String>? = null
    
    /**
     * Truth strings still to be dealt from the current shuffle; null until the first
     * takeTruthInfos call with a positive count.
     */
    var truthQueue:LinkedList<String>? = null
    
    /**
     * Deals up to count topics and removes them from topicQueue, so no topic repeats until the
     * next reshuffle and each call continues where the last one stopped.
     */
    @JvmStatic
    fun takeTopicInfos(count: Int): List<String> {
        if (count <= 0) {
            return emptyList()
        }
        // When fewer items remain than requested, the leftovers are dropped and the whole pool is
        // reshuffled. Example: with a pool of 10, taking 3 leaves 7; a request for 8 then refills
        // to 10 and leaves 2.
        if (count > (topicQueue?.size?:0) || topicQueue == null) {
            topicQueue = LinkedList(topicInfoPool)
            topicQueue?.shuffle()
        }
        val result = mutableListOf<String>()
        topicQueue?.let { queue ->
            val iterator = queue.iterator()
            // If the pool itself holds fewer than count items, the loop stops when the queue is
            // exhausted and returns fewer than count.
            while (iterator.hasNext() && result.size < count ) {
                val item = iterator.next()
                result.add(item)
                iterator.remove() // 安全删除
            }
        }
        return result
    }
    
    /**
     * Follows the same dealing rules as takeTopicInfos but uses truthQueue and truthInfoPool,
     * which are kept separate from the topic state.
     */
    @JvmStatic
    fun takeTruthInfos(count: Int): List<String> {
        if (count <= 0) {
            return emptyList()
        }
        // A null queue or a shortfall triggers a refill, and any leftovers from the previous
        // shuffle are discarded.
        if (count > (truthQueue?.size?:0) || truthQueue == null) {
            truthQueue = LinkedList(truthInfoPool)
            truthQueue?.shuffle()
        }
        val result = mutableListOf<String>()
        truthQueue?.let { queue ->
            val iterator = queue.iterator()
            while (iterator.hasNext() && result.size < count) {
                val item = iterator.next()
                result.add(item)
                // Removing through the iterator consumes the item, so later calls do not deal it
                // again before the next refill.
                iterator.remove()
            }
        }
        return result
    }
}
