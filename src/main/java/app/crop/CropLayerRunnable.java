/*
 * A task that switches the crop activity's image view to software layer rendering when run.
 */
package app.crop;

import com.draravik.commonView.cropimage.CropImageActivity;

public final class CropLayerRunnable implements Runnable {
    public final CropImageActivity activity;

    public CropLayerRunnable(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }

    @Override
    public final void run() {
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE.
        activity.imageView.setLayerType(1, null);
    }
}
