/*
 * Runs update with this collector as receiver after one full window, then again whenever time ms
 * have passed since lastUpdateTime, looping until its coroutine is cancelled.
 */
package sg.bigo.hello.framework.coroutines

import android.os.SystemClock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal suspend fun <T> FlowCollector<List<T>>.windowFirstTimerTicker(
    time: Long,
    lastUpdateTime: Ref.LongRef,
    update: suspend FlowCollector<List<T>>.() -> Unit
) {
    delay(time)
    while (true) {
        // Wait out the rest of the window counted from the last update
        val delay = time - (SystemClock.elapsedRealtime() - lastUpdateTime.element)
        // With time 1000 and the last update 400 ms ago, this waits 600 ms more; a negative value
        // skips the wait.
        if (delay > 0L) {
            delay(delay)
        }
        update()
        delay(time)
    }
}
