/*
 * Supplies four executors for io, background, network and ui work, each built lazily the first
 * time its property is read. The first three use the provider's executor, or fall back to a
 * separate two-thread pool when that call yields null, as it does with no provider. The ui
 * executor is always a fresh UiExecutor.
 */
package com.opensource.svgaplayer.executors

import app.concurrent.ExecutorProvider
import app.svga.player.executor.UiExecutor
import app.sdk.core.thread.NamedThreadFactory
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SvgaExecutors(private val executorProvider: ExecutorProvider?) {

    // Each executor comes from the provider if it has one, else from a small pool of its own.
    private val ioExecutorLazy = lazy {
        executorProvider?.uiExecutor()
            ?: ThreadPoolExecutor(
                2,
                2,
                10L,
                TimeUnit.SECONDS,
                LinkedBlockingQueue(),
                NamedThreadFactory("svga-io-executors", 5)
            ).apply { allowCoreThreadTimeOut(true) }
    }

    private val backgroundExecutorLazy = lazy {
        executorProvider?.cpuExecutor()
            ?: ThreadPoolExecutor(
                2,
                2,
                10L,
                TimeUnit.SECONDS,
                LinkedBlockingQueue(),
                NamedThreadFactory("svga-bg-executors", 5)
            ).apply { allowCoreThreadTimeOut(true) }
    }

    private val networkExecutorLazy = lazy {
        executorProvider?.ioExecutor()
            ?: ThreadPoolExecutor(
                2,
                2,
                10L,
                TimeUnit.SECONDS,
                LinkedBlockingQueue(),
                NamedThreadFactory("svga-network-executors", 5)
            ).apply { allowCoreThreadTimeOut(true) }
    }

    /**
     * Unlike the others, the ui executor never comes from the provider.
     */
    private val uiExecutorLazy = lazy { UiExecutor() }

    /**
     * The default lazy is synchronized, so concurrent first reads build one executor, and later
     * reads return that same instance.
     */
    val ioExecutor: Executor by ioExecutorLazy
    val backgroundExecutor: Executor by backgroundExecutorLazy
    val uiExecutor: Executor by uiExecutorLazy
    val networkExecutor: Executor by networkExecutorLazy
}
