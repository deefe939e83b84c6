/*
 * Opens a file from the app's bundled assets and hands the stream to a consumer, reporting start,
 * then success and finish or failure and finish, to the context's optional listener. The app
 * context from the request is used when still reachable, else the one from SVGAManager.
 */
package app.producer

import com.opensource.svgaplayer.control.SVGAManager
import com.opensource.svgaplayer.producer.ProducerContext
import java.io.InputStream

class AssetFetcherProducer : Producer<InputStream> {
    override fun getName2(): String {
        return "AssetFetcherProducer"
    }

    /**
     * Holds nothing to release; the opened stream goes to the consumer.
     */
    override fun close() {

    }

    override fun produce(consumer: Consumer<InputStream>, context: ProducerContext) {
        val listener = context.listener
        listener?.onStart(context.requestId, "AssetFetcherProducer")
        val sourceInfo = context.sourceInfo
        try {
            // Asset paths carry a leading '/', which AssetManager does not accept.
            val inputStream =
                (context.appContextRef?.get() ?: SVGAManager.getContext()).assets.open(sourceInfo.uri.path!!.substring(1))
            // Success and finish are reported before the consumer receives the stream.
            listener?.onSuccess(context.requestId, "AssetFetcherProducer", null)
            listener?.onFinish(context.requestId, "AssetFetcherProducer", true)
            consumer.onProgressUpdate(100)
            consumer.onNewResult(inputStream)
        } catch (e: Exception) {
            // Any exception while opening, such as a missing asset, a null path or an empty path,
            // ends up here instead of reaching the consumer as a result.
            listener?.onProducerFailure(context.requestId, "AssetFetcherProducer", e, null)
            listener?.onFinish(context.requestId, "AssetFetcherProducer", false)
            consumer.onFailure(e)
        }
    }
}
