/*
 * Subscribes to a Fresco bitmap data source. A new bitmap is read only if it is present and not
 * recycled, and on failure only the data source is checked for null.
 */
package app.car.preload;

import android.graphics.Bitmap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

@Metadata
public final class CarBitmapSubscriber extends BaseBitmapDataSubscriber {
    @Override
    public void onNewResultImpl(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.getWidth();
            bitmap.getHeight();
        }
    }

    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }
}
