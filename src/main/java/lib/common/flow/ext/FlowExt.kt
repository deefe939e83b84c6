package lib.common.flow.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects this flow into [collector] in [scope]; the collection stops when the scope is cancelled. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, collector: FlowCollector<T>): Job =
    scope.launch { collect(collector) }
