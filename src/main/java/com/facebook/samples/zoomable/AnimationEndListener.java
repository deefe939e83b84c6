package com.facebook.samples.zoomable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.common.logging.FLog;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public Runnable endCallback;
    public AnimatedZoomableControllerSupport controller;
    @Override
    public void onAnimationCancel(Animator animation) {
        FLog.i(controller.getLogClass(), "setTransformAnimated: animation cancelled");
        if (endCallback != null) {
            endCallback.run();
        }
        controller.isAnimating = false;
        controller.detector.restartGesture();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FLog.i(controller.getLogClass(), "setTransformAnimated: animation finished");
        if (endCallback != null) {
            endCallback.run();
        }
        controller.isAnimating = false;
        controller.detector.restartGesture();
    }
}
