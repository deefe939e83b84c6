/*
 * Suspends until the given flow completes, handing every value it produces to the supplied
 * collector.
 */
package sg.bigo.hello.framework.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal suspend fun <T : Any> CoroutineScope.collectFlow(flow: Flow<T>, collector: FlowCollector<T>) {
    flow.collect(collector)
}
