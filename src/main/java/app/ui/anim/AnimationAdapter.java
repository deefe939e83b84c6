package app.ui.anim;

import android.view.animation.Animation;

/**
 * An AnimationListener whose callbacks do nothing; subclasses override only the ones they need.
 */
public abstract class AnimationAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
