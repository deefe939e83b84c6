/*
 * Receives a decoded bitmap from a Fresco request and sends the outcome to a load callback and to
 * an ImageView, either of which may be null. A non-null, non-recycled bitmap counts as success:
 * the callback plays its animation and the view shows the bitmap. Any other outcome calls
 * onImageLoadFailed and, when errorResId is set, shows that resource instead.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import app.logging.Logger;
import app.ui.gift.GiftImageLoadTask;

public class BitmapLoadSubscriber extends BaseBitmapDataSubscriber {
    public final LoadCallback callback;
    public final ImageView imageView;
    /**
     * A value of -1 means no error image is shown.
     */
    public final int errorResId;

    public BitmapLoadSubscriber(LoadCallback callback, ImageView imageView, int errorResId) {
        this.callback = callback;
        this.imageView = imageView;
        this.errorResId = errorResId;
    }

    @Override
    public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
        // the callback does nothing here
    }

    @Override
    public void onProgressUpdate(DataSource<CloseableReference<CloseableImage>> dataSource) {
        if (callback != null) {
            dataSource.getProgress();
        }
    }

    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        Logger.error("ImageHelper", "fetchImage onFailureImpl");
        // The callback is cast to GiftImageLoadTask, so any other LoadCallback implementation
        // throws ClassCastException here.
        if (callback != null) {
            ((GiftImageLoadTask) callback).onImageLoadFailed();
        }
        if (errorResId != -1 && imageView != null) {
            imageView.setImageResource(errorResId);
        }
    }

    @Override
    public void onNewResultImpl(Bitmap bitmap) {
        // A recycled bitmap can no longer be drawn, so it is handled like a missing one.
        boolean loadSuccess = bitmap != null && !bitmap.isRecycled();
        if (callback != null) {
            if (loadSuccess) {
                ((GiftImageLoadTask) callback).playAnimation();
            } else {
                ((GiftImageLoadTask) callback).onImageLoadFailed();
            }
        }
        if (imageView != null) {
            if (loadSuccess) {
                imageView.setImageBitmap(bitmap);
            } else if (errorResId != -1) {
                imageView.setImageResource(errorResId);
            }
        }
    }
}
