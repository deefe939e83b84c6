/*
 * A click listener that asks the held crop activity to confirm the crop, and closes the activity
 * if that throws.
 */
package app.crop;

import android.view.View;

import com.draravik.commonView.cropimage.CropImageActivity;

public final class CropConfirmClickListener implements View.OnClickListener {
    public final CropImageActivity activity;

    public CropConfirmClickListener(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            activity.confirmCrop();
        } catch (Exception e) {
            activity.finish();
        }
    }
}
