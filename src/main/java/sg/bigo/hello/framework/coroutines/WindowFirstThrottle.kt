/*
 * Collects the flow through a collector that appends each value to itemList and then runs update
 * with this list collector as receiver.
 */
package sg.bigo.hello.framework.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal suspend fun <T> FlowCollector<List<T>>.windowFirstThrottleFirst(
    flow: Flow<T>,
    itemList: MutableList<T>,
    update: suspend FlowCollector<List<T>>.() -> Unit,
) {
    flow.collect(WindowFirstThrottleCollector(itemList, update, this))
}
