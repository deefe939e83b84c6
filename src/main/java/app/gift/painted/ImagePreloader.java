/*
 * Static helpers around Fresco's image pipeline. preload warms the bitmap memory cache, and
 * isImageCached checks memory and then disk. downloadImage fetches into the disk cache and reports
 * the end of the request to a listener such as ImageLoadContinuationListener.
 */
package app.gift.painted;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImagePreloader {
    public static ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public ImagePreloader() {}

    public static void preload(Context context, String url) {
        // Null or empty URLs return without building a request; isImageCached and downloadImage
        // have no such check and pass the URL straight to Uri.parse.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        Fresco.getImagePipeline().prefetchToBitmapCache(request, context);
    }

    /** True when the image is already in Fresco's memory or disk cache. */
    public static boolean isImageCached(String url) {
        Uri uri = Uri.parse(url);
        // The memory lookup runs first, and the short-circuit || means the synchronous disk check
        // only runs when the bitmap is not in memory.
        return Fresco.getImagePipeline().isInBitmapMemoryCache(uri) || Fresco.getImagePipeline().isInDiskCacheSync(uri);
    }

    /** Fetches the image into the disk cache; the listener hears the request's end. */
    public static void downloadImage(String url, Context context, com.facebook.imagepipeline.listener.RequestListener listener) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        Fresco.getImagePipeline().prefetchToDiskCache(request, context, listener);
    }
}
