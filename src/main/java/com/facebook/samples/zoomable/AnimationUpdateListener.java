package com.facebook.samples.zoomable;

import android.animation.ValueAnimator;

public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public AnimatedZoomableControllerSupport controller;
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        controller.calculateInterpolation(
                controller.workingTransform,
                (Float) animator.getAnimatedValue());
        controller.setTransform(controller.workingTransform);
    }
}
