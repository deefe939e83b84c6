/*
 * Animation listener that hides the bigStar1 view of a LimitedGiftCountDownView once the animation
 * it is attached to ends; start and repeat callbacks do nothing.
 */
package app.gift.limited.dialog;

import android.view.animation.Animation;

import com.yy.huanju.component.gift.limitedGift.view.LimitedGiftCountDownView;

public class HideCountDownViewAListener implements Animation.AnimationListener {
    public final LimitedGiftCountDownView val$this_hideCountDownViewA;

    public HideCountDownViewAListener(LimitedGiftCountDownView limitedGiftCountDownView) {
        this.val$this_hideCountDownViewA = limitedGiftCountDownView;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 8 is View.GONE, so the star also stops taking layout space.
        this.val$this_hideCountDownViewA.bigStar1.setVisibility(8);
    }
}
