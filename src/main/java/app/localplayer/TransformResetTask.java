/*
 * Applies a fresh identity Matrix to the draw controller's TextureView, removing any scale or
 * offset transform set on it earlier.
 */
package app.localplayer;

import android.graphics.Matrix;

import com.lanvimex.goose.localplayer.LocalPlayerDrawController;

public class TransformResetTask implements Runnable {

    public final LocalPlayerDrawController controller;

    public TransformResetTask(LocalPlayerDrawController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        final Matrix transformMatrix = new Matrix();
        controller.textureView.setTransform(transformMatrix);
    }
}
