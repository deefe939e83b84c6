/*
 * Emits each value paired with the previously stored one, then stores it as the new previous value
 * in the shared reference.
 */
package sg.bigo.hello.framework.coroutines

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class WithLastCollector<T>(
    private val downstream: FlowCollector<Pair<T?, T>>,
    private val lastValue: Ref.ObjectRef<T?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(lastValue.element to value)
        lastValue.element = value
    }
}
