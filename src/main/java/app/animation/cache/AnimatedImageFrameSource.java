/*
 * Wraps a decoded animated image from the Fresco pipeline as a FrameSource that hands out one
 * frame per getBitmap call. The constructor unwraps the held reference, builds a frame renderer
 * over a frame cache keyed on the url, and allocates one reusable ARGB_8888 bitmap the size of the
 * image. getBitmap steps frameIndex forward and draws into that same bitmap. recycle rewinds to
 * the first frame, and close releases the image reference and the cached frames.
 */
package app.animation.cache;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.texture.FrameSource;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.common.references.CloseableReference;
import com.facebook.fresco.animation.bitmap.cache.FrescoFrameCache;
import com.facebook.fresco.animation.bitmap.wrapper.AnimatedDrawableBackendFrameRenderer;
import com.facebook.imagepipeline.animated.base.AnimatedImage;
import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.animated.impl.AnimatedDrawableBackendImpl;
import com.facebook.imagepipeline.animated.impl.AnimatedFrameCache;
import com.facebook.imagepipeline.animated.util.AnimatedDrawableUtil;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;

@Metadata
public final class AnimatedImageFrameSource implements FrameSource {
    public final Bitmap frameBitmap;
    public final AnimatedDrawableBackendFrameRenderer frameRenderer;
    public final int loopCount;
    public final String url;
    public final CloseableReference<CloseableAnimatedImage> animatedImageRef;
    public final boolean cacheable;
    /**
     * Set only by close; once true, getBitmap returns null without rendering.
     */
    public boolean closed;
    /**
     * Index of the frame last rendered; -1 means none yet, so the next getBitmap renders frame 0.
     */
    public int frameIndex;
    public final CloseableAnimatedImage animatedImage;
    public final AnimatedImageResult imageResult;
    public final FrescoFrameCache frameCache;
    public final AnimatedDrawableBackendImpl backend;
    public final int frameCount;

    public AnimatedImageFrameSource(String url, CloseableReference<CloseableAnimatedImage> animatedImageRef, boolean cacheable) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(animatedImageRef, "animatedImageRef");
        this.url = url;
        this.animatedImageRef = animatedImageRef;
        this.cacheable = cacheable;
        // Starting before the first frame lets the first getBitmap increment straight to 0.
        this.frameIndex = -1;
        CloseableAnimatedImage image = animatedImageRef.get();
        Intrinsics.checkNotNullExpressionValue(image, "animatedImageRef.get()");
        CloseableAnimatedImage closeableAnimatedImage = image;
        this.animatedImage = closeableAnimatedImage;
        AnimatedImageResult result = closeableAnimatedImage.getImageResult();
        Intrinsics.checkNotNullExpressionValue(result, "animatedImage.imageResult");
        this.imageResult = result;
        // The key comes from url.hashCode(), so sources built for the same url share cached frames
        // in the pipeline's bitmap memory cache.
        AnimCacheKey animCacheKey = new AnimCacheKey(url.hashCode());
        ImagePipelineFactory factory = ImagePipelineFactory.getInstance();
        this.frameCache = new FrescoFrameCache(new AnimatedFrameCache(animCacheKey, factory.getBitmapCountingMemoryCache()), true);
        // The bounds rect spans the whole image, from 0,0 to width,height, so frames are rendered
        // at full size.
        this.backend = new AnimatedDrawableBackendImpl(new AnimatedDrawableUtil(), result, new Rect(0, 0, closeableAnimatedImage.getWidth(), closeableAnimatedImage.getHeight()), false);
        this.frameRenderer = new AnimatedDrawableBackendFrameRenderer(frameCache, backend);
        AnimatedImage frameImage = closeableAnimatedImage.getImage();
        // An image that exposes no AnimatedImage counts as zero frames; the loop count below falls
        // back to 0 the same way.
        this.frameCount = frameImage != null ? frameImage.getFrameCount() : 0;
        // One output bitmap is reused by every render, so a bitmap returned by getBitmap is
        // overwritten by the next call.
        this.frameBitmap = Bitmap.createBitmap(closeableAnimatedImage.getWidth(), closeableAnimatedImage.getHeight(), Bitmap.Config.ARGB_8888);
        AnimatedImage loopImage = closeableAnimatedImage.getImage();
        this.loopCount = loopImage != null ? loopImage.getLoopCount() : 0;
    }

    @Override
    public void recycle() {
        // Only rewinds; the bitmap and frame cache stay allocated, and the next getBitmap renders
        // frame 0 again.
        this.frameIndex = -1;
    }

    @Override
    public long getTimestamp() {
        AnimatedImage image = this.animatedImage.getImage();
        return image != null ? image.getDuration() : 0;
    }

    @Override
    public int getWidth() {
        return this.animatedImage.getHeight();
    }

    @Override
    public void close() {
        // closed is set before anything is released, so a later getBitmap returns null instead of
        // rendering from the released image.
        this.closed = true;
        CloseableReference<CloseableAnimatedImage> ref = this.animatedImageRef;
        if (ref != null) {
            ref.close();
        }
        this.frameCache.clear();
    }

    @Override
    public int getFrameCount() {
        return this.loopCount;
    }

    // Advances to the next frame, wrapping at the end, and renders it
    @Override
    public Bitmap getBitmap() {
        if (this.closed) {
            return null;
        }
        // With frameCount 3, successive calls render frames 0, 1, 2, 0, 1 and so on.
        int next = this.frameIndex + 1;
        this.frameIndex = next;
        if (next == this.frameCount) {
            this.frameIndex = 0;
        }
        this.frameRenderer.renderFrame(this.frameIndex, this.frameBitmap);
        return this.frameBitmap;
    }

    @Override
    public boolean isReady() {
        return this.cacheable;
    }

    // Duration of the current frame, 16 when no valid frame is selected
    @Override
    public int getRotation() {
        AnimatedImage image;
        int[] durations;
        int index = this.frameIndex;
        // Before the first getBitmap or after recycle, frameIndex is -1, so this returns 16.
        if (index < 0 || index >= this.frameCount || (image = this.animatedImage.getImage()) == null || (durations = image.getFrameDurations()) == null) {
            return 16;
        }
        return durations[this.frameIndex];
    }

    @Override
    public int getHeight() {
        return this.animatedImage.getWidth();
    }

    @Override
    public int getDuration() {
        return this.frameCount;
    }

    @Override
    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public int getFormat() {
        return this.frameIndex;
    }

    @Override
    public boolean isSeekable() {
        return this.frameCount <= 1;
    }
}
