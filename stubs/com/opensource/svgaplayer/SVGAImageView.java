// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGA player library). No frames are drawn: it
// is a plain ImageView that holds the video item and reports playback through its SVGACallback, one
// pass lasting the item's frames at its frame rate (no time when there is no item).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean antiAlias = true;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private SVGAClickAreaListener onAnimKeyClickListener;
    private boolean animating;
    private int playedLoops;
    private final Runnable passEnd = new Runnable() {
        @Override
        public void run() {
            onPassEnd();
        }
    };

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    /** How many passes to play; 0 plays until stopped. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getAntiAlias() {
        return antiAlias;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void setOnAnimKeyClickListener(SVGAClickAreaListener listener) {
        this.onAnimKeyClickListener = listener;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        stepToFrame(0, true);
    }

    /** Shows frame (reported through onStep) and, with andPlay, plays on from it. */
    public void stepToFrame(int frame, boolean andPlay) {
        removeCallbacks(passEnd);
        int frames = videoItem != null ? videoItem.getFrames() : 0;
        if (callback != null) {
            callback.onStep(frame, frames > 0 ? (double) (frame + 1) / frames : 0.0);
        }
        animating = andPlay;
        if (andPlay) {
            playedLoops = 0;
            postDelayed(passEnd, remainingMillis(frame));
        }
    }

    /** Stops playing; a stop while playing is reported as finished. */
    public void stopAnimation(boolean clear) {
        removeCallbacks(passEnd);
        boolean wasAnimating = animating;
        animating = false;
        if (wasAnimating && callback != null) {
            callback.onFinished();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    private long remainingMillis(int fromFrame) {
        if (videoItem == null || videoItem.getFPS() <= 0) {
            return 0L;
        }
        return Math.max(0, videoItem.getFrames() - fromFrame) * 1000L / videoItem.getFPS();
    }

    private void onPassEnd() {
        if (!animating) {
            return;
        }
        playedLoops++;
        if (loops <= 0 || playedLoops < loops) {
            if (callback != null) {
                callback.onRepeat();
            }
            long pass = remainingMillis(0);
            // Without a known length an endless play reports one repeat and then stays playing.
            if (pass > 0 || loops > 0) {
                postDelayed(passEnd, pass);
            }
            return;
        }
        animating = false;
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation(clearsAfterStop);
        super.onDetachedFromWindow();
    }
}
