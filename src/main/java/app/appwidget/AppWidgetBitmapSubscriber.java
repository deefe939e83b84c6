/*
 * Receives the outcome of an image-pipeline bitmap request and resumes a suspended coroutine with
 * it. A failed request or a null bitmap gives null. Otherwise the bitmap is clipped to rounded
 * corners at a size that the style value picks from the WidgetUtils constants, and the result is
 * passed on.
 */
package app.appwidget;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import kotlin.Metadata;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

@Metadata
public final class AppWidgetBitmapSubscriber extends BaseBitmapDataSubscriber {
    public final CancellableContinuation<Bitmap> continuation;
    /**
     * Picks the output size: 0 gives a square squareSize pixels on each side, 1 gives wideWidth by
     * tallHeight, and any other value passes the bitmap through unchanged.
     */
    public final long style;

    public AppWidgetBitmapSubscriber(CancellableContinuation<? super Bitmap> cancellableContinuation, long widgetStyle) {
        this.continuation = (CancellableContinuation<Bitmap>) cancellableContinuation;
        this.style = widgetStyle;
    }

    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.continuation.resumeWith(null);
    }

    @Override
    public void onNewResultImpl(Bitmap bitmap) {
        // A null bitmap is reported as a null result here instead of being passed to roundCorners,
        // which rejects a null bitmap.
        if (bitmap == null) {
            this.continuation.resumeWith(null);
            return;
        }
        long j = this.style;
        if (j == 0) {
            bitmap = WidgetUtils.roundCorners(bitmap, WidgetUtils.squareSize, WidgetUtils.squareSize, WidgetUtils.cornerRadius, WidgetUtils.cornerRadius, WidgetUtils.cornerRadius, WidgetUtils.cornerRadius);
        } else if (j == 1) {
            bitmap = WidgetUtils.roundCorners(bitmap, WidgetUtils.wideWidth, WidgetUtils.tallHeight, WidgetUtils.cornerRadius, WidgetUtils.cornerRadius, WidgetUtils.cornerRadius, WidgetUtils.cornerRadius);
        }
        // roundCorners returns null when a size constant is not positive, so the continuation can
        // still receive null on this path.
        this.continuation.resumeWith(bitmap);
    }
}
