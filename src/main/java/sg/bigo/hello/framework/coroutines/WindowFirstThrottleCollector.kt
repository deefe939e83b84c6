/*
 * Appends each incoming value to the shared itemList, then runs update with the downstream list
 * collector as its receiver.
 */
package sg.bigo.hello.framework.coroutines

import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class WindowFirstThrottleCollector<T>(
    private val itemList: MutableList<T>,
    private val update: suspend FlowCollector<List<T>>.() -> Unit,
    private val downstream: FlowCollector<List<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        itemList += value
        downstream.update()
    }
}
