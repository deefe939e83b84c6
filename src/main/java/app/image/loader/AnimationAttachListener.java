/*
 * Attaches a LastFrameDrawListener once Fresco sets the final image, so the given
 * AnimationEndListener runs when the last frame is drawn. Only AnimatedDrawable2 results get the
 * draw listener, and static images are left alone.
 */
package app.image.loader;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;

public final class AnimationAttachListener extends BaseControllerListener {
    public final AnimationEndListener animationListener;

    public AnimationAttachListener(AnimationEndListener listener) {
        this.animationListener = listener;
    }

    @Override
    public void onFinalImageSet(String id, Object info, Animatable anim) {
        ImageInfo imageInfo = (ImageInfo) info;
        if (anim instanceof AnimatedDrawable2) {
            ((AnimatedDrawable2) anim).setDrawListener(new LastFrameDrawListener(this.animationListener));
        }
    }
}
