/*
 * Plays a video on a SurfaceView through a MediaPlayer and exposes MediaController-style controls.
 * currentState tracks what the player is actually doing, and targetState remembers what the caller
 * asked for. openVideo runs only once both a URI and a surface exist, so whichever of setVideoURI
 * or surfaceCreated happens second creates the player. prepareAsync then leads to
 * preparedListener, which starts playback if targetState is playing; surfaceDestroyed releases the
 * player. Video size reports drive setFixedSize and relayout, and onMeasure passes sizing to the
 * chosen ScaleStrategy.
 */
package com.yy.huanju.theme;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;

import app.logging.Logger;

import java.io.IOException;
import java.util.Map;

/**
 * 利用系统的videoview+surfaceview封装而成
 */
public class HelloVideoView extends SurfaceView implements MediaController.MediaPlayerControl {
    private static final String TAG = "HelloVideoView";

    // all possible internal states
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * start() before preparation only sets targetState, and onPrepared or surfaceChanged later act
     * on it.
     */
    public int currentState = STATE_IDLE;
    public int targetState = STATE_IDLE;

    // settable by the client
    public Uri  videoUri;
    public Map<String, String> videoHeaders;

    // All the stuff we need for playing and showing a video
    public SurfaceHolder surfaceHolder = null;
    public MediaPlayer mediaPlayer = null;
    /**
     * 0 means not yet known. The first openVideo takes the new player's id, and every later player
     * is given the same id.
     */
    public int audioSessionId;

    /**
     * Reset to 0 by openVideo and updated by bufferingListener. getBufferPercentage returns it
     * only while a player exists.
     */
    public int bufferPercentage;
    public int seekWhenPrepared;  // recording the seek position while preparing
    /**
     * Set by surfaceChanged and compared with the video size to decide when playback may start.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    public int videoWidth = 0;
    public int videoHeight = 0;

    /**
     * 固定显示尺寸，不会自动扭曲
     * 1，等比拉伸至全屏
     * 2，等比拉伸至全覆盖
     */
    public interface ScaleStrategy {
        /**
         * Implementations must end by setting the measured dimension, because onMeasure calls only
         * this method and never the superclass.
         */
        void measure(HelloVideoView view, int videoWidth, int videoHeight, int widthMeasureSpec, int heightMeasureSpec);
    }

    public static class FitScaleStrategy implements ScaleStrategy {
        @Override
        public void measure(HelloVideoView view, int videoWidth, int videoHeight, int widthMeasureSpec, int heightMeasureSpec) {
            // getDefaultSize returns the spec size for AT_MOST and EXACTLY and the video size only
            // when the spec is UNSPECIFIED.
            int width = getDefaultSize(videoWidth, widthMeasureSpec);
            int height = getDefaultSize(videoHeight, heightMeasureSpec);

            // While the video size is still 0 (before any size report), the spec size is used
            // unchanged.
            if (videoWidth > 0 && videoHeight > 0) {
                // Example: a 1920x1080 video gives ratio 0.5625; in a 1080x1920 slot specRatio is
                // about 1.78, so height becomes 1080*0.5625, about 607, keeping the aspect ratio
                // while the size stays inside the slot.
                float ratio = (float) videoHeight / videoWidth;
                float specRatio = (float) height / width;
                if (ratio > specRatio) { // 视频的窄边超过屏幕宽度，则视频的窄边拉伸至全屏
                    width = (int) (height / ratio);
                } else if(ratio < specRatio) { //视频的长边超过屏幕，则视频的长边拉伸至全屏
                    height = (int) (width * ratio);
                }
            }
            setMeasuredSize(view, width, height);
        }
    }

    /**
     * Grows one dimension past the slot so the video covers it, then shifts the view by a negative
     * translation to centre the overflow.
     */
    public static class CropScaleStrategy implements ScaleStrategy {
        @Override
        public void measure(HelloVideoView view, int videoWidth, int videoHeight, int widthMeasureSpec, int heightMeasureSpec) {
            int width = getDefaultSize(videoWidth, widthMeasureSpec);
            int height = getDefaultSize(videoHeight, heightMeasureSpec);

            if (videoWidth > 0 && videoHeight > 0) {
                float ratio = (float) videoHeight / videoWidth;
                float specRatio = (float) height / width;
                if (ratio > specRatio) { // 视频的窄边超过屏幕宽度，则视频的窄边拉伸至全屏
                    // Example: a 1080x1920 video (ratio 1.78) in a 1080x1080 slot gives height
                    // 1920 and translationY -420.
                    int croppedHeight = (int) (width * ratio);
                    view.setTranslationY((height - (float) croppedHeight) / 2);
                    height = croppedHeight;
                } else if(ratio < specRatio) { //视频的长边超过屏幕，则视频的长边拉伸至全屏
                    // Example: a 1920x1080 video in a 1080x1920 slot gives width 1920/1080*1920,
                    // about 3413, and translationX (1080-3413)/2, about -1166.
                    int croppedWidth = (int) ((float) videoWidth / videoHeight * height);
                    view.setTranslationX((width - (float) croppedWidth) / 2);
                    width = croppedWidth;
                }
            }
            setMeasuredSizeCropped(view, width, height);
        }
    }


