/*
 * Keeps one periodic task on the Scheduler's executor that runs every cacheCheckInterval,
 * refreshes StrategyManager and decides when to call the Dau action. A Dau is forced on every
 * (dauInterval / cacheCheckInterval)-th check, and otherwise sent only when the last one is not
 * recent. start may be called repeatedly: it returns early while a task runs and a Dau is recent,
 * and otherwise cancels and replaces the task. stop cancels the task but keeps the count and last
 * Dau time.
 */
package sg.bigo.sdk.stat.event.basic

import app.stat.core.FunctionRunnable
import app.stat.core.log.LogHelper.debug as logDebug
import app.stat.core.log.LogHelper.info as logInfo
import app.stat.core.log.LogHelper.logThrowable
import k0.a.x.h.util.DateUtils2
import sg.bigo.sdk.stat.Scheduler
import sg.bigo.sdk.stat.StrategyManager
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class DauScheduler(
    private val mStrategyManager: StrategyManager,
    private val mScheduler: Scheduler,
    private val mDauAction: () -> Unit
) {
    private companion object {
        private const val DAU_INTERVAL = 15 * 60 * 1000L // 15 min
        private const val CACHE_CHECK_INTERVAL =  60 * 1000L // 1 min
    }

    internal val dauInterval: Long = DAU_INTERVAL
    internal val cacheCheckInterval: Long = CACHE_CHECK_INTERVAL

    /**
     * True only while a schedule call has succeeded; stop clears it.
     */
    @Volatile
    private var started = false

    private var future: ScheduledFuture<*>? = null
    internal var cacheCheckCount = 0
    internal var lastDauTime: Long = 0

    fun start() {
        val currentFuture = future
        // A live task alone is not enough to skip; if the last Dau is stale the task is replaced
        // so a new check runs at once.
        if (started && currentFuture != null && !currentFuture.isDone) {
            if (isDauReported()) {
                logInfo {
                    "DauScheduler already running with Dau($dauInterval/0)" +
                        ", CacheCheck($cacheCheckInterval/$cacheCheckCount)" +
                        ", last dau time: $lastDauTime"
                }
                return
            }
        }

        // 15 * 60 * 1000 / (60 * 1000) gives 15 checks per Dau interval.
        val dauIntervalCount = (dauInterval / cacheCheckInterval).toInt()
        logDebug {
            "DauScheduler start with Dau interval: $dauInterval" +
                "ms, CacheCheck interval: $cacheCheckInterval" +
                "ms, interval:${dauIntervalCount}"
        }

        // Passing false lets a check that is already running finish, and only one periodic task is
        // kept.
        future?.cancel(false)
        // Every dauIntervalCount-th check forces a Dau report
        val task: () -> Unit = {
            try {
                // Counts from 0, so checks 0, 15 and 30 force a Dau; the count survives restarts,
                // so a restart at 7 runs an unforced check that still reports if the Dau is stale.
                val shouldReportDau = cacheCheckCount++ % dauIntervalCount == 0
                reportDauIfNeeded(shouldReportDau)
                // The forced check passes 0 to refresh and the others pass 100.
                mStrategyManager.refresh(if (shouldReportDau) 0 else 100)
            } catch (e: Throwable) {
                // After a failure a Dau is still sent, unless one is recent.
                reportDauIfNeeded()
                logThrowable(e)
            }
        }

        // An initial delay of 0 runs the first check immediately.
        val newFuture = try {
            mScheduler.executor.value.scheduleWithFixedDelay(
                FunctionRunnable(task), 0L, cacheCheckInterval,
                TimeUnit.MILLISECONDS
            )
        } catch (e: Throwable) {
            mScheduler.logger?.reportError(e)
            null
        }

        future = newFuture
        // If scheduling threw, future is null and started false, so the next start tries again.
        started = newFuture != null
    }

    /**
     * Recent means nonzero, younger than dauInterval and accepted by DateUtils2.isSameDay, so a
     * lastDauTime of 0 is never recent.
     */
    private fun isDauReported(lastTimestamp: Long = lastDauTime): Boolean {
        return lastTimestamp > 0 &&
                System.currentTimeMillis() - lastTimestamp < dauInterval &&
                DateUtils2.isSameDay(lastTimestamp)
    }

    private fun reportDauIfNeeded(forceReportDau: Boolean = false) {
        if (forceReportDau || !isDauReported()) {
            mDauAction()
            lastDauTime = System.currentTimeMillis()

            logDebug {
                "DauScheduler check should report Dau, last dau time: $lastDauTime" +
                        ", force: $forceReportDau"
            }
        }
    }

    /**
     * Keeps cacheCheckCount and lastDauTime, so the next start resumes the count and an unforced
     * first check still skips a recent Dau.
     */
    internal fun stop() {
        started = false
        future?.cancel(false)
        future = null

        logInfo {
            "DauScheduler stop with Dau($dauInterval/0)" +
                ", CacheCheck($cacheCheckInterval/$cacheCheckCount)" +
                ", last dau time: $lastDauTime"
        }
    }
}
