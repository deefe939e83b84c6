package app.ui.gift;

import android.animation.ValueAnimator;

import com.yy.huanju.widget.ComponentButtonBgView;

/**
 * Update listener of the button background's shimmer: stores the animated offset that onDraw
 * translates the shimmer band by, and redraws.
 */
public class SvgaContainer implements ValueAnimator.AnimatorUpdateListener {

    public final ComponentButtonBgView view;

    public SvgaContainer(ComponentButtonBgView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.shimmerOffset = (Integer) animation.getAnimatedValue();
        this.view.invalidate();
    }
}
