package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** @suppress */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Subclasses read the upstream here. collect and collectTo both end in this call, after any
     * context change has been applied.
     */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    override suspend fun collect(collector: FlowCollector<T>) {
        // Optimization for `flowOn` operator that changes only the upstream context
        // (flowOn is a more common operator than other context manipulation operators)
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = currentCoroutineContext()
            val newContext = collectContext + context // compute resulting collect context (this is a very cheap operation)
            // fast-path: we don't need to change the collect context at all, so just forward the call to flowCollect
            if (newContext == collectContext) {
                // Merging context changed nothing, so the upstream runs in place with no channel
                // and no context switch.
                return flowCollect(collector)
            }
            // the same dispatcher on both sides: no channel is needed
            val collectContextElement = collectContext[ContinuationInterceptor]
            val contextInjectorElement = newContext[ContinuationInterceptor]
            // Same interceptor means no thread hop is needed. SendingCollector and NopCollector
            // pass through as they are; any other collector is wrapped so its emissions run back
            // in collectContext.
            if (contextInjectorElement == collectContextElement) {
                // upstream runs in newContext, values are emitted downstream in the original context
                val originalContextCollector = when (collector) {
                    is SendingCollector<*>, is NopCollector -> collector
                    else -> UndispatchedContextCollector(collector, collectContext)
                }
                return withContextUndispatched(newContext, originalContextCollector, threadContextElements(newContext)) {
                    flowCollect(it)
                }
            }
        }
        // slow-path: need to introduce a context-change barrier (channel)
        super.collect(collector)
    }

    // Collects the upstream flow into the producer's channel
    override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    /**
     * Prefixes the upstream flow, e.g. "$flow -> " followed by ChannelFlow's own description.
     */
    override fun toString(): String = "$flow -> ${super.toString()}"
}
