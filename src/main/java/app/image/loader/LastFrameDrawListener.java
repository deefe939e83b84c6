/*
 * Draw listener that calls the stored AnimationEndListener each time the drawable draws its last
 * frame. With 10 frames, frame numbers run 0 to 9 and the call happens when 9 is drawn.
 */
package app.image.loader;

import com.facebook.fresco.animation.backend.AnimationInformation;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.frame.FrameScheduler;

public final class LastFrameDrawListener implements AnimatedDrawable2.DrawListener {
    public final AnimationEndListener endListener;

    public LastFrameDrawListener(AnimationEndListener listener) {
        endListener = listener;
    }

    @Override
    public final void onDraw(AnimatedDrawable2 drawable, FrameScheduler scheduler, int frameNumber, boolean b, boolean b1, long l, long l1, long l2, long l3, long l4, long l5, long l6) {
        AnimationEndListener animationEndListener = endListener;
        AnimationInformation information = drawable.getAnimationBackend();
        // Without an animation backend the count is 0, which a frame number of 0 or more never
        // matches, so nothing fires.
        if(frameNumber + 1 == (information == null ? 0 : information.getFrameCount())) {
            animationEndListener.onAnimationEnd();
        }
    }
}
