/*
 * Lets several BannerQueue instances take turns so that only one shows at a time. Each added queue
 * gets an observer: starting marks it active, finishing hands the turn to the first queue in list
 * order whose tryShowNext returns true, and canWork lets a queue run only when none is active or
 * it is the active one. The list stays ordered by ascending priority value, so lower values are
 * asked first.
 */
package com.yy.huanju.widget.queue

import androidx.annotation.MainThread
import app.logging.Logger
import app.ui.gift.BannerQueue
import app.ui.gift.QueueObserver

class ComplexQueue {
    companion object {
        @JvmStatic
        val instance by lazy { ComplexQueue() }
    }

    private val queues: MutableList<BannerQueue> = ArrayList()
    private var activeQueue: BannerQueue? = null

    @MainThread
    fun addQueue(actionQueue: BannerQueue) {
        actionQueue.setObserver(object : QueueObserver {
            private var isActive = false
            override fun onQueueStart(queue: BannerQueue) {
                isActive = true
                activeQueue = queue
                Logger.info("ComplexQueue", "onQueueActive = $queue")
            }

            override fun onQueueFinished(queue: BannerQueue) {
                // A finish from a queue whose own observer never saw a start is ignored, so it
                // cannot clear another queue's active slot.
                if (!isActive) {
                    return
                }
                Logger.info("ComplexQueue", "onQueueInActive = $queue")
                isActive = false
                activeQueue = null
                // find stops at the first queue that accepts; if none does, activeQueue stays null
                // and any queue may start next.
                activeQueue = queues.find { it.tryShowNext() }
            }

            override fun canWork(queue: BannerQueue): Boolean {
                return activeQueue == null || activeQueue == queue
            }
        },

            )
        // 插在第一个优先级更高的队列之前，没有则放到末尾
        var index = queues.indexOfFirst { it.priority() > actionQueue.priority() }
        // Example: priorities [1, 3] and a new 2 give index 1, so [1, 2, 3]; a new 5 finds nothing
        // and is appended; an equal priority goes after the existing ones.
        if (index == -1) index = queues.size

        queues.add(index, actionQueue)
    }

    @MainThread
    fun removeQueue(queue: BannerQueue) {
        queue.release()
        queues.remove(queue)
        // Only clears the slot so canWork passes for other queues; no other queue is asked to show
        // next here.
        if (activeQueue == queue) activeQueue = null
    }

}
