/*
 * Keeps the user's owned bubbles with cursor paging, and puts bubbles on or takes them off. A
 * fresh load clears the cursor, the id set and serverTime, while a later load continues from the
 * stored cursor and posts to a separate list. Both drop ids already loaded and turn entries into
 * beans using the response's server time. They also record the current bubble id that switchBubble
 * later sends. A missing service or a resCode other than 200 posts nothing.
 */
package com.yy.huanju.syvinex.bubble.viewmodel

import androidx.lifecycle.viewModelScope
import syvinex.bubble.repository.BubbleRepository
import com.yy.huanju.syvinex.bubble.protocol.UserBubbleInfomation
import com.yy.huanju.syvinex.bubble.view.itemview.BubbleMineBean
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.service.ServiceLocator
import kotlinx.coroutines.launch

class BubbleMineViewModel : BaseViewModel() {

    /**
     * Offset from the last response, sent as the next page request; it is 0 before the first load.
     */
    private var pageCursor: Long = 0

    /**
     * The id of the bubble in use, or 0 for none. It comes from entries with curBubble 1 and is
     * changed by a successful switch.
     */
    private var currentBubbleId: Long = 0

    /**
     * cTime of the latest response, used as the reference for the days left.
     */
    private var serverTime: Long = 0

    /**
     * Ids seen across all pages since the last fresh load, used to drop repeats.
     */
    private val loadedBubbleIds = mutableSetOf<Long>()

    var hasMore = SafeLiveData<Boolean>()

    val bubbleMineList = SafeLiveData<List<BubbleMineBean>>()

    val moreBubbleMineList = SafeLiveData<List<BubbleMineBean>>()

    // 0: put on, 1: put on failed, 2: taken off, 3: take off failed
    var switchResult = SafeLiveData<Int>()

    override fun init() {

    }

    /**
     * The reset runs before launch, so the request always uses cursor 0.
     */
    fun loadBubbleMineList() {
        pageCursor = 0
        loadedBubbleIds.clear()
        serverTime = 0
        viewModelScope.launch {
            ServiceLocator.getService(BubbleRepository::class.java)?.getUserBubbleList(pageCursor)
                ?.takeIf { it.resCode == 200 }
                ?.also {
                    // This must be set before toBubbleMineBeans, which reads serverTime for
                    // getUseDayLeft.
                    serverTime = it.cTime
                    val filterBubbles = it.bubbleList.filterNewBubbles()
                    val list = filterBubbles.toBubbleMineBeans()
                    bubbleMineList.postValue(list)
                    // hasMore is true only when the returned offset is 0; for example, offset 20
                    // posts false.
                    hasMore.postValue(it.offset == 0L)
                    pageCursor = it.offset
                }
        }
    }

    /**
     * There is no reset here. Two calls made before a response share one cursor, and the id set
     * then drops the repeated entries.
     */
    fun loadMoreBubbleMineList() {
        viewModelScope.launch {
            ServiceLocator.getService(BubbleRepository::class.java)?.getUserBubbleList(pageCursor)
                ?.takeIf { it.resCode == 200 }
                ?.also {
                    serverTime = it.cTime
                    val filterBubbles = it.bubbleList.filterNewBubbles()
                    val list = filterBubbles.toBubbleMineBeans()
                    moreBubbleMineList.postValue(list)
                    hasMore.postValue(it.offset == 0L)
                    pageCursor = it.offset
                }
        }
    }

    /**
     * Passes the current id and a target: 0 to take off, or bubbleId to put on. For example,
     * wearing 5 and confirming 7 sends (5, 7). On true, currentBubbleId becomes 7 and 0 is posted.
     * A null or false result posts 1 or 3.
     */
    fun switchBubble(isInUse: Boolean, bubbleId: Long) {
        viewModelScope.launch {
            val checkRet = ServiceLocator.getService(BubbleRepository::class.java)
                ?.checkBubbleValid(currentBubbleId, if (isInUse) 0L else bubbleId)
            val result = if (checkRet == true) {
                if (isInUse) {
                    currentBubbleId = 0L
                    2
                } else {
                    currentBubbleId = bubbleId
                    0
                }
            } else {
                if (isInUse) {
                    3
                } else {
                    1
                }
            }
            switchResult.postValue(result)
        }
    }

    /**
     * As a side effect, currentBubbleId is set from entries with curBubble 1; when several match,
     * the last one wins.
     */
    private fun List<UserBubbleInfomation>.toBubbleMineBeans(): List<BubbleMineBean> {
        return map {
            if (it.curBubble == 1) {
                currentBubbleId = it.bubbleInfo.bubbleId
            }
            BubbleMineBean(
                it.bubbleInfo,
                it.getUseDayLeft(serverTime),
                it.curBubble == 1
            )
        }
    }

    /**
     * Keeps the page order, and also drops repeats within the same page after the first.
     */
    private fun List<UserBubbleInfomation>.filterNewBubbles(): List<UserBubbleInfomation> {
        return mutableListOf<UserBubbleInfomation>().also {
            forEach{ bubble ->
                if (!loadedBubbleIds.contains(bubble.bubbleInfo.bubbleId)) {
                    it.add(bubble)
                    loadedBubbleIds.add(bubble.bubbleInfo.bubbleId)
                }
            }
        }
    }
}
