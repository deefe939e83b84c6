/*
 * Completion handler for parsing a fetched stream in ParseStreamConsumer. On success it wraps the
 * entity in a CloseableReference2, reports the decode event and success to the listener, and
 * passes the reference to the consumer's delegate. On error it wraps the cause in an
 * IllegalStateException, reports it to the listener, and routes it through the
 * ParseStreamConsumer's onFailure.
 */
package app.producer;

import app.model.SvgaEntity;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import svga.loader.callback.CloseableReference2;
import svga.loader.callback.CloseableReference2.ReleaseCallback;

public final class StreamParseCallback implements SVGAParser.ParseCompletion {
    /**
     * Source of the request context, the producer name and the delegate consumer.
     */
    public final ParseStreamConsumer parseContext;
    public final ProducerListener listener;

    public StreamParseCallback(ParseStreamConsumer parseStreamConsumer, ProducerListener producerListener) {
        this.parseContext = parseStreamConsumer;
        this.listener = producerListener;
    }

    @Override
    public void onComplete(SVGAVideoEntity svgaEntity) {
        Intrinsics.checkParameterIsNotNull(svgaEntity, "svgaEntity");
        ProducerListener producerListener = this.listener;
        if (producerListener != null) {
            producerListener.onEvent(this.parseContext.context.getRequestId(), this.parseContext.producerName, "onDecode");
        }
        // Created only after the onDecode event has been reported.
        CloseableReference2<SvgaEntity> closeableReference = new CloseableReference2<>(new SvgaEntity(svgaEntity), ReleaseCallback.INSTANCE, null);
        try {
            ProducerListener producerListener2 = this.listener;
            if (producerListener2 != null) {
                producerListener2.onDecodeStart(this.parseContext.context.getRequestId(), this.parseContext.producerName);
            }
            ProducerListener producerListener3 = this.listener;
            if (producerListener3 != null) {
                producerListener3.onSuccess(this.parseContext.context.getRequestId(), this.parseContext.producerName, null);
            }
            // Unlike ParseCallback, this path sends no progress update and no onFinish.
            this.parseContext.delegate.onNewResult(closeableReference);
            closeableReference.close();
        } catch (Throwable th) {
            // On failure the reference is released before the error propagates.
            closeableReference.close();
            throw th;
        }
        closeableReference.close();
    }

    @Override
    public void onError(Throwable th) {
        ProducerListener producerListener = this.listener;
        if (producerListener != null) {
            producerListener.onEvent(this.parseContext.context.getRequestId(), this.parseContext.producerName, "onDecode failed");
        }
        // A null cause gives the message "svga parse failed : null" and no chained cause.
        IllegalStateException illegalStateException = new IllegalStateException("svga parse failed : " + (th != null ? th.getMessage() : null), th);
        ProducerListener producerListener2 = this.listener;
        if (producerListener2 != null) {
            producerListener2.onProducerFailure(this.parseContext.context.getRequestId(), this.parseContext.producerName, illegalStateException, null);
        }
        // Routed through the ParseStreamConsumer's own onFailure rather than directly to its
        // delegate.
        this.parseContext.onFailure(illegalStateException);
    }
}
