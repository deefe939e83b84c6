package app.ui.gift;

import android.animation.ValueAnimator;

import com.yy.huanju.widget.CheckBtnView;

/**
 * Update listener of the check button's switch animation; stores the animated progress (0 to 2) and
 * redraws the button.
 */
public class CheckBtnUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CheckBtnView view;

    public CheckBtnUpdateListener(CheckBtnView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.mProgress = (Float) animation.getAnimatedValue();
        this.view.invalidate();
    }
}
