/*
 * A Runnable that samples one pixel of a bitmap and emits it to the view model's effectIdLd when
 * run.
 */
package app.prinolia.presenter;

import android.graphics.Bitmap;

import com.yy.huanju.prinolia.model.PrinoLiaViewModel;

public final class PrinoLiaPixelTask implements Runnable {
    public final Bitmap bitmap;
    public final PrinoLiaViewModel viewModel;

    public PrinoLiaPixelTask(PrinoLiaViewModel viewModel, Bitmap bitmap) {
        // Both references are held until run; the bitmap may be null.
        this.viewModel = viewModel;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        PrinoLiaViewModel prinoLiaViewModel = this.viewModel;
        Bitmap sourceBitmap = this.bitmap;
        // the color of the top-left pixel, or 0 without a bitmap
        prinoLiaViewModel.emit(prinoLiaViewModel.effectIdLd, sourceBitmap != null ? sourceBitmap.getPixel(0, 0) : 0);
    }
}
