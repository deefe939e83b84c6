/*
 * Dispatcher that pairs a Processor with a Function0 supplying a Loader on demand, over the same
 * result type R.
 */
package net.velrelor;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessorDispatcher<R> implements Dispatcher<R> {
    public final Processor<R> processor;
    public final kotlin.jvm.functions.Function0<Loader> serverProvider;

    /**
     * Both arguments must be non-null; the provider is stored but not invoked, so no Loader is
     * created here.
     */
    public ProcessorDispatcher(Processor<R> processor, kotlin.jvm.functions.Function0<? extends Loader> serverProvider) {
        Intrinsics.checkParameterIsNotNull(processor, "processor");
        Intrinsics.checkParameterIsNotNull(serverProvider, "serverProvider");
        this.processor = processor;
        // The cast only narrows the wildcard type; the provider still yields values that are
        // Loaders.
        this.serverProvider = (kotlin.jvm.functions.Function0<Loader>) serverProvider;
    }
}
