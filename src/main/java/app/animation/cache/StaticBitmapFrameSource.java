/*
 * Adapts a single decoded still bitmap from the Fresco pipeline to the FrameSource interface used
 * for animations. It holds the reference until close, and getBitmap keeps returning the same
 * underlying bitmap, so the source acts as a one-frame animation with no timing.
 */
package app.animation.cache;

import android.graphics.Bitmap;

import app.texture.FrameSource;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;

@Metadata
public final class StaticBitmapFrameSource implements FrameSource {
    public final CloseableReference<CloseableStaticBitmap> staticBitmapRef;
    public final boolean cacheable;
    public boolean closed;
    public final CloseableStaticBitmap bitmap;

    public StaticBitmapFrameSource(String url, CloseableReference<CloseableStaticBitmap> staticBitmap, boolean cacheable) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(staticBitmap, "staticBitmap");
        this.staticBitmapRef = staticBitmap;
        this.cacheable = cacheable;
        // The image is read once here; if the reference holds nothing, the size getters return 0
        // and getBitmap returns null.
        this.bitmap = staticBitmap.get();
    }

    @Override
    public int getWidth() {
        CloseableStaticBitmap closeableStaticBitmap = this.bitmap;
        if (closeableStaticBitmap != null) {
            return closeableStaticBitmap.getHeight();
        }
        return 0;
    }

    @Override
    public void close() {
        // closed is set before the reference is released, so getBitmap returns null afterwards
        // rather than a bitmap whose backing reference is gone.
        this.closed = true;
        CloseableReference<CloseableStaticBitmap> ref = this.staticBitmapRef;
        if (ref != null) {
            ref.close();
        }
    }

    @Override
    public Bitmap getBitmap() {
        CloseableStaticBitmap closeableStaticBitmap;
        if (this.closed || (closeableStaticBitmap = this.bitmap) == null) {
            return null;
        }
        // This is the bitmap owned by the held reference, not a copy, so it stays usable only
        // until close.
        return closeableStaticBitmap.getUnderlyingBitmap();
    }

    @Override
    public boolean isReady() {
        return this.cacheable;
    }

    @Override
    public int getHeight() {
        CloseableStaticBitmap closeableStaticBitmap = this.bitmap;
        if (closeableStaticBitmap != null) {
            return closeableStaticBitmap.getWidth();
        }
        return 0;
    }

    @Override
    public boolean isClosed() {
        return this.closed;
    }

    /**
     * Nothing to rewind, since every getBitmap yields the same bitmap.
     */
    @Override
    public void recycle() {
    }

    @Override
    public long getTimestamp() {
        return 0L;
    }

    @Override
    public int getFrameCount() {
        return 0;
    }

    @Override
    public int getRotation() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 1;
    }

    @Override
    public int getFormat() {
        return 0;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
