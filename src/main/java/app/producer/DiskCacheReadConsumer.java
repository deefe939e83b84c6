/*
 * Turns each cache resource into an opened input stream and hands that stream to the delegate. An
 * open that fails with IOException is rethrown as StreamNotFoundException without a checked
 * declaration. Callers of onNewResult can catch it and fall back to another source.
 */
package app.producer;

import app.cache2.CacheResource;
import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.producer.StreamNotFoundException;

import java.io.IOException;
import java.io.InputStream;

public final class DiskCacheReadConsumer extends DelegatingConsumer<CacheResource, InputStream> {
    public final Consumer consumer;

    @Override
    public void onNewResult(CacheResource newResult) {
        CacheResource resourceToPass = null;
        InputStream inputStream = null;
        Intrinsics.checkParameterIsNotNull(newResult, "newResult");

        resourceToPass = newResult;

        try {
            inputStream = resourceToPass.openStream();
        } catch (IOException exception) {
            // The throw form tells the compiler the method stops here; the exception itself leaves
            // from inside rethrow, unchanged.
            throw rethrow(new StreamNotFoundException((Throwable) exception));
        }

        super.delegate.onNewResult(inputStream);
    }

    // Lets a checked exception leave a method that declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public DiskCacheReadConsumer(Consumer consumer, Consumer<InputStream> delegate) {
        super(delegate);
        this.consumer = consumer;
    }
}
