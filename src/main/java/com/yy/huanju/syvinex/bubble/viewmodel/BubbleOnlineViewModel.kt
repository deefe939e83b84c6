/*
 * Fetches pages of mall bubbles by offset, and a count for a chosen bubble, through the
 * BubbleRepository from ServiceLocator. Each request runs in a viewModelScope coroutine and posts
 * its result to SafeLiveData. If the repository is missing or the response is null, nothing is
 * posted.
 */
package com.yy.huanju.syvinex.bubble.viewmodel

import androidx.lifecycle.viewModelScope
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.service.ServiceLocator
import com.yy.huanju.syvinex.bubble.protocol.MallBubbleInformation
import kotlinx.coroutines.launch
import syvinex.bubble.repository.BubbleRepository

class BubbleOnlineViewModel : BaseViewModel() {

    var requestOffset: Long = 0
    var nextOffset: Long = 0

    val buyResult: SafeLiveData<Int> = SafeLiveData()

    val bubbleList: SafeLiveData<List<MallBubbleInformation>> = SafeLiveData()

    var currentBubble: MallBubbleInformation = MallBubbleInformation()


    override fun init() {

    }

    /**
     * Passing isFirst as true zeroes both offsets before launching, so the request uses offset 0.
     * Otherwise it sends whatever requestOffset already holds.
     */
    fun getBubbleList(isFirst: Boolean) {
        if (isFirst) {
            requestOffset = 0L
            nextOffset = 0L
        }
        viewModelScope.launch {
            // The response carries the offset for the next page.
            ServiceLocator.get(BubbleRepository::class.java)?.getMallBubbleList(requestOffset)
                ?.let {
                    // nextOffset keeps the response timestamp; requestOffset is not changed here.
                    nextOffset = it.timestamp
                    bubbleList.postValue(it.bubbles)
                }
        }
    }

    fun buyBubbleOnLine(bubble: MallBubbleInformation) {
        viewModelScope.launch {
            // The count returned for the bubble's mallId is what observers of buyResult receive.
            ServiceLocator.get(BubbleRepository::class.java)?.getBubbleCount(bubble.mallId)?.let {
                buyResult.postValue(it)
            }
        }
    }

}
