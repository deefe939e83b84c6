/*
 * Animation listener that hides star3 of the given LimitedGiftCountDownView at the end of the
 * animation it is attached to; start and repeat do nothing.
 */
package app.gift.limited.dialog;

import android.view.animation.Animation;

import com.yy.huanju.component.gift.limitedGift.view.LimitedGiftCountDownView;

public class HideCountDownViewEListener implements Animation.AnimationListener {
    public final LimitedGiftCountDownView val$this_hideCountDownViewE;

    public HideCountDownViewEListener(LimitedGiftCountDownView limitedGiftCountDownView) {
        this.val$this_hideCountDownViewE = limitedGiftCountDownView;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 8 is View.GONE, so the star no longer takes layout space.
        this.val$this_hideCountDownViewE.star3.setVisibility(8);
    }
}
