/*
 * Fetches and decodes images through the Fresco pipeline and hands each result to a caller as a
 * FrameSource. load builds a request, sized to the screen when that size is known, and stores the
 * pending DataSource under its url in sources. It then subscribes a Subscriber that runs on the UI
 * thread. The Subscriber wraps an animated or static result, then drops the map entry and closes
 * the source, while cancel removes and closes a pending source by url.
 */
package app.animation.cache

import android.net.Uri
import app.core.DensityUtils
import app.texture.FrameSource
import app.texture.ImageDownloader
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.CloseableAnimatedImage
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.util.concurrent.ConcurrentHashMap

class ImagePrefetcher : ImageDownloader {

    /**
     * In-flight requests keyed by url, filled by load and emptied by the Subscriber callbacks or
     * by cancel; a second load of the same url overwrites the entry.
     */
    val sources: MutableMap<String, DataSource<CloseableReference<CloseableImage>>> = ConcurrentHashMap()

    /**
     * Receives the pipeline result for one url and turns it into a FrameSource, passing along the
     * listener's cacheHit value as read when the result arrives.
     */
    class Subscriber(
        private val onError: (String, Throwable?) -> Unit,
        private val prefetcher: ImagePrefetcher,
        private val url: String,
        private val onSuccess: (FrameSource) -> Unit,
        private val listener: CacheHitListener
    ) : BaseDataSubscriber<CloseableReference<CloseableImage>>() {

        override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            if (dataSource == null) {
                prefetcher.sources.remove(url)
                return
            }

            // Only a finished result is used; an unfinished one drops the map entry and closes the
            // source.
            if (!dataSource.isFinished) {
                prefetcher.sources.remove(url)
                dataSource.close()
                return
            }

            // This reference belongs to the subscriber and is closed below, so each FrameSource
            // gets its own clone that stays valid afterwards; other image types reach neither
            // callback.
            val closeableReference = dataSource.result
            val closeableImage = closeableReference?.get()
            when (closeableImage) {
                is CloseableAnimatedImage -> {
                    onSuccess.invoke(
                        AnimatedImageFrameSource(
                            url,
                            closeableReference?.clone() as CloseableReference<CloseableAnimatedImage>,
                            listener.cacheHit
                        )
                    )
                }

                is CloseableStaticBitmap -> {
                    onSuccess.invoke(
                        StaticBitmapFrameSource(
                            url,
                            closeableReference?.clone() as CloseableReference<CloseableStaticBitmap>,
                            listener.cacheHit
                        )
                    )
                }
            }

            closeableReference?.close()
            // The two-argument remove drops the entry only if it still maps to this source, so a
            // newer load of the same url stays tracked.
            prefetcher.sources.remove(url, dataSource)
            dataSource.close()
        }

        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            // The caller gets a fixed message plus the pipeline's failure cause, which may be
            // null.
            onError.invoke("bitmap get error", dataSource?.failureCause)
            prefetcher.sources.remove(url)
            dataSource?.close()
        }
    }

    override fun load(
        url: String,
        onSuccess: (FrameSource) -> Unit,
        onError: (String, Throwable?) -> Unit
    ) {
        // Flutter asset URLs are served through Fresco's asset scheme
        val uri = if (url.startsWith("asset://")) {
            Uri.Builder().path(url.removePrefix("asset://")).scheme("asset").build()
        } else {
            Uri.parse(url)
        }

        val cacheHitListener = CacheHitListener()

        val imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).apply {
            val widthPixels = DensityUtils.getScreenWidth()
            val heightPixels = DensityUtils.getScreenHeight()

            // A zero or negative screen size leaves the request without resize options, so the
            // image is decoded at full size.
            if (widthPixels > 0 && heightPixels > 0) {
                setResizeOptions(ResizeOptions(widthPixels, heightPixels))
            }
        }.build()


        // FULL_FETCH lets the pipeline fall through to disk and network, and cacheHitListener
        // observes this request for the Subscriber.
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null, ImageRequest.RequestLevel.FULL_FETCH, cacheHitListener)
        sources[url] = dataSource

        val subscriber = Subscriber(onError, this, url, onSuccess, cacheHitListener)
        // Callbacks run on the main thread, immediately when already on it.
        dataSource.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance())
    }

    override fun cancel(url: String) {
        // Removing before closing means a later load of this url starts from an empty slot.
        val dataSource = sources.remove(url)
        dataSource?.close()
    }
}
