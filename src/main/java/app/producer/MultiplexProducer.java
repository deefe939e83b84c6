package app.producer;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.control.SVGAManager;
import com.opensource.svgaplayer.producer.ProducerContext;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs {@link #target} for the request keyed by {@link #key}. Starting the request and
 * finishing it are handed to the {@link #multiplexer} as tasks on the io executor.
 *
 * <p>The request is finished only once, after a result, a completion, a failure or a close.
 *
 * @param <R> key to be used to multiplex requests.
 * @param <T> type of the multiplexed result.
 */
public final class MultiplexProducer<R, T> implements Producer<T>, NamedJob {
    public final R key;
    public final Producer<T> target;
    public final Multiplexer<R> multiplexer;
    public final AtomicBoolean cancelled;
    /**
     * Set by produce; execute2 needs it, so it must run after produce.
     */
    public MultiplexProducer<R, T>.MultiplexConsumer multiplexConsumer;
    public ProducerContext context;

    @Override
    public void produce(Consumer<T> consumer, ProducerContext context) {
        // Each call replaces the consumer and context, so one instance serves one request at a
        // time.
        this.multiplexConsumer = new MultiplexConsumer(consumer);
        this.context = context;
        Multiplexer<R> multiplexer = this.multiplexer;
        R key = this.key;
        // Registration happens on the io executor, so execute2 runs later and never on the calling
        // thread.
        SVGAManager.Companion.getSvgaExecutors().getIoExecutor().execute(new EnqueueTask(multiplexer, key, this));
    }

    @Override
    public void execute2() {
        // Running before produce has set the consumer fails here.
        if (this.multiplexConsumer == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (this.context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.target.produce(this.multiplexConsumer, this.context);
    }

    public void cancelIfUnused() {
        // The compare-and-set lets only the first of result, completion, failure or close schedule
        // cleanup.
        if (this.cancelled.compareAndSet(false, true)) {
            // Without a context the request was never started, so there is nothing to clean up.
            if (this.context != null) {
                Multiplexer<R> multiplexer = this.multiplexer;
                R key = this.key;
                SVGAManager.Companion.getSvgaExecutors().getIoExecutor().execute(new FinishRequestTask(multiplexer, key, this));
            }
        }
    }

    @Override
    public void close() throws IOException {
        // The target is closed before cleanup, and a failing close skips cleanup.
        this.target.close();
        this.cancelIfUnused();
    }

    /**
     * Forwards the signals to the real consumer and finishes the request after completion,
     * a result or a failure.
     */
    public final class MultiplexConsumer extends DelegatingConsumer<T, T> {
        @Override
        public void onCompletion() {
            super.onCompletion();
            MultiplexProducer.this.cancelIfUnused();
        }

        @Override
        public void onNewResult(T newResult) {
            // Bypasses DelegatingConsumer, because T goes to the delegate unchanged.
            super.delegate.onNewResult(newResult);
            MultiplexProducer.this.cancelIfUnused();
        }

        @Override
        public void onFailure(Throwable t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onFailure(t);
            MultiplexProducer.this.cancelIfUnused();
        }

        public MultiplexConsumer(Consumer<T> imp) {
            super(imp);
            Intrinsics.checkParameterIsNotNull(imp, "imp");
        }
    }

    @Override
    public String getName() {
        // Produces text such as {id=r1,p=DiskCacheReadProducer}, with id=null before
        // produce.
        StringBuilder builder = CommonUtils.newBuilderStr("{id=");
        ProducerContext currentContext = this.context;
        return builder.append(currentContext != null ? currentContext.getRequestId() : null).append(",p=").append(this.target.getName2()).append('}').toString();
    }

    @Override
    public String getName2() {
        // For example, "Multi-DiskCacheReadProducer".
        StringBuilder builder = CommonUtils.newBuilderStr("Multi-");
        return builder.append(this.target.getName2()).toString();
    }

    public MultiplexProducer(Multiplexer<R> multiplexer, R key, Producer<T> target) {
        // The label "multiplexProducersManager" names the multiplexer parameter in the null-check
        // message.
        Intrinsics.checkParameterIsNotNull(multiplexer, "multiplexProducersManager");
        Intrinsics.checkParameterIsNotNull(target, "target");
        this.key = key;
        this.target = target;
        this.multiplexer = multiplexer;
        this.cancelled = new AtomicBoolean(false);
    }
}
