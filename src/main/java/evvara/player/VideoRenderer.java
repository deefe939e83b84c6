/*
 * Combines the GL renderer callbacks with SurfaceTexture's frame listener; SurfaceSink is an empty
 * marker type.
 */
package evvara.player;

import android.graphics.SurfaceTexture;

import com.yy.huanju.animation.video.GLTextureView;

/**
 * 视频渲染相关
 */
public interface VideoRenderer extends GLTextureView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    interface SurfaceSink {

    }
}
