/*
 * Completion handler for parsing an unzipped SVGA file taken from the unzip cache. On success it
 * wraps the video entity in a CloseableReference2. It then reports a cache-hit event, success and
 * finish to the listener, and full progress and the result to the consumer. On error it wraps the
 * cause in an IllegalStateException and reports it to the listener and the consumer. All events
 * use the fixed producer name "SvgaParserProducer".
 */
package app.producer;

import app.model.SvgaEntity;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import svga.loader.callback.CloseableReference2;
import svga.loader.callback.CloseableReference2.ReleaseCallback;

public final class ParseCallback implements SVGAParser.ParseCompletion {
    /**
     * Carries the request context, the listener and the consumer from SvgaParserProducer.produce.
     */
    public final SvgaParserProducer.FetchState fetchState;

    public ParseCallback(SvgaParserProducer.FetchState fetchState) {
        this.fetchState = fetchState;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        Intrinsics.checkParameterIsNotNull(videoItem, "videoItem");
        // Created before the try, so the finally releases it even if a listener or consumer call
        // throws.
        CloseableReference2<SvgaEntity> closeableReference = new CloseableReference2<>(new SvgaEntity(videoItem), ReleaseCallback.INSTANCE, null);
        try {
            ProducerListener eventLogger = this.fetchState.listener;
            if (eventLogger != null) {
                eventLogger.onEvent(this.fetchState.context.getRequestId(), "SvgaParserProducer", "hit unzip cache");
            }
            ProducerListener eventLogger2 = this.fetchState.listener;
            if (eventLogger2 != null) {
                eventLogger2.onSuccess(this.fetchState.context.getRequestId(), "SvgaParserProducer", null);
            }
            ProducerListener eventLogger3 = this.fetchState.listener;
            if (eventLogger3 != null) {
                eventLogger3.onFinish(this.fetchState.context.getRequestId(), "SvgaParserProducer", true);
            }
            // Full progress comes before the result, the same order as the memory cache hit path.
            this.fetchState.consumer.onProgressUpdate(100);
            this.fetchState.consumer.onNewResult(closeableReference);
        } finally {
            // Releases this callback's reference whether or not the calls above succeed.
            closeableReference.close();
        }
    }

    @Override
    public void onError(Throwable th) {
        // Unlike the success path, no onFinish is sent here.
        ProducerListener eventLogger = this.fetchState.listener;
        if (eventLogger != null) {
            eventLogger.onEvent(this.fetchState.context.getRequestId(), "SvgaParserProducer", "onDecode failed");
        }
        // A null cause gives the message "svga parse failed : null" and no chained cause.
        IllegalStateException illegalStateException = new IllegalStateException("svga parse failed : " + (th != null ? th.getMessage() : null), th);
        ProducerListener eventLogger2 = this.fetchState.listener;
        if (eventLogger2 != null) {
            eventLogger2.onProducerFailure(this.fetchState.context.getRequestId(), "SvgaParserProducer", illegalStateException, null);
        }
        this.fetchState.consumer.onFailure(illegalStateException);
    }
}
