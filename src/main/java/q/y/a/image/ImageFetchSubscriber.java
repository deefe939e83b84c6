/*
 * Bridges a Fresco image data source to a Kotlin coroutine. The subscriber is attached to a data
 * source and keeps the suspended caller's continuation. When the fetch ends, the matching callback
 * resumes that continuation with a cloned image reference on success, or with a failed Result
 * wrapping ImgDownloadError on failure.
 */
package q.y.a.image;

import android.annotation.SuppressLint;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.yy.huanju.fresco.ImgDownloadError;

import kotlin.ResultKt;

import kotlin.Metadata;
import kotlin.Result;
import kotlin.coroutines.Continuation;

@Metadata
public final class ImageFetchSubscriber extends BaseDataSubscriber<CloseableReference<CloseableImage>> {
    /**
     * Resumed from either callback; the raw cast in the constructor only drops the wildcard so the
     * field can hold it.
     */
    public final Continuation<CloseableReference<CloseableImage>> continuation;

    public ImageFetchSubscriber(Continuation<? super CloseableReference<CloseableImage>> contin) {
        super();
        this.continuation = (Continuation) contin;
    }

    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
        // fall back to a plain Throwable when the data source has no failure cause
        ImgDownloadError error = new ImgDownloadError(source != null && source.getFailureCause() != null
                ? source.getFailureCause() : new Throwable());
        // createFailure wraps the error so that resumeWith delivers a failed Result, which the
        // suspended caller receives as a thrown ImgDownloadError.
        this.continuation.resumeWith(ResultKt.createFailure(error));
    }

    @Override
    @SuppressLint({"HelloKTImplementsJavaInterfaceDetector"})
    public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        CloseableReference<CloseableImage> result = dataSource.getResult();
        // the continuation receives its own copy; this reference is always released
        try {
            // cloneOrNull returns null when result is null, so the caller may resume with null;
            // the caller owns any clone it gets and must close it.
            this.continuation.resumeWith(CloseableReference.cloneOrNull(result));
        } finally {
            if (result != null) {
                result.close();
            }
        }
    }
}
