/*
 * Fresco bitmap subscriber used by GiftManager2.preloadUrls while preloading gift images. It keeps
 * neither the loaded bitmap nor the failure, and the manager given to its constructor is not
 * stored.
 */
package app.gift;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

public class ImageLoadSubscriber extends BaseBitmapDataSubscriber {

    public ImageLoadSubscriber(GiftManager2 manager) {
        super();
    }

    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
    }

    @Override
    public void onNewResultImpl(final Bitmap bitmap) {
        if(bitmap != null){
            bitmap.isRecycled();
        }
    }


}
