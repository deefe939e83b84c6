/*
 * Creates two shared thread pools on first use, both naming their threads through
 * NamedThreadFactory.
 */
@file:JvmName("SAlmExecutorKt")

package sg.bigo.al.sessionalm.core.common

import app.sdk.core.thread.NamedThreadFactory
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

val executeService by lazy {
    Executors.newScheduledThreadPool(2, NamedThreadFactory("salm-pool-sch", 3))
}

/**
 * Core and maximum sizes are both 2, so the keep-alive never applies; tasks beyond two wait in an
 * unbounded queue.
 */
val backgroundService by lazy {
    ThreadPoolExecutor(
        2,
        2,
        60L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue<Runnable>(),
        NamedThreadFactory("salm-pool-bg", 3)
    )
}
