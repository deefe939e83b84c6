package app.avatarbox.task;

import android.graphics.Bitmap;

import b0.Metadata;
import b0.s.b.Intrinsics;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

@Metadata
public final class EmptyBitmapSubscriber extends BaseBitmapDataSubscriber {
    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        Intrinsics.f(dataSource, "dataSource");
    }

    @Override
    public void onNewResultImpl(Bitmap bitmap) {
    }
}
