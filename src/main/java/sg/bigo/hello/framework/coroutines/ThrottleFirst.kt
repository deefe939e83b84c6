package sg.bigo.hello.framework.coroutines

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a value of [flow] only if more than [time] ms have passed since the last forwarded one.
 */
@PublishedApi
internal suspend fun <T> FlowCollector<T>.throttleFirstTo(
    flow: Flow<T>,
    time: Long,
) {
    // Starts at 0, so the first value passes whenever elapsedRealtime exceeds time.
    val lastTime = Ref.LongRef()
    flow.collect(ThrottleFirstCollector(lastTime, time, this))
}
