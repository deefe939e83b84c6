package app.main.core.diygift.resource

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest

/** Fetches a gift's other materials (those this app does not play) into the image disk cache. */
class PreloadTask(private val urls: List<String>) : Runnable {
    override fun run() {
        val pipeline = Fresco.getImagePipeline()
        urls.forEach { pipeline.prefetchToDiskCache(ImageRequest.fromUri(it), null) }
    }
}
