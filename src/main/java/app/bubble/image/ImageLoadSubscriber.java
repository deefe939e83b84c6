/*
 * Connects a Fresco data source to an ImageLoadCallback for one URI, reporting each new result as
 * a success or a failure.
 */
package app.bubble.image;

import android.net.Uri;

import app.emotion.util.ChatUtil;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;

public class ImageLoadSubscriber extends BaseDataSubscriber<CloseableReference<CloseableImage>> {
    public final ImageLoadCallback callback;
    public final Uri uri;

    public ImageLoadSubscriber(ImageLoadCallback imageLoadCallback, Uri uri) {
        this.callback = imageLoadCallback;
        this.uri = uri;
    }

    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        this.callback.onFailure();
    }

    @Override
    public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        CloseableReference<CloseableImage> result = dataSource.getResult();
        try {
            if (ChatUtil.isValidResult(dataSource)) {
                // The callback receives its own clone, which it must close; the original reference
                // is closed in the finally block either way.
                this.callback.onSuccess(this.uri, result.clone());
            } else {
                this.callback.onFailure();
            }
        } finally {
            Class<CloseableReference> tag = CloseableReference.class;
            // getResult may return null, so the reference is closed only when present; this runs
            // on both branches and also if the callback throws.
            if (result != null) {
                result.close();
            }
        }
    }
}
