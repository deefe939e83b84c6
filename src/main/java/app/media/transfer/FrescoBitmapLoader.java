/*
 * Loads an image URL through the Fresco pipeline as a static bitmap and hands a mutable copy to a
 * callback on the main thread. loadBitmap builds a request that forces a static image and checks
 * the bitmap memory cache. It then fetches either at memory-cache level only or through the full
 * pipeline. The subscriber runs on ImagePreloader's executor, and both its failure and result
 * paths go through notifyResult. A failed fetch, a null or recycled bitmap, and a failed copy all
 * deliver null.
 */
package app.media.transfer;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.concurrent.ExecutorService;

import app.apm.util.AppUtils2;
import app.gift.painted.ImagePreloader;
import app.logging.Logger;
import app.util.CommonUtils;

public class FrescoBitmapLoader {
    public static final String LOG_TAG = "f0";

    /**
     * Receives the loaded bitmap, or null when loading did not produce one.
     */
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * Posts the result to the main thread; a null callback means the result is dropped without any
     * call.
     */
    public static void notifyResult(final BitmapCallback callback, final Bitmap bitmap) {
        if (callback != null) {
            AppUtils2.runOnMainThread(new Runnable() {
                @Override
                public final void run() {
                    callback.onBitmapReady(bitmap);
                }
            });
        }
    }

    /**
     * The empty-URL path calls the callback directly instead of through notifyResult, so the
     * callback must be non-null whenever the URL may be empty.
     */
    public static void loadBitmap(final String url, final BitmapCallback callback) {
        if (TextUtils.isEmpty(url)) {
            Logger.log(LOG_TAG, "getDrawBitmap: url is null.");
            AppUtils2.runOnMainThread(new Runnable() {
                @Override
                public final void run() {
                    callback.onBitmapReady(null);
                }
            });
            return;
        }
        // The bitmap passed to onNewResultImpl is only guaranteed valid during that call, so the
        // subscriber hands out a copy rather than the pipeline's own bitmap.
        BaseBitmapDataSubscriber subscriber = new BaseBitmapDataSubscriber() {
            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                FrescoBitmapLoader.notifyResult(callback, null);
            }

            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // A recycled bitmap cannot be copied, so it is reported as no result.
                if (bitmap == null || bitmap.isRecycled()) {
                    FrescoBitmapLoader.notifyResult(callback, null);
                    return;
                }
                Bitmap.Config config = bitmap.getConfig();
                // getConfig can return null for some bitmaps; ARGB_8888 is used so the copy still
                // succeeds.
                if (config == null) {
                    String tag = FrescoBitmapLoader.LOG_TAG;
                    CommonUtils.logBuilderStrE(CommonUtils.newBuilderStr("the config of bitmap is null, use default config ARGB_8888. url = "), url, tag);
                    config = Bitmap.Config.ARGB_8888;
                }
                // The copy is mutable and owned by the caller; copy returns null when it fails,
                // for example under memory pressure, and null is delivered then.
                Bitmap copy = bitmap.copy(config, true);
                if (copy == null) {
                    FrescoBitmapLoader.notifyResult(callback, null);
                } else {
                    FrescoBitmapLoader.notifyResult(callback, copy);
                }
            }
        };
        ExecutorService executor = ImagePreloader.EXECUTOR;
        if (!TextUtils.isEmpty(url)) {
            ImageDecodeOptions defaultOptions = ImageDecodeOptions.defaults();
            ImageDecodeOptionsBuilder optionsBuilder = new ImageDecodeOptionsBuilder();
            // Animated sources decode as a single static frame, so the subscriber always receives
            // a plain bitmap rather than an animated image.
            optionsBuilder.setForceStaticImage(true);
            ImageDecodeOptions decodeOptions = new ImageDecodeOptions(optionsBuilder);
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
            requestBuilder.setImageDecodeOptions(decodeOptions);
            ImageRequest request = requestBuilder.build();
            ImagePipeline pipeline = Fresco.getImagePipeline();
            ImagePipeline cachePipeline = Fresco.getImagePipeline();
            // Look up the decoded bitmap in the memory cache before choosing how to fetch it.
            CacheKey cacheKey = cachePipeline.getCacheKeyFactory().getBitmapCacheKey(request, null);
            // The memory cache returns a reference that holds the entry; it is closed on both the
            // normal and the throwing path so the cached bitmap is not kept alive by this check.
            CloseableReference<CloseableImage> cachedReference = cachePipeline.getBitmapMemoryCache().get(cacheKey);
            boolean inMemoryCache;
            try {
                // isValid is false for a null reference, so a cache miss yields false here.
                inMemoryCache = CloseableReference.isValid(cachedReference);
            } catch (Throwable throwable) {
                Class<CloseableReference> referenceClass = CloseableReference.class;
                if (cachedReference != null) {
                    cachedReference.close();
                }
                // The reference is closed before the throwable is rethrown, so a failure in the
                // check does not leak the cache entry.
                throw throwable;
            }
            if (cachedReference != null) {
                cachedReference.close();
            }
            DataSource<CloseableReference<CloseableImage>> dataSource;
            // On a cache hit the request is limited to the memory cache, so no disk or network
            // work starts; if the entry is evicted between the check and the fetch, the data
            // source fails and the callback gets null.
            if (inMemoryCache) {
                dataSource = pipeline.fetchDecodedImage(request, null, ImageRequest.RequestLevel.BITMAP_MEMORY_CACHE, null);
            } else {
                dataSource = pipeline.fetchDecodedImage(request, null);
            }
            // The subscriber callbacks, including the bitmap copy, run on ImagePreloader.EXECUTOR
            // rather than the main thread.
            dataSource.subscribe(subscriber, ImagePreloader.EXECUTOR);
        }
    }
}
