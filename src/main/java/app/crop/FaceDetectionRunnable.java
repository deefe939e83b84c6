/*
 * Posts a view update to the crop activity's handler, waits until that update has run, and then
 * runs the runnable held in the activity's faceDetectionRunnable field. A one-count latch links
 * the two threads: the posted block counts it down and this thread blocks on it. So run must be
 * called off the handler's own thread, or the wait never ends.
 */
package app.crop;

import android.graphics.Bitmap;

import com.draravik.commonView.cropimage.CropImageActivity;

import java.util.concurrent.CountDownLatch;

import app.crop.anim.RotatedBitmap;
import app.logging.Logger;

public class FaceDetectionRunnable implements Runnable {
    public final CropImageActivity cropActivity;

    public FaceDetectionRunnable(CropImageActivity cropImageActivity) {
        this.cropActivity = cropImageActivity;
    }

    @Override
    public void run() {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final Bitmap originalBitmap = this.cropActivity.bitmap;
        this.cropActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = originalBitmap;
                // Swaps only when the captured bitmap is non-null and the field has changed since
                // capture.
                if (!(bitmap == cropActivity.bitmap || bitmap == null)) {
                    cropActivity.imageView.setBitmapResetBase(new RotatedBitmap(originalBitmap), true);
                    // The view gets the captured bitmap first, then the current one is recycled
                    // and the field takes the captured one.
                    cropActivity.bitmap.recycle();
                    cropActivity.bitmap = originalBitmap;
                }
                // Recentering happens only at a scale of exactly 1.0.
                if (cropActivity.imageView.getScale() == 1.0f) {
                    cropActivity.imageView.center(true, true);
                }
                // Reached on every path through this block, so the waiting thread is always
                // released.
                countDownLatch.countDown();
            }
        });
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            Logger.error("CropImageActivity", "startFaceDetection latch.await: InterruptedException", e);
            Thread.currentThread().interrupt();
        }
        this.cropActivity.faceDetectionRunnable.run();
    }
}
