/*
 * Decodes a cover bitmap from raw bytes for one image request. The AtomicInteger state gates the
 * work: a DecodeRunnable proceeds only if it can move state from 1 to 2, puts it back to 0 when no
 * bitmap comes out, and leaves it at 2 after a success. A successful decode goes to the consumer
 * as a quality-50 static bitmap with status flag 32. Its encoded bytes are stored under a cache
 * key built from the uri plus fresco_partial=true, and the cache strategy receives the bitmap. A
 * failed decode enlarges sizeLimit in the request's options instead.
 */
package com.facebook.imagepipeline.decoder;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.common.WebPCoverOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.platform.WebPCoverDecoder;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class WebPCoverParser
{
    @Nullable
    public final WebPCoverOptions options;
    @NonNull
    public final Executor executor;
    @NonNull
    public final Consumer<CloseableReference<CloseableImage>> consumer;
    @Nullable
    public final String uriString;
    @NonNull
    public final ImageRequest request;
    @Nullable
    public final Object callerContext;
    /**
     * Starts at 0, so a runnable does nothing until state is set to 1; 2 marks a decode as claimed
     * or finished.
     */
    public final AtomicInteger state;
    @Nullable
    public WebPCoverCacheStrategy cacheStrategy;
    
    public WebPCoverParser(@NonNull final Executor executor, @NonNull final Consumer<CloseableReference<CloseableImage>> consumer, @NonNull final ImageRequest request, @NonNull final Object callerContext, @NonNull final String s) {
        this.state = new AtomicInteger(0);
        // The same options object the request holds, so sizeLimit changes made by updateSizeLimit
        // are visible through the request too.
        this.options = request.r;
        this.executor = executor;
        final Uri uri = request.b;
        // Null when the request has no uri; it is passed to the cache strategy as is.
        this.uriString = ((uri == null) ? null : uri.toString());
        this.consumer = consumer;
        this.request = request;
        this.callerContext = callerContext;
    }
    
    // Stores the encoded image in the disk cache under the request's uri marked as partial
    public static void cachePartialImage(final WebPCoverParser webPCoverParser, final EncodedImage encodedImage, final ImageRequest imageRequest) {
        Objects.requireNonNull(webPCoverParser);
        // Without a uri there is nothing to key on, so the partial image is not stored.
        if (imageRequest.b != null) {
            // The fresco_partial query parameter gives the partial image a uri distinct from the
            // request's own, and that uri goes into the key.
            ImagePipelineFactory.getInstance().h().put(ImagePipelineFactory.getInstance().b.d.b(imageRequest, imageRequest.b.buildUpon().appendQueryParameter("fresco_partial", "true").build(), webPCoverParser.callerContext), encodedImage);
        }
    }
    
    public class DecodeRunnable implements Runnable
    {
        @NonNull
        public final EncodedImage encodedImage;
        @NonNull
        public final byte[] imageBytes;
        
        public DecodeRunnable(@NonNull final EncodedImage encodedImage, @NonNull final byte[] imageBytes) {
            this.encodedImage = encodedImage;
            this.imageBytes = imageBytes;
        }
        
        /**
         * Worked example: with a limit of 10240, a reported size of 15000 sets it to 15000, while
         * 8000 or -1 doubles it to 20480. Nothing changes when options is disabled, or when the
         * decoder or the bytes are null.
         */
        public final void updateSizeLimit(final byte[] bytes) {
            final WebPCoverOptions currentOptions = WebPCoverParser.this.options;
            if (currentOptions != null && currentOptions.enabled) {
                final ImagePipelineFactory factory = ImagePipelineFactory.getInstance();
                // The decoder is obtained on first use and kept on the factory for later calls.
                if (factory.t == null) {
                    factory.t = factory.b.y.get();
                }
                final WebPCoverDecoder decoder = factory.t;
                if (decoder != null && bytes != null) {
                    final int size = decoder.getSize(bytes);
                    final WebPCoverOptions options = WebPCoverParser.this.options;
                    if (options.enabled) {
                        final int sizeLimit = options.sizeLimit;
                        // Raise the limit to the reported size, or double it when that is not larger
                        if (size > sizeLimit) {
                            options.sizeLimit = size;
                        }
                        else {
                            options.sizeLimit = sizeLimit * 2;
                        }
                    }
                }
            }
        }
        
        @Override
        public void run() {
            try {
                // Claim the pending decode; the state goes back to 0 when no bitmap comes out
                if (WebPCoverParser.this.state.compareAndSet(1, 2)) {
                    final WebPCoverParser parser = WebPCoverParser.this;
                    if (parser.cacheStrategy == null) {
                        final ImagePipelineFactory strategyFactory = ImagePipelineFactory.getInstance();
                        if (strategyFactory.s == null) {
                            strategyFactory.s = strategyFactory.b.x.get();
                        }
                        parser.cacheStrategy = strategyFactory.s;
                    }
                    final byte[] imageBytes = this.imageBytes;
                    final ImagePipelineFactory factory = ImagePipelineFactory.getInstance();
                    if (factory.t == null) {
                        factory.t = factory.b.y.get();
                    }
                    final WebPCoverDecoder decoder = factory.t;
                    final Bitmap decoded;
                    if (decoder != null && imageBytes != null) {
                        decoded = decoder.decode(imageBytes);
                    }
                    else {
                        decoded = null;
                    }
                    if (decoded != null) {
                        // Quality 50 with both quality flags false marks the cover as not full
                        // quality; rotation is 0.
                        final CloseableStaticBitmap closeableStaticBitmap = new CloseableStaticBitmap(decoded, SimpleBitmapReleaser.getInstance(), new ImmutableQualityInfo(50, false, false), 0);
                        cachePartialImage(parser, this.encodedImage, parser.request);
                        // Status flag 32 is what WebpIncreaseProducer's consumer looks for to
                        // start the request again.
                        WebPCoverParser.this.consumer.onNewResult(CloseableReference.of(closeableStaticBitmap), 32);
                        final WebPCoverCacheStrategy cacheStrategy = parser.cacheStrategy;
                        if (cacheStrategy != null) {
                            cacheStrategy.cacheImage(parser.uriString, closeableStaticBitmap);
                        }
                    }
                    else {
                        updateSizeLimit(this.imageBytes);
                        // Only the failure path resets state, so after a successful decode later
                        // runnables skip decoding.
                        WebPCoverParser.this.state.set(0);
                    }
                }
            }
            finally {
                // Runs even when the state check fails, so every runnable releases its encoded
                // image.
                this.encodedImage.close();
            }
        }
    }
}
