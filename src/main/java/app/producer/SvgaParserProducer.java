/*
 * Turns a request into a parsed SvgaEntity, preferring the unzipped copy held in unZipCache.
 * produce starts TaskUtils.checkCache on the background executor and continues in FetchState. A
 * cache hit parses the file with ParseCallback. A miss streams from the input producer into
 * ParseStreamConsumer. A cancelled check does nothing. close sets the cancelled flag that is
 * passed to every check this producer starts, then closes the upstream stage.
 */
package app.producer;

import app.cache2.DiskCache;
import app.config.ParserProxy;
import app.model.SvgaEntity;
import app.task.TaskUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.control.SVGAManager;
import com.opensource.svgaplayer.producer.ProducerContext;
import svga.loader.callback.CloseableReference2;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SvgaParserProducer implements Producer<CloseableReference2<SvgaEntity>> {
    /**
     * The stream source, used only on an unzip cache miss.
     */
    public final Producer<InputStream> inputProducer;
    public final DiskCache unZipCache;
    /**
     * Shared by all requests of this producer; nothing shown resets it after close sets it.
     */
    public final AtomicBoolean cancelled;

    @Override
    public String getName2() {
        return "SvgaParserProducer";
    }

    public SvgaParserProducer(Producer<InputStream> inputProducer, DiskCache unZipCache) {
        Intrinsics.checkParameterIsNotNull(inputProducer, "inputProducer");
        Intrinsics.checkParameterIsNotNull(unZipCache, "unZipCache");
        this.inputProducer = inputProducer;
        this.unZipCache = unZipCache;
        this.cancelled = new AtomicBoolean(false);
    }

    @Override
    public void produce(Consumer<CloseableReference2<SvgaEntity>> consumer, ProducerContext context) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        Intrinsics.checkParameterIsNotNull(context, "context");
        ProducerListener eventLogger = context.getListener();
        if (eventLogger != null) {
            eventLogger.onProducerStart(context.getRequestId(), getName2());
        }
        // The check's result and cancellation state decide the branch taken in FetchState.then.
        TaskUtils.checkCache(this.unZipCache, context.getCacheKey(), this.cancelled, SVGAManager.Companion.getSvgaExecutors().getBackgroundExecutor(), true).continueWith(new FetchState(context, eventLogger, consumer));
    }

    @Override
    public void close() throws IOException {
        // Sets the flag shared with checks started by produce, then closes the upstream stage.
        this.cancelled.set(true);
        this.inputProducer.close();
    }

    // Continues after the unzip cache check: parses the cached file or fetches the stream.
    public final class FetchState implements bolts.Continuation {
        public final ProducerContext context;
        public final ProducerListener listener;
        public final Consumer<CloseableReference2<SvgaEntity>> consumer;

        public FetchState(ProducerContext context, ProducerListener listener, Consumer<CloseableReference2<SvgaEntity>> consumer) {
            this.context = context;
            this.listener = listener;
            this.consumer = consumer;
        }

        @Override
        public Object then(bolts.Task task) throws Exception {
            // The path is derived from the key's sourceString; a null key here throws before any
            // branch is taken.
            Object path = TaskUtils.getPath(SvgaParserProducer.this.unZipCache, this.context.getCacheKey().sourceString);
            if (path != null) {
                String f = (String) path;
                Intrinsics.checkExpressionValueIsNotNull(task, "task");
                // A non-null task result means the unzipped file is in the cache, so it is parsed
                // from the path. Otherwise, unless the check was cancelled, the stream is fetched.
                if (task.getResult() != null) {
                    SVGAParser parser2 = SVGAManager.Companion.getParser();
                    ParseCallback parseCallback = new ParseCallback(this);
                    ParserProxy parserProxy = SVGAManager.Companion.getParserProxy();
                    parser2.decodeFromFile(f, parseCallback, parserProxy);
                } else if (!task.isCancelled()) {
                    // The path f serves as the parser's cache key, and the same consumer fills
                    // both consumer slots.
                    SvgaParserProducer.this.inputProducer.produce(new ParseStreamConsumer(this.context, getName2(), f, this.consumer, this.consumer), this.context);
                }
                return null;
            }
            // A null path ends the continuation with a NullPointerException; no consumer or
            // listener callback is made here.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
