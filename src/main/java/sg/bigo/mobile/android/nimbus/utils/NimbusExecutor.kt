/*
 * Runs background tasks on an injected ExecutorService if one was assigned before the first
 * submission, or otherwise on a private two-thread pool, and returns a handle wrapping the
 * resulting Future.
 */
package sg.bigo.mobile.android.nimbus.utils

import app.sdk.core.thread.NamedThreadFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object NimbusExecutor {

    lateinit var executor: ExecutorService

    /**
     * Resolved once, on the first submit2 call: an executor assigned after that is not picked up
     * here. The fallback pool has two core threads, which may expire after 30 idle seconds, and an
     * unbounded queue, so submissions are never rejected for lack of room.
     */
    private val impl by lazy {
        if (::executor.isInitialized) executor else ThreadPoolExecutor(
            2, 2, 30L, TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(), NamedThreadFactory("apm-scheduler-executors", 3)
        ).also { it.allowCoreThreadTimeOut(true) }
    }

    interface TaskHandle

    class FutureHandle(val future: Future<*>) : TaskHandle

    fun submit2(task: () -> Unit): TaskHandle {
        return FutureHandle(
            impl.submit(task)
        )
    }

    /** The executor handed in at start, or null while none is set (web stats then report inline). */
    val executorService: ExecutorService? get() = if (::executor.isInitialized) executor else null
}
