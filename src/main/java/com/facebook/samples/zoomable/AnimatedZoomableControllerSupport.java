package com.facebook.samples.zoomable;

import android.graphics.Matrix;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.logging.FLog;

/**
 * Zoomable controller whose transform changes are meant to be animated.
 */
public class AnimatedZoomableControllerSupport extends AbstractAnimatedZoomableController {

    @Override
    public Class<?> getLogClass() {
        return AnimatedZoomableControllerSupport.class;
    }

    @Override
    public void setTransformAnimated(
            final Matrix targetTransform,
            final long durationMs,
            final Runnable endCallback) {
        FLog.v(getLogClass(), "setTransformAnimated: duration %d ms", durationMs);
        stopAnimation();
        Preconditions.checkArgument(durationMs > 0L);
        Preconditions.checkState(!isAnimating);
        isAnimating = true;
        // there is no animator in this controller, so this always fails
        throw null;
    }

    @Override
    public void stopAnimation() {
        if (isAnimating) {
            FLog.i(getLogClass(), "stopAnimation");
            // there is no animator in this controller, so this always fails
            throw null;
        }
    }

    protected AnimatedZoomableControllerSupport() {
        super(null);
    }

}
