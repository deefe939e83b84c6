package anonymous.matchedroom;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.yy.huanju.image.HelloImageView;

/**
 * Image load listener for one HelloImageView; a failed load is handed to onLoadingFailed, which
 * callers override to put a fallback image in place.
 */
public class ImageCallbackWrapper extends BaseControllerListener<ImageInfo> {
    public final HelloImageView imageView;

    public ImageCallbackWrapper(HelloImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        onLoadingFailed(id, null, throwable);
    }

    protected boolean onLoadingFailed(String url, Drawable failedDrawable, Throwable error) {
        return false;
    }
}
