/*
 * Plays a one-shot SVGA animation from a URL in a full-size child view, and hides itself when that
 * animation ends, pauses or fails to load. Both constructors call loadSvga(null) only to build and
 * configure the child before adding it. Later, playSvga calls loadSvga with a real URL, which
 * attaches a request to that same child. The SVGA callback and the load-failure listener both lead
 * to onSvgaFinished, which is where the owner's CarShowAniCallback gets its stop notice.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.control.BigoSvgaView;

import app.animation.SvgaResourceReporter;
import com.opensource.svgaplayer.SVGACallback;
import app.config.AbstractLoadListener;
import app.config.SvgaRequest;

public class CarShowSvgaView extends RelativeLayout {
    public static final int NO_ANIM_STATE = 0;
    public BigoSvgaView svgaView;
    public CarShowAniCallback aniCallback;
    /**
     * Pause and finish are handled alike, so a paused animation also hides the view and reports a
     * stop.
     */
    public SVGACallback svgaCallback = new SVGACallback() {
        @Override
        public void onPause() {
            CarShowSvgaView.onSvgaFinished(CarShowSvgaView.this);
        }

        @Override
        public void onRepeat() {
        }

        @Override
        public void onFinished() {
            CarShowSvgaView.onSvgaFinished(CarShowSvgaView.this);
        }

        @Override
        public void onStep(int i, double v) {
        }
    };

    public CarShowSvgaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a null URL, loadSvga only creates and configures svgaView and then returns. The -1
        // values in the layout params are MATCH_PARENT, so the child fills this layout.
        this.loadSvga(null);
        BigoSvgaView bigoSvgaView = this.svgaView;
        if (bigoSvgaView != null) {
            this.addView(bigoSvgaView, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    /**
     * Hides this view, not just the child, then tells a set aniCallback that the animation
     * stopped.
     */
    public static void onSvgaFinished(CarShowSvgaView view) {
        SVGAImageView svgaImageView = view.svgaView;
        if (svgaImageView != null) {
            svgaImageView.stopAnimation(svgaImageView.getClearsAfterStop());
        }
        view.setVisibility(View.GONE);
        if (view.aniCallback != null) {
            view.aniCallback.onAnimStop();
        }

    }

    /**
     * Creates the child lazily on the first call, so repeated calls reuse one view and its
     * settings. A null or empty URL stops right after that step.
     */
    public final void loadSvga(String url) {
        if (this.getContext() == null) {
            return;
        }
        if (this.svgaView == null) {
            this.svgaView = new BigoSvgaView(this.getContext());
            // One loop plus autoplay means a loaded request plays once and then reaches
            // onFinished.
            this.svgaView.setLoops(1);
            this.svgaView.setAutoPlay(true);
            this.svgaView.setClearsAfterStop(true);
            this.svgaView.setCallback(this.svgaCallback);
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Only the child is made visible here. Once onSvgaFinished has set this view GONE, it
        // stays hidden until its owner shows it again.
        this.svgaView.setVisibility(View.VISIBLE);

        SvgaRequest svgaRequest = this.svgaView.newRequestBuilder(url);
        svgaRequest.loadingCallback = new SvgaResourceReporter("3");
        // A failed load goes through the same path as a finished animation, so the owner still
        // hears onAnimStop.
        svgaRequest.listener = new AbstractLoadListener() {
            @Override
            public void onFailure(@Nullable String url, @Nullable Throwable error) {
                CarShowSvgaView.onSvgaFinished(CarShowSvgaView.this);
            }
        };
        this.svgaView.setRequest(svgaRequest);
    }

    public void playSvga(String svgaUrl) {
        loadSvga(svgaUrl);
    }

    /** Drops the stop callback, then stops the animation (the owner's view is going away). */
    public void release() {
        // Cleared before stopping so that, if the stop leads into onSvgaFinished, the owner is no
        // longer called.
        this.aniCallback = null;
        if (this.svgaView != null) {
            this.svgaView.stopAnimation(true);
        }
    }

    public void setCarShowAniCallback(CarShowAniCallback aniCallback) {
        this.aniCallback = aniCallback;
    }

    public CarShowSvgaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.loadSvga(null);
        BigoSvgaView bigoSvgaView = this.svgaView;
        if (bigoSvgaView != null) {
            this.addView(bigoSvgaView, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    public interface CarShowAniCallback {
        void onAnimStop();
    }
}
