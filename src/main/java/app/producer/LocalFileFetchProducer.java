/*
 * Opens the request's source uri as a local file and passes the stream to the consumer. Progress
 * is set to 100 before the open, and success and finish are reported before the stream is
 * delivered. An IOException, such as a missing file, is reported as a failure and an unsuccessful
 * finish. The producer keeps no state, so close has nothing to do and closing the stream is left
 * to the consumer.
 */
package app.producer;

import app.config.SourceInfo;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.producer.ProducerContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

public final class LocalFileFetchProducer implements Producer<InputStream> {
    @Override
    public void produce(Consumer<InputStream> consumer, ProducerContext context) {
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        Intrinsics.checkParameterIsNotNull(context, "context");
        ProducerListener listener = context.getListener();
        if (listener != null) {
            listener.onProducerStart(context.getRequestId(), "LocalFileFetchProducer");
        }

        SourceInfo sourceInfo = context.getSourceInfo();
        consumer.onProgressUpdate(100);

        try {
            InputStream inputStream = (InputStream)(new FileInputStream(new File(new URI(sourceInfo.uri.toString()))));
            if (listener != null) {
                listener.onSuccess(context.getRequestId(), "LocalFileFetchProducer", null);
            }

            if (listener != null) {
                listener.onFinish(context.getRequestId(), "LocalFileFetchProducer", true);
            }

            consumer.onNewResult(inputStream);
        } catch (IOException exception) {
            if (listener != null) {
                listener.onProducerFailure(context.getRequestId(), "LocalFileFetchProducer", (Throwable)exception, null);
            }

            if (listener != null) {
                listener.onFinish(context.getRequestId(), "LocalFileFetchProducer", false);
            }

            consumer.onFailure((Throwable)exception);
        } catch (URISyntaxException exception) {
            // A malformed uri is not reported to the consumer but thrown to the caller
            throw rethrow(exception);
        }

    }

    // Lets a checked exception leave a method that declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void close() {
    }

    @Override
    public String getName2() {
        return "LocalFileFetchProducer";
    }
}
