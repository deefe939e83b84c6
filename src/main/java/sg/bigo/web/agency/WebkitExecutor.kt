/*
 * Lazily builds one pool of exactly two threads with an unbounded queue, so extra tasks wait
 * rather than being rejected.
 */
package sg.bigo.web.agency

import app.sdk.core.thread.NamedThreadFactory
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object WebkitExecutor {
    val executor by lazy {
        ThreadPoolExecutor(
            2,
            2,
            30,
            TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(),
            NamedThreadFactory("web-scheduler-executors", 3)
        ).apply {
            // Lets even the two core threads exit after 30 idle seconds, so an unused pool holds
            // no threads.
            allowCoreThreadTimeOut(true)
        }
    }
}
