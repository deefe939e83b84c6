/*
 * Polls a file every 500 ms on the shared scheduled executor until its length has stayed unchanged
 * for three checks in a row, then hands it to onStable once.
 */
package app.monitor.hprof

import app.apm.util.ApmScheduler
import app.core.AppState
import app.leak.tracker.FutureCanceller
import java.io.File
import java.util.concurrent.TimeUnit

class DumpFileWatcher(
    val dumpFile: File,
    val lastSize: kotlin.jvm.internal.Ref.LongRef,
    val stableChecks: kotlin.jvm.internal.Ref.IntRef,
    val onStable: (File) -> Unit
) : Runnable {

    override fun run() {
        val currentSize = dumpFile.length()
        // Any change in length resets the count. If the seeded length never changes, the checks at
        // 500, 1000 and 1500 ms reach 3 and onStable fires.
        if (lastSize.element != currentSize) {
            lastSize.element = currentSize
            stableChecks.element = 0
        } else {
            stableChecks.element++
        }

        // the file counts as fully written once its size stayed the same for three checks
        if (stableChecks.element >= 3) {
            try {
                onStable(dumpFile)
            } catch (e: Throwable) {
                if (!AppState.enabled) {
                    e.printStackTrace()
                }
            }
        } else {
            val executor = ApmScheduler.getScheduledExecutor()
            val future = executor.schedule(this, 500L, TimeUnit.MILLISECONDS)
            FutureCanceller(future)
        }
    }
}
