/*
 * Starts network downloads for a producer context. fetch builds a URL from the source Uri, queues
 * a FetchTask on the SVGA network executor and returns at once with a handle. The FetchRequest is
 * the only state shared between the task and that handle. The handle's close sets the cancel flag
 * and drops the callback.
 */
package svga.loader.fetch;

import com.opensource.svgaplayer.control.SVGAManager;
import com.opensource.svgaplayer.producer.ProducerContext;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A data fetcher that retrieves images from the Network.
 */
public final class HttpFetcher implements ImageFetcher {

    /**
     * cancelled starts false and becomes true only through close. callback is non-final so that
     * close can clear it.
     */
    public static final class FetchRequest {
        public final URL url;
        public FetchCallback callback;
        public final AtomicBoolean cancelled;

        public FetchRequest(URL url, FetchCallback callback) {
            this.url = url;
            this.callback = callback;
            this.cancelled = new AtomicBoolean(false);
        }
    }

    public HttpFetcher() {
    }

    @Override
    public Cancellable fetch(ProducerContext context, FetchCallback fetchCallback) {
        URL url;
        try {
            url = new URL(context.getSourceInfo().uri.toString());
        } catch (MalformedURLException e) {
            // A malformed URL is thrown to the caller of fetch unchecked, before any task is
            // queued.
            throw sneakyThrow(e);
        }
        FetchRequest request = new FetchRequest(url, fetchCallback);
        SVGAManager.Companion.getSvgaExecutors().getNetworkExecutor().execute(new FetchTask(request));

        return new HttpCancellable(request);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static final class HttpCancellable implements Cancellable {
        public FetchRequest request;

        public HttpCancellable(FetchRequest request) {
            this.request = request;
        }

        @Override
        public void close() {
            if (request != null) {
                request.cancelled.set(true);
                request.callback = null;
            }
            // Dropping the request makes any later close do nothing.
            request = null;
        }
    }

}
