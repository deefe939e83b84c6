/*
 * Hosts an MP4 video renderer on a transparent GL texture view and keeps that renderer told of the
 * video size. The constructor sets up an OpenGL ES 2 context, picks an EGL config by component
 * sizes, keeps the context across pause and makes the view non-opaque. setVideoRenderer must be
 * called to attach a renderer: it installs it, gives it a SurfaceListener for this view and sets
 * render mode 0. After that, setVideoSize and every onMeasure queue a SizeUpdateTask to run on the
 * GL thread.
 */
package com.yy.huanju.animation.video;

import android.content.Context;
import android.util.AttributeSet;

import evvara.player.GiftPlayer;
import evvara.player.Mp4Renderer;
import evvara.player.SizeUpdateTask;
import evvara.player.SurfaceListener;
import evvara.player.VideoRenderer;

public class Mp4GLTextureView extends GLTextureView {
    public static final int defaultRenderMode = 0;
    public VideoRenderer videoRenderer;
    public float vWidth;
    public float vHeight;
    public GiftPlayer playerController;

    public Mp4GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode())
            return;
        setEGLContextClientVersion(2);
        setEGLConfigChooser(new GLTextureView.ComponentSizeChooser(8, 8, 8, 8, 16, 0));
        if (videoRenderer != null) {
            ((Mp4Renderer) videoRenderer).surfaceOwner = new SurfaceListener(this);
        }

        bringToFront();
        setPreserveEGLContextOnPause(true);
        setOpaque(false);
    }

    /**
     * Only a pair of positive values replaces the stored size, so a call with 0 keeps the last
     * good size in vWidth and vHeight. Nothing is queued until a renderer has been set.
     */
    public void setVideoSize(float width, float height) {
        if (width > 0 && height > 0) {
            vWidth = width;
            vHeight = height;
        }
        if (videoRenderer != null) {
            getMeasuredWidth();
            getMeasuredHeight();
            // Apply the new size on the GL thread
            queueEvent(new SizeUpdateTask(this, width, height));

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-applies the stored size after each measure pass; until a positive size has been set,
        // both values are 0.0f.
        setVideoSize(vWidth, vHeight);
    }

    public void setPlayerController(GiftPlayer playerController) {
        this.playerController = playerController;
    }

    public void setVideoRenderer(Mp4Renderer renderer) {
        videoRenderer = renderer;
        setRenderer(renderer);
        if (videoRenderer != null) {
            ((Mp4Renderer) videoRenderer).surfaceOwner = new SurfaceListener(this);
        }
        setRenderMode(defaultRenderMode);
    }
}
