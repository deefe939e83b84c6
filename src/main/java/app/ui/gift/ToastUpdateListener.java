package app.ui.gift;

import android.animation.ValueAnimator;

import com.yy.huanju.widget.AnimationToastWidget;

/**
 * Fade-in of the animation toast: the animated value becomes the widget's alpha.
 */
public class ToastUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationToastWidget widget;

    public ToastUpdateListener(AnimationToastWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.widget.setAlpha((Float) animation.getAnimatedValue());
    }
}
