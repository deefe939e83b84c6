/*
 * Drives the guide bubble's fade-in by applying each animated value as both its alpha and its
 * scale.
 */
package guide.bubble;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import java.util.Objects;

public final class BubbleAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final GuideBubbleController owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        GuideBubbleController owner = this.owner;
        Objects.requireNonNull(owner);
        // The cast needs a float animator, such as the one made with ofFloat(0, 1). At 0.5 the
        // bubble is half opaque and scaled to 0.9.
        float value = (Float) animation.getAnimatedValue();
        owner.bubble.setAlpha(value);
        FrameLayout bubble = owner.bubble;
        // Grows from 80% to full size while fading in
        float scale = value * 0.2F + 0.8F;
        bubble.setScaleX(scale);
        owner.bubble.setScaleY(scale);
    }
    public BubbleAlphaListener(GuideBubbleController owner) {
        this.owner = owner;
    }
}
