/*
 * Holds one process-wide, insertion-ordered map from string keys to Fresco closeable image
 * references; LinkedHashMap is not synchronized, so concurrent access needs outside locking.
 */
package app.bubble.image;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;

import java.util.LinkedHashMap;
import java.util.Map;

@kotlin.Metadata
public final class ImageCache {
    public static final ImageCache INSTANCE = null;
    public static final Map<String, CloseableReference<CloseableImage>> cache = new LinkedHashMap<>();
}
