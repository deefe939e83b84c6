/*
 * Wraps a lazily created one-thread scheduled executor whose thread carries the given name.
 * Execute guards each task twice: inside the task for anything it throws, and around the
 * submission for failures in creating the executor or submitting. Both paths report to the
 * optional monitor before logging.
 */
package sg.bigo.sdk.stat

import app.stat.core.log.LogHelper.logThrowable
import app.stat.trace.SendTraceMonitor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory

/**
 * Runs tasks on a single named thread; failures are reported to the monitor and logged.
 */
class Scheduler(val threadName: String, val logger: SendTraceMonitor?) {

    /**
     * Not built until the first execute reads it.
     */
    val executor = lazy<ScheduledExecutorService> {
        Executors.newScheduledThreadPool(1, object : ThreadFactory {
            override fun newThread(runnable: Runnable): Thread {
                return Thread(runnable).apply { name = threadName }
            }
        })
    }

    fun execute(runnable: () -> Unit) {
        try {
            executor.value.submit(Runnable {
                try {
                    runnable.invoke()
                } catch (e: Throwable) {
                    logger?.reportError(e)
                    logThrowable(e)
                }
            })
        } catch (e: Throwable) {
            logger?.reportError(e)
            logThrowable(e)
        }
    }
}
