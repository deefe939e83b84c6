/*
 * Rebuilds the renderer's vertex array and buffer from a width and height, moving the top edge of
 * the quad to a computed value. drawFrame reads the new buffer on its next draw. A size that is
 * zero or negative leaves the renderer unchanged.
 */
package evvara.player;

import com.yy.huanju.animation.video.Mp4GLTextureView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.logging.Logger;

public final class SizeUpdateTask implements Runnable {
    public final Mp4GLTextureView view;
    public final float viewWidth;
    public final float viewHeight;

    public SizeUpdateTask(Mp4GLTextureView view, float viewWidth, float viewHeight) {
        this.view = view;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    @Override
    public final void run() {
        Mp4GLTextureView textureView = this.view;
        float videoWidth = this.viewWidth;
        float videoHeigh = this.viewHeight;
        Mp4Renderer renderer = (Mp4Renderer) textureView.videoRenderer;
        if (videoWidth > 0.0F && videoHeigh > 0.0F && videoWidth > 0.0F && videoHeigh > 0.0F) {
            Logger.info("VideoRender", "measureInternal() called with: viewWidth = [" + videoWidth + "], viewHeight = [" + videoHeigh + "], videoWidth = [" + videoWidth + "], videoHeight = [" + videoHeigh + "]");
            // For 720 by 1280, videoWidth becomes 720 / 0.5625 = 1280, so widthRate is 1 - 1280 /
            // 1280 = 0 and top is 1.0.
            videoWidth /= videoWidth / videoHeigh;
            float widthRate = 1.0F - videoWidth / videoHeigh;
            widthRate /= 2;
            widthRate *= 2;
            float top = 1.0F - widthRate * 2;
            // Same layout as the renderer's default vertices; only the y of the two upper vertices
            // becomes top.
            renderer.vertices = new float[]{-1.0F, -1.0F, 0.0F, 0.5F, 0.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, -1.0F, top, 0.0F, 0.5F, 1.0F, 1.0F, top, 0.0F, 1.0F, 1.0F};
            renderer.vertexBuffer = ByteBuffer.allocateDirect(renderer.vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            renderer.vertexBuffer.put(renderer.vertices).position(0);
        }

    }
}
