package net.velrelor;

import b0.s.b.o_2;

/**
 * Pairs a processor with a factory that supplies the loader.
 */
public final class ProcessorDispatcher<R> implements Dispatcher<R> {
    public final Processor<R> processor;
    public final b0.s.a.a<Loader> serverProvider;

    public ProcessorDispatcher(Processor<R> processor, b0.s.a.a<? extends Loader> serverProvider) {
        o_2.g(processor, "processor");
        o_2.g(serverProvider, "serverProvider");
        this.processor = processor;
        // Unchecked cast; it is sound only because the provider produces loaders and is only read
        // from.
        this.serverProvider = (b0.s.a.a<Loader>) serverProvider;
    }
}
