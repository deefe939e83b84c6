/*
 * Turns TextureView surface callbacks into queued RenderMessage objects for RenderController's
 * thread and, in direct mode, manages the shared Surface wrapper and decoder shutdown.
 */
package app.localplayer;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.lanvimex.goose.localplayer.LocalPlayerJniProxy;

public class RenderSurfaceListener implements TextureView.SurfaceTextureListener {

    public final RenderController renderer;
    public final TextureView textureView;

    public RenderSurfaceListener(RenderController renderer, TextureView textureView) {
        this.renderer = renderer;
        this.textureView = textureView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        AppLogger.debug("GooseRender", "onSurfaceTextureAvailable this=" + System.identityHashCode(this)
                + " surface=" + System.identityHashCode(surface) + " view=" + System.identityHashCode(textureView) + " width = " + width + " height = " + height);
        // surfaceAttached makes the wrap happen once per attach; destroy clears it so the next
        // texture gets a fresh Surface.
        if (renderer.directRender && !renderer.surfaceAttached) {
            RenderController.surface = new Surface(surface);
            renderer.surfaceAttached = true;
        }

        if (renderer.listener != null) {
            renderer.listener.onSurfaceAvailable();
        }
        // 使用PriorityBlockingQueue来实现线程间的消息传递
        renderer.messages.add(new RenderController.RenderMessage(3, surface, width, height));
        // onReady runs on every availability callback, in addition to the direct-mode call from
        // the constructor.
        renderer.notifyReady();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        AppLogger.debug("GooseRender", "onSurfaceTextureDestroyed this=" + System.identityHashCode(this)
                + " surface=" + System.identityHashCode(surface) + " view=" + System.identityHashCode(textureView));
        // The message carries the texture so the thread can ignore it when it is not the one in
        // use.
        renderer.messages.add(new RenderController.RenderMessage(2, surface));
        if (renderer.directRender) {
            // The decoder is closed before the shared Surface is released.
            if (renderer.listener != null && renderer.listener instanceof LocalPlayerJniProxy) {
                ((LocalPlayerJniProxy) (renderer.listener)).closeDecoder();
            }
            if (null != RenderController.surface) {
                RenderController.surface.release();
                RenderController.surface = null;
            }
            renderer.surfaceAttached = false;
        }
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        AppLogger.debug("GooseRender", "onSurfaceTextureSizeChanged this=" + System.identityHashCode(this)
                + " surface=" + System.identityHashCode(surface) + " view=" + System.identityHashCode(textureView) + " width = " + width + " height = " + height);
        renderer.messages.add(new RenderController.RenderMessage(4, surface, width, height));
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Only logs; frame updates post no draw messages.
        AppLogger.debug("GooseRender", "onSurfaceTextureUpdated this=" + System.identityHashCode(this) + " surface=" + System.identityHashCode(surface));
    }

}
