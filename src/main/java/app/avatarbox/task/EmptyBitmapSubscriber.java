/*
 * Bitmap subscriber for the image pipeline whose success and failure callbacks both do nothing, so
 * any result delivered to it is discarded.
 */
package app.avatarbox.task;

import android.graphics.Bitmap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

@Metadata
public final class EmptyBitmapSubscriber extends BaseBitmapDataSubscriber {
    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }

    @Override
    public void onNewResultImpl(Bitmap bitmap) {
    }
}
