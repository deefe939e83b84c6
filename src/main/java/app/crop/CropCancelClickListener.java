/*
 * A click listener that cancels cropping by setting the held activity's result to 0 and then
 * closing it.
 */
package app.crop;

import android.view.View;

import com.draravik.commonView.cropimage.CropImageActivity;

public final class CropCancelClickListener implements View.OnClickListener {
    public final CropImageActivity activity;

    public CropCancelClickListener(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 is Activity.RESULT_CANCELED, and it is set before finish so the caller receives it.
        activity.setResult(0);
        activity.finish();
    }
}
