/*
 * Forwards a value downstream only when more than time ms of elapsed realtime have passed since
 * the last forwarded one, and records that moment in the shared reference.
 */
package sg.bigo.hello.framework.coroutines

import android.os.SystemClock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class ThrottleFirstCollector<T>(
    private val lastTime: Ref.LongRef, private val time: Long,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val now = SystemClock.elapsedRealtime()
        // With time 500 and the last value forwarded at 1000, a value arriving at 1500 is dropped
        // and one at 1501 passes.
        if (now - lastTime.element > time) {
            lastTime.element = now
            downstream.emit(value)
        }
    }
}
