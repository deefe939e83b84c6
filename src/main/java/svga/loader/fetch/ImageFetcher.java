/*
 * Starts a fetch for a producer context and returns a handle that cancels it.
 */
package svga.loader.fetch;

import com.opensource.svgaplayer.producer.ProducerContext;

public interface ImageFetcher {

    Cancellable fetch(ProducerContext context, FetchCallback fetchCallback);
}
