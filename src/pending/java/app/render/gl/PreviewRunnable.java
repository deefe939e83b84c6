/*
 * Runs one preview step for its FrameSource: draws the frame, then reads the pixels back through
 * the source's PixelReader when one is set.
 */
package app.render.gl;

import com.lorlator.mobile.videosdk.pixelReader.PixelReader;

public class PreviewRunnable implements Runnable {

    public final FrameSource owner;

    public PreviewRunnable(FrameSource source) {
        this.owner = source;
    }

    @Override
    public void run() {
        owner.drawFrame();
        PixelReader pixelReader = owner.pixelReader;
        if (pixelReader != null) {
            pixelReader.readPixels();
        }
    }
}
