/*
 * Holds a texture view and the latest Surface from Mp4Renderer.initGl, which releases the previous
 * Surface before replacing it.
 */
package evvara.player;

import android.view.Surface;

import com.yy.huanju.animation.video.Mp4GLTextureView;

public class SurfaceListener implements VideoRenderer.SurfaceSink {

    public final Mp4GLTextureView view;
    public Surface surface;

    public SurfaceListener(Mp4GLTextureView view) {
        this.view = view;
    }
}
