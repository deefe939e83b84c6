package app.download2;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Resizes the view to the loaded image: a fixed width (when above 0) gives the height from the
 * image ratio, otherwise a fixed height gives the width; then the callback, if any, is told.
 */
public class ImageSizeAdjuster extends BaseControllerListener<ImageInfo> {
    private final View view;
    private final int width;
    private final int height;
    @Nullable
    private final ImageLoadCallback callback;

    public ImageSizeAdjuster(View view, int width, int height, @Nullable ImageLoadCallback callback) {
        this.view = view;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        if (imageInfo == null || imageInfo.getWidth() <= 0 || imageInfo.getHeight() <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (width > 0) {
                params.width = width;
                params.height = width * imageInfo.getHeight() / imageInfo.getWidth();
            } else if (height > 0) {
                params.height = height;
                params.width = height * imageInfo.getWidth() / imageInfo.getHeight();
            }
            view.setLayoutParams(params);
        }
        if (callback != null) {
            callback.onLoaded();
        }
    }
}
