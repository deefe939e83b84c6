/*
 * Runs a suspend block and returns only after both it and the given delay have finished.
 */
package sg.bigo.arch.coroutine

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun runAtLeast(timeMillis: Long, block: suspend () -> Unit) {
    coroutineScope {
        val delayJob = launch { delay(timeMillis) }
        block()
        delayJob.join()
    }
}
