/*
 * Receives a stream from the input producer and parses it with the shared SVGA parser, using the
 * unzip-cache path as the parser's cache key. An empty stream is reported as a failure to the
 * delegate and then closed. Otherwise results arrive through StreamParseCallback, which reads this
 * object's context, producer name and delegate.
 */
package app.producer;

import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.control.SVGAManager;
import com.opensource.svgaplayer.producer.ProducerContext;

import java.io.InputStream;

public final class ParseStreamConsumer extends DelegatingConsumer {
    public final ProducerContext context;
    public final String producerName;
    /**
     * The path from TaskUtils.getPath, passed to the parser as its cache key.
     */
    public final String cacheKey;
    /**
     * Stored alongside the delegate; FetchState passes the same consumer for both.
     */
    public final Consumer consumer;

    public ParseStreamConsumer(ProducerContext producerContext, String producerName, String cacheKey, Consumer consumer, Consumer delegate) {
        super(delegate);
        this.context = producerContext;
        this.producerName = producerName;
        this.cacheKey = cacheKey;
        this.consumer = consumer;
    }

    @Override
    public void onNewResult(Object obj) {
        try {
            // A result that is not an InputStream throws a ClassCastException, which the catch
            // below rethrows.
            InputStream inputStream = (InputStream) obj;
            Intrinsics.checkParameterIsNotNull(inputStream, "stream");
            ProducerContext producerContext = this.context;
            ProducerListener eventLogger = producerContext.getListener();
            if (eventLogger != null) {
                eventLogger.onStart(producerContext.getRequestId(), this.producerName);
            }
            // available() gives the bytes readable without blocking, so a value of 0 ends the
            // request here with an IllegalStateException.
            if (inputStream.available() <= 0) {
                IllegalStateException illegalStateException = new IllegalStateException("SvgaParserProducer : stream is empty");
                if (eventLogger != null) {
                    eventLogger.onProducerFailure(this.context.getRequestId(), this.producerName, illegalStateException, null);
                }
                this.delegate.onFailure(illegalStateException);
                // Closed here because this stream never reaches the parser.
                inputStream.close();
            } else {
                // Parse results and errors arrive through StreamParseCallback, which carries this
                // consumer and the listener.
                SVGAManager.Companion.getParser().decodeFromInputStream(inputStream, this.cacheKey, new StreamParseCallback(this, eventLogger), true);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
