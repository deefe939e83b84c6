/*
 * Receives the outcome of an image load: either a failure signal, or the requested URI with a
 * reference to the decoded image.
 */
package app.bubble.image;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;

public interface ImageLoadCallback {
    void onFailure();

    void onSuccess(Uri uri, @NonNull CloseableReference<CloseableImage> closeableReference);
}
