/*
 * Animation listener that hides bigStar4 of the given LimitedGiftCountDownView at the end of its
 * animation; the start and repeat callbacks are left empty.
 */
package app.gift.limited.dialog;

import android.view.animation.Animation;

import com.yy.huanju.component.gift.limitedGift.view.LimitedGiftCountDownView;

public class HideCountDownViewIListener implements Animation.AnimationListener {
    public final LimitedGiftCountDownView val$this_hideCountDownViewI;

    public HideCountDownViewIListener(LimitedGiftCountDownView limitedGiftCountDownView) {
        this.val$this_hideCountDownViewI = limitedGiftCountDownView;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 8 is View.GONE, so the star is hidden and removed from layout.
        this.val$this_hideCountDownViewI.bigStar4.setVisibility(8);
    }
}
