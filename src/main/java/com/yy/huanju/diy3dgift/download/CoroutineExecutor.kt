package com.yy.huanju.diy3dgift.download

import java.util.concurrent.Executor

/**
 * Executor handed to coroutines (through asCoroutineDispatcher) that runs each block on the
 * wrapped executor.
 */
class CoroutineExecutor(private val executor: Executor) : Executor {
    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}