    /**
     * Used until setScaleType(2) switches to cropping.
     */
    public ScaleStrategy scaleStrategy = new FitScaleStrategy();

    // callbacks
    public MediaPlayer.OnCompletionListener externalCompletionListener;
    public MediaPlayer.OnErrorListener      externalErrorListener;
    public MediaPlayer.OnInfoListener       externalInfoListener;
    public MediaPlayer.OnPreparedListener   externalPreparedListener;

    /**
     * If reading the size throws, the previous width and height are kept. setFixedSize sizes the
     * surface buffer to the video, and requestLayout re-runs onMeasure with the new values.
     */
    public MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            try {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            } catch(Exception e){
                Logger.error(TAG, "onVideoSizeChanged", e);
            }
            if (videoWidth != 0 && videoHeight != 0) {
                getHolder().setFixedSize(videoWidth, videoHeight);
                requestLayout();
            }
        }
    };

    /**
     * The external listener runs before the size is read and the pending seek applied, and it
     * receives the mediaPlayer field.
     */
    public MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        public void onPrepared(MediaPlayer mp) {
            currentState = STATE_PREPARED;

            if (externalPreparedListener != null) {
                externalPreparedListener.onPrepared(mediaPlayer);
            }

            try {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            } catch (Exception e) {
                Logger.error(TAG, "onPrepared failed", e);
            }

            int seekToPosition = seekWhenPrepared;  // seekWhenPrepared may be changed after seekTo() call
            if (seekToPosition != 0) {
                seekTo(seekToPosition);
            }

            // When the surface does not match the video yet, setFixedSize leads to surfaceChanged
            // with the new size, and that callback starts playback instead.
            if (videoWidth != 0 && videoHeight != 0) {
                getHolder().setFixedSize(videoWidth, videoHeight);

                if (surfaceWidth == videoWidth && surfaceHeight == videoHeight
                        && targetState == STATE_PLAYING) {
                    start();
                }
            } else {
                // We don't know the video size yet, but should start anyway.
                // The video size might be reported to us later.
                if (targetState == STATE_PLAYING) {
                    start();
                }
            }
        }
    };

    /**
     * Setting targetState as well stops surfaceChanged from restarting the video after it has
     * finished.
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            currentState = STATE_PLAYBACK_COMPLETED;
            targetState = STATE_PLAYBACK_COMPLETED;

            if (externalCompletionListener != null) {
                externalCompletionListener.onCompletion(mediaPlayer);
            }
        }
    };

    public MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (externalInfoListener != null) {
                externalInfoListener.onInfo(mp, what, extra);
            }
            // Returns true whether or not an external listener exists.
            return true;
        }
    };

    /**
     * After this, isInPlaybackState is false, so start, pause and seekTo no longer reach the
     * player until openVideo creates a new one.
     */
    public MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            if (externalErrorListener != null) {
                externalErrorListener.onError(mediaPlayer, framework_err, impl_err);
            }
            return true;
        }
    };

    public MediaPlayer.OnBufferingUpdateListener bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            bufferPercentage = percent;
        }
    };

    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            surfaceWidth = w;
            surfaceHeight = h;
            // Playback starts here only if the caller wants it and the surface already has the
            // video's size.
            boolean isValidState =  targetState == STATE_PLAYING;
            boolean hasValidSize = videoWidth == w && videoHeight == h;
            if (mediaPlayer != null && isValidState && hasValidSize) {
                if (seekWhenPrepared != 0) {
                    seekTo(seekWhenPrepared);
                }
                start();
            }
        }

        public void surfaceCreated(SurfaceHolder holder) {
            surfaceHolder = holder;
            // The surface now exists, so a URI set earlier can be opened at this point.
            openVideo();
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            // after we return from this we can't use the surface any more
            surfaceHolder = null;
            // true also clears targetState, so a later surfaceCreated prepares the video without
            // starting it until start() is called again.
            releaseMediaPlayer(true);
        }
    };

    public static void setMeasuredSizeCropped(HelloVideoView view, int width, int height) {
        view.setMeasuredDimension(width, height);
    }
    public static void setMeasuredSize(HelloVideoView view, int width, int height) {
        view.setMeasuredDimension(width, height);
    }

    /**
     * Registering the callback lets the surface lifecycle drive openVideo and releaseMediaPlayer.
     * Focus is requested at construction.
     */
    public HelloVideoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        getHolder().addCallback(surfaceCallback);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        currentState = STATE_IDLE;
        targetState  = STATE_IDLE;
    }

    /**
     * 1 selects fitting and 2 cropping. Any other value keeps the current strategy but still
     * requests a relayout.
     */
    public void setScaleType(int scaleType) {
        switch (scaleType) {
            case 1: // 拉伸至全屏
                scaleStrategy = new FitScaleStrategy();
                break;
            case 2: // 裁减全屏
                scaleStrategy = new CropScaleStrategy();
                break;
            default:
                break;
        }
        requestLayout();
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    /**
     * Clears headers and any pending seek. If the surface is not created yet, openVideo returns
     * early and surfaceCreated opens the video later.
     */
    public void setVideoURI(Uri uri) {
        videoUri = uri;
        videoHeaders = null;
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public final void openVideo() {
        if (videoUri == null || surfaceHolder == null) {
            // not ready for playback just yet, will try again later
            return;
        }
        // we shouldn't clear the target state, because somebody might have
        // called start() previously
        releaseMediaPlayer(false);
        try {
            mediaPlayer = new MediaPlayer();

            if (audioSessionId != 0) {
                mediaPlayer.setAudioSessionId(audioSessionId);
            } else {
                audioSessionId = mediaPlayer.getAudioSessionId();
            }

            // All listeners are attached before setDataSource and prepareAsync, so no callback
            // from preparation is missed.
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            bufferPercentage = 0;
            mediaPlayer.setDataSource(getContext(), videoUri, videoHeaders);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();
            // we don't set the target state here either, but preserve the
            // target state that was there before.
            currentState = STATE_PREPARING;
        } catch (IOException | IllegalArgumentException | IllegalStateException ex) {
            Logger.warn(TAG, "Unable to open content: " + videoUri, ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        externalPreparedListener = l;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        externalCompletionListener = l;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        externalErrorListener = l;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
        externalInfoListener = l;
    }

    /**
     * Does nothing when no player exists. openVideo passes false to keep targetState;
     * surfaceDestroyed passes true to clear it.
     */
    public final void releaseMediaPlayer(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (clearTargetState) {
                targetState  = STATE_IDLE;
            }
        }
    }

    /**
     * Unlike releaseMediaPlayer, this always clears targetState and calls stop() rather than
     * reset() before release().
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            targetState  = STATE_IDLE;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Clears any crop offset from an earlier layout, so switching to fit or changing size does
        // not leave the view shifted.
        setTranslationX(0);
        setTranslationY(0);
        if (scaleStrategy != null) {
            scaleStrategy.measure(this, videoWidth, videoHeight, widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * True only with a player in PREPARED, PLAYING, PAUSED or PLAYBACK_COMPLETED state.
     */
    public final boolean isInPlaybackState() {
        return (mediaPlayer != null
                && currentState != STATE_ERROR
                && currentState != STATE_IDLE
                && currentState != STATE_PREPARING);
    }

    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        // Set even when not yet playable, so onPrepared or surfaceChanged can start playback
        // later.
        targetState = STATE_PLAYING;
    }

    public void pause() {
        if (isInPlaybackState()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                currentState = STATE_PAUSED;
            }
        }
        // Recorded even before preparation, which stops onPrepared from starting the video on its
        // own.
        targetState = STATE_PAUSED;
    }

    public int getDuration() {
        if (isInPlaybackState()) {
            return mediaPlayer.getDuration();
        }

        // Returns -1 while the duration cannot be read from a player.
        return -1;
    }

    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            // Stored and applied later by onPrepared or surfaceChanged once a player can seek.
            seekWhenPrepared = msec;
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public int getBufferPercentage() {
        if (mediaPlayer != null) {
            return bufferPercentage;
        }
        return 0;
    }

    /**
     * These three methods report to a MediaController that pausing and seeking are not supported,
     * whatever the player state.
     */
    public boolean canPause() {
        return false;
    }

    public boolean canSeekBackward() {
        return false;
    }

    public boolean canSeekForward() {
        return false;
    }

    /**
     * If no player has set the id yet, a temporary player creates one and is released. The next
     * openVideo gives that same id to its player.
     */
    public int getAudioSessionId() {
        if (audioSessionId == 0) {
            MediaPlayer foo = new MediaPlayer();
            audioSessionId = foo.getAudioSessionId();
            foo.release();
        }
        return audioSessionId;
    }
}
