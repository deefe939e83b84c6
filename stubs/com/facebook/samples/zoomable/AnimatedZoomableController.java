package com.facebook.samples.zoomable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.view.animation.DecelerateInterpolator;

/**
 * Stand-in for Fresco's samples AnimatedZoomableController (published to no registry): the
 * controller ZoomableDraweeView uses, animating transform changes with a ValueAnimator.
 */
public class AnimatedZoomableController extends AbstractAnimatedZoomableController {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);

    public AnimatedZoomableController() {
        super(new TransformGestureDetector());
        animator.setInterpolator(new DecelerateInterpolator());
    }

    @Override
    public Class<?> getLogClass() {
        return AnimatedZoomableController.class;
    }

    @Override
    public void setTransformAnimated(Matrix targetTransform, long durationMs, final Runnable endCallback) {
        stopAnimation();
        isAnimating = true;
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.setDuration(durationMs);
        animator.addUpdateListener(animation -> {
            calculateInterpolation(workingTransform, (Float) animation.getAnimatedValue());
            setTransform(workingTransform);
        });
        // Also reached after cancel(): the callback runs once either way.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endCallback != null) {
                    endCallback.run();
                }
                isAnimating = false;
                detector.restartGesture();
            }
        });
        animator.start();
    }

    @Override
    public void stopAnimation() {
        if (isAnimating) {
            animator.cancel();
        }
    }
}
