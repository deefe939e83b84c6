/*
 * Emits a copy of itemList downstream, clears it and records the time, but only when more than
 * time ms have elapsed and items are waiting.
 */
package sg.bigo.hello.framework.coroutines

import android.os.SystemClock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal suspend fun <T> FlowCollector<List<T>>.windowFirstUpdate(
    lastUpdateTime: Ref.LongRef,
    time: Long,
    itemList: MutableList<T>,
) {
    val now = SystemClock.elapsedRealtime()
    if (now - lastUpdateTime.element > time && itemList.isNotEmpty()) {
        // A copy is emitted because the shared list is cleared on the next line.
        emit(itemList.toList())
        itemList.clear()
        lastUpdateTime.element = now
    }
}
