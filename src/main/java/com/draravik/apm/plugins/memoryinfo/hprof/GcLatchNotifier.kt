/*
 * Logs a line and counts down the supplied latch each time it is run.
 */
package com.draravik.apm.plugins.memoryinfo.hprof

import app.logging.Logger
import java.util.concurrent.CountDownLatch

class GcLatchNotifier(private val latch: CountDownLatch) :
    Runnable {
    override fun run() {
        Logger.info("HeapAnalyzeService", "gc occur")
        latch.countDown()
    }
}
