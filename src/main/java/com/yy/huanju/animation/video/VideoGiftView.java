/*
 * Plays MP4 gift animations in a FrameLayout that owns one GiftPlayer and keeps that player's
 * texture view as its child. ensurePlayerView creates the player when none exists and moves its
 * texture view here from any other parent; it runs from both constructors and on each attach. play
 * resets the PlaybackController and sizes the texture view to this layout. It then starts decoding
 * on the decoder's handler or, with no surface yet, leaves the path in pendingPath. Detaching
 * stops the decoder thread and removes the texture view, and that removal is how the next attach
 * knows to build a fresh player.
 */
package com.yy.huanju.animation.video;

import android.content.Context;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.io.File;

import app.apm.util.AppUtils2;
import app.logging.Logger;

import evvara.player.FileErrorTask;
import evvara.player.GiftPlayer;
import evvara.player.PlaybackController;
import evvara.player.PlayerListener;
import evvara.player.VideoDecoder;

public class VideoGiftView extends FrameLayout {

    public GiftPlayer player;
    public Context mContext;

    public VideoGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        ensurePlayerView();
    }

    public VideoGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        ensurePlayerView();
    }

    /**
     * Returns this and does nothing when a player already exists. A new player's texture view is
     * first detached from any other parent, since a view can have only one parent.
     */
    public final VideoGiftView ensurePlayerView() {
        if (player == null) {
            player = new GiftPlayer(mContext, new PlaybackController());
            View playerView = player.textureView;
            ViewGroup parent = null;
            if (playerView != null) {
                parent = (ViewGroup) playerView.getParent();
                if (parent != null && parent != this) {
                    parent.removeView(playerView);
                }
            }
            // parent still holds the old parent after the removal above, so the current parent is
            // read again. The indexOfChild check keeps the view from being added twice.
            if (parent != this) {
                ViewGroup oldParent = (ViewGroup) player.textureView.getParent();
                if (oldParent != null) {
                    oldParent.removeView(player.textureView);
                }
                if (indexOfChild(player.textureView) == -1) {
                    addView(player.textureView);
                }
            }
        }

        return this;
    }


    public void play(File mp4File) {
        if(player == null){
            throw new RuntimeException("please init first");
        }
        // The layout becomes visible even when the file turns out to be null or missing below.
        setVisibility(VISIBLE);
        GiftPlayer player = this.player;
        if (mp4File != null && mp4File.exists()) {
            player.textureView.setVisibility(VISIBLE);
            player.textureView.bringToFront();
            Logger.log("mp4_gift", "start getAbsolutePath =" + mp4File.getAbsolutePath());
            String path = mp4File.getAbsolutePath();
            PlaybackController controller = player.host;
            Logger.log("mp4_gift", "reset()");
            // The previous clip is stopped and its listener cleared before a PlayerListener for
            // this play is attached below.
            controller.player.stop();
            controller.listener = null;
            ViewParent parent = player.textureView.getParent();
            // Before the first layout pass the measured size is 0 x 0, which setVideoSize does not
            // store as the video size.
            if (parent instanceof VideoGiftView) {
                FrameLayout layout = (VideoGiftView) parent;
                player.textureView.setVideoSize(layout.getMeasuredWidth(), layout.getMeasuredHeight());
            }
            controller.listener = new PlayerListener(player);
            Logger.log("mp4_gift", "setDataSource(), surface = " + controller.surface);
            if (controller.surface == null) {
                // surface 未就绪时先记下路径
                controller.pendingPath = path;
            } else {
                VideoDecoder decoder = controller.player;
                // A decoder that is already finished is not stopped again. finished is cleared
                // before playWithRetry is posted, so the decode thread starts on the new path.
                if (!decoder.finished) {
                    decoder.stop();
                }
                decoder.finished = false;
                decoder.decodeHandler.post(() -> decoder.playWithRetry(path));
            }
        } else {
            // A null or missing file is reported as "file not exists" through FileErrorTask on the
            // UI thread, and no decoding starts.
            AppUtils2.runOnUiThread(new FileErrorTask(player, "file not exists"));
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A player released by onDetachedFromWindow (its view removed) is replaced by a new one.
        if (player != null && player.textureView.getParent() != this) {
            player = null;
        }
        ensurePlayerView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // finished is set before the HandlerThread is quit and interrupted. An exception there is
        // only printed, and the texture view is still removed, which onAttachedToWindow checks
        // before building a new player.
        if (player != null) {
            PlaybackController controller = player.host;
            Logger.log("mp4_gift", "release()");
            VideoDecoder decoder = controller.player;
            try {
                decoder.finished = true;
                HandlerThread handlerThread = decoder.decodeThread;
                if (handlerThread != null) {
                    handlerThread.quit();
                    decoder.decodeThread.interrupt();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            removeView(player.textureView);
        }
    }

    /**
     * 设置是否循环播放
     */
    public void setLooping(boolean isLooping) {
        // Stored as the decoder's restartPending flag; with no player the call has no effect.
        if (player != null) {
            player.host.player.restartPending = isLooping;
        }
    }

    /** The player whose playback events the animation callbacks listen to. */
    public GiftPlayer getVideoPlayer() {
        return player;
    }
}
