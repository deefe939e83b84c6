/*
 * Exposes a SharedEventFlow that forwards replay-cache reads and collection to a public
 * MutableSharedFlow field. This class adds no emit method, so values can only be emitted through
 * that field.
 */
package app.lifecycle.viewmodel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@kotlin.Metadata
public final class SharedEventFlowImpl<T> implements SharedEventFlow<T> {

    // Backing flow that all SharedFlow calls are delegated to
    public final MutableSharedFlow<T> flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_LATEST);

    /**
     * The list holds at most one value because the backing flow keeps a replay of 1. A new
     * collector receives that value first.
     */
    @Override
    public List<T> getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector<? super T> flowCollector, Continuation<?> continuation) {
        // As with any SharedFlow, this collection suspends and never completes normally.
        return this.flow.collect(flowCollector, continuation);
    }
}
