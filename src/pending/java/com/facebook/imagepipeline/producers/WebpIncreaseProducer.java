/*
 * Wraps another producer so that a result carrying status flag 32 starts the request a second
 * time. The wrapping consumer forwards every callback downstream. On a flag-32 result it calls l()
 * on the base context and schedules, on the executor, a new run of the input producer with a copy
 * of the request that has q_3 set, wrapped in a fresh consumer around the same downstream
 * consumer.
 */
package com.facebook.imagepipeline.producers;

import androidx.annotation.NonNull;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.Objects;
import java.util.concurrent.Executor;

public class WebpIncreaseProducer implements Producer<CloseableReference<CloseableImage>>
{
    public final Producer<CloseableReference<CloseableImage>> inputProducer;
    public final Executor executor;
    
    public WebpIncreaseProducer(final Executor executor, final Producer<CloseableReference<CloseableImage>> inputProducer) {
        Objects.requireNonNull(executor);
        this.executor = executor;
        Objects.requireNonNull(inputProducer);
        this.inputProducer = inputProducer;
    }
    
    @Override
    public void produceResults(final Consumer<CloseableReference<CloseableImage>> consumer, final ProducerContext producerContext) {
        this.inputProducer.produceResults(new WebpIncreaseConsumer(consumer, producerContext), producerContext);
    }
    
    public class WebpIncreaseConsumer implements Consumer
    {
        @NonNull
        public final Consumer<CloseableReference<CloseableImage>> consumer;
        @NonNull
        public final ProducerContext context;
        /**
         * Overwritten by every result, so it is true only when the latest result carried flag 32.
         */
        public volatile boolean isLast;
        
        public WebpIncreaseConsumer(@NonNull final Consumer<CloseableReference<CloseableImage>> consumer, @NonNull final ProducerContext context) {
            this.isLast = false;
            this.consumer = consumer;
            this.context = context;
        }
        
        @Override
        public void onCancellation() {
            // After a flag-32 result, a cancellation of this pass is not forwarded, so the
            // downstream consumer is left waiting for the repeated run.
            if (!this.isLast) {
                this.consumer.onCancellation();
            }
        }
        
        @Override
        public void onProgressUpdate(final float n) {
            this.consumer.onProgressUpdate(n);
        }

        @Override
        public void onNewResult(final Object o, final int n) {
            // Forwarded before the flag check, so the flag-32 image reaches downstream ahead of
            // the repeated run.
            this.consumer.onNewResult((CloseableReference)o, n);
            // A result with status flag 32 starts the request again with the builder flag set
            if (this.isLast = BaseConsumer.k(n, 32)) {
                final ProducerContext context = this.context;
                // With any other context type the result is only forwarded and no second run
                // starts.
                if (context instanceof BaseProducerContext) {
                    ((BaseProducerContext)context).l();
                    final WebpIncreaseProducer producer = WebpIncreaseProducer.this;
                    final Consumer<CloseableReference<CloseableImage>> consumer = this.consumer;
                    final ProducerContext context2 = this.context;
                    Objects.requireNonNull(producer);
                    if (consumer != null && context2 != null) {
                        final ImageRequestBuilder builder = ImageRequestBuilder.fromRequest(context2.getImageRequest());
                        builder.q_3 = true;
                        final ImageRequest request = builder.build();
                        // Scheduled on the executor rather than run inline, so the second
                        // produceResults does not happen inside this onNewResult call.
                        producer.executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // The fresh wrapper checks flag 32 as well, so a flag-32 result in
                                // the second run would start yet another run.
                                WebpIncreaseProducer.this.inputProducer.produceResults(new WebpIncreaseConsumer(consumer, context2), new SettableProducerContext(request, context2));
                            }
                        });
                    }
                }
            }
        }
        
        @Override
        public void onFailure(final Throwable t) {
            // Failures are forwarded regardless of isLast, unlike cancellations.
            this.consumer.onFailure(t);
        }
    }
}
