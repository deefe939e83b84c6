/*
 * Hides a marquee seat view when its delayed view animation ends, unless that animation was
 * cancelled first; playMarqueeAnimation attaches a new instance each time, so cancellation by a
 * newer flash keeps the view visible.
 */
package com.yy.huanju.jaldevik.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.opensource.svgaplayer.control.BigoSvgaView;

public final class NumericMarqueeComponent$MarqueeEndListener extends AnimatorListenerAdapter {

    public final BigoSvgaView view;
    public boolean cancelled;

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeAllListeners();
        if (!cancelled) {
            // 8 is View.GONE.
            view.setVisibility(8);
        }
    }

    public NumericMarqueeComponent$MarqueeEndListener(BigoSvgaView view) {
        super();
        this.view = view;
    }
}
