/*
 * A base data source that holds a result, progress, failure cause and status, and tells each
 * subscriber through its own executor. Status starts as IN_PROGRESS, and markFailed moves it to
 * FAILURE and notifies. close drops the result, notifies if the source is still in progress, and
 * clears the subscribers. subscribe keeps a subscriber only while the source is in progress, and
 * notifies it at once if a result exists or the source is done or closing.
 */
package com.opensource.svgaplayer.datasource

import android.util.Pair
import app.datasource.DataSource2
import app.datasource.DataSubscriber2
import app.datasource.SubscriberNotifier
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor

abstract class AbstractDataSource<T> : DataSource2<T> {

    enum class  DataSourceStatus {
        IN_PROGRESS, SUCCESS, FAILURE
    }

    /**
     * Set only by close, and separate from status, which isClosed reads instead.
     */
    var closed = false

    @JvmField
    var result: T? = null

    @Synchronized
    final override fun getResult(): T? = result

    var throwable: Throwable? = null

    var status = DataSourceStatus.IN_PROGRESS

    @JvmField
    var progress = 0

    @Synchronized
    final override fun getProgress(): Int = progress

    private val subscribers = ConcurrentLinkedQueue<Pair<DataSubscriber2<T>, Executor>>()

    @Synchronized
    override fun isClosed(): Boolean {
        // This is true for SUCCESS or FAILURE even if close was never called.
        return status != DataSourceStatus.IN_PROGRESS
    }

    @Synchronized
    override fun hasResult(): Boolean {
        return result != null
    }


    @Synchronized
    final override fun getFailureCause() : Throwable? {
        return throwable
    }

    override fun close(): Boolean {
        val oldResult: T?
        synchronized(this) {

            // A second close does nothing and returns false.
            if (closed) {
                return false
            }

            closed = true
            //hold reference
            oldResult = result
            result = null
        }
        // Subscribers are told only while the status is still IN_PROGRESS, and they then see
        // isClosedPending as true.
        if (!isClosed()) {
            notifySubscribers()
        }
        synchronized(this) {
            subscribers.clear()
        }

        return true
    }


    override fun subscribe(dataSubscriber: DataSubscriber2<T>, executor: Executor) {
        var sync = false
        synchronized(this) {
            // Subscribing to a closed source is silently ignored.
            if (!closed) {

                if (status == DataSourceStatus.IN_PROGRESS) {
                    subscribers.add(Pair.create(dataSubscriber, executor))
                }

                // If this is true, the subscriber is told right away instead of waiting for a
                // later notifySubscribers.
                sync = hasResult() || isClosed() || isClosedPending()
            } else {
                return
            }
        }
        if (sync) {
            executor.execute(
                SubscriberNotifier(this, isFailed(), dataSubscriber, isClosedPending())
            )
        }
    }

    @Synchronized
    open fun isFailed(): Boolean {
        return status == DataSourceStatus.FAILURE
    }

    fun notifySubscribers() {
        val isFailed = isFailed()
        val isClosedPending = isClosedPending()
        // The concurrent queue is walked without the lock, so subscribers added during the walk
        // may or may not be told.
        for (entry in subscribers) {
            val subscriber = entry.first
            entry.second.execute(SubscriberNotifier(this, isFailed, subscriber, isClosedPending))
        }
    }


    /**
     * Only the first failure while the source is open and in progress is recorded. The return
     * value says whether this call changed the state.
     */
    open fun markFailed(throwable: Throwable): Boolean {
        var result = false
        synchronized(this) {
            if (!closed && status == DataSourceStatus.IN_PROGRESS) {
                result = true
                status = DataSourceStatus.FAILURE
                this.throwable = throwable
            }
        }
        if (result) {
            notifySubscribers()
        }
        return result
    }

    @Synchronized
    fun isClosedPending() : Boolean {
        // This is true when close was called while the status was still IN_PROGRESS.
        return closed && !isClosed()
    }

    /** The subscribers waiting on this source, each with the executor it is told on. */
    fun subscriberList(): Collection<Pair<DataSubscriber2<T>, Executor>> = subscribers
}
