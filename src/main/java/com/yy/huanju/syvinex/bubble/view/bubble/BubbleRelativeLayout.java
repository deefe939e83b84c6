/*
 * Gives a RelativeLayout a nine-patch background built from an image at a URL. setBubbleUrl
 * records the URL in mBubbleUrl and clears the background when the URL is null or empty. Otherwise
 * it reads the shared ImageCache map synchronously and falls back to an asynchronous
 * ChatUtil.loadEmotionImage call whose success callback fills the cache. mBubbleUrl is the state
 * that the call and the callback share. When a holder rebinds the same view to another URL before
 * an earlier load finishes, only the latest URL's image is applied.
 */
package com.yy.huanju.syvinex.bubble.view.bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.bubble.image.ImageCache;
import app.bubble.image.ImageLoadCallback;
import app.emotion.util.ChatUtil;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;

public final class BubbleRelativeLayout extends RelativeLayout {
    /**
     * The latest URL passed to setBubbleUrl; the load callback compares its own captured URL
     * against this field.
     */
    private String mBubbleUrl;
    public BubbleRelativeLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final void setBubbleUrl(String url) {
        boolean hasUrl = true;
        mBubbleUrl = url;
        // Both null and "" clear the background and start no load, so a rebind with no URL removes
        // a bubble left over from earlier.
        if (url == null || url.length() == 0) {
            hasUrl = false;
        }
        Bitmap bitmap = null;
        if (!hasUrl) {
            setBackground(null);
            return;
        }
        ImageCache imageCache = ImageCache.INSTANCE;
        CloseableReference<CloseableImage> reference = ImageCache.cache.get(url);
        if (reference != null) {
            CloseableImage image = reference.get();
            // Only a cached CloseableBitmap yields a bitmap; a cached image of any other kind, or
            // no entry at all, falls through to a fresh load.
            if (image instanceof CloseableBitmap) {
                bitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
            }
        }
        if (bitmap != null) {
            setBackgroundDrawable(ChatUtil.createNinePatchDrawable(getContext().getResources(), bitmap));
        } else {
            // The load is asynchronous, so the old background stays until onSuccess, and the
            // callback only applies the image if this URL is still the current one.
            ChatUtil.loadEmotionImage(Uri.parse(url), new ImageLoadCallback() {
                @Override
                public void onSuccess(Uri uri, CloseableReference<CloseableImage> closeableReference) {
                    ImageCache imageCache = ImageCache.INSTANCE;
                    String key = uri.toString();
                    // Cache the new reference and release the one it replaces.
                    CloseableReference<CloseableImage> replaced = ImageCache.cache.put(key, closeableReference);
                    // The displaced cache entry is closed here because it is no longer reachable
                    // from the map.
                    if (replaced != null) {
                        replaced.close();
                    }
                    CloseableBitmap closeableBitmap = null;
                    CloseableImage image = closeableReference.get();
                    // A loaded image that is not a CloseableBitmap is still cached but never
                    // becomes a background.
                    if (image instanceof CloseableBitmap) {
                        closeableBitmap = (CloseableBitmap) image;
                    }
                    if (closeableBitmap != null && url.equals(mBubbleUrl)) {
                        BubbleRelativeLayout bubbleRelativeLayout = BubbleRelativeLayout.this;
                        bubbleRelativeLayout.setBackgroundDrawable(ChatUtil.createNinePatchDrawable(bubbleRelativeLayout.getContext().getResources(), closeableBitmap.getUnderlyingBitmap()));
                    }
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }
}
