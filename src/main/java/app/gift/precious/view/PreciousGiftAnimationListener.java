/*
 * Reacts only to the end of an animation: it hides the gift view's light view and drops the
 * animation container's background, while start and repeat do nothing.
 */
package app.gift.precious.view;

import android.view.View;
import android.view.animation.Animation;

import com.yy.huanju.component.gift.preciousGift.view.PreciousGiftView;

/**
 * @description 动画监听
 */
public class PreciousGiftAnimationListener implements Animation.AnimationListener {

    public final PreciousGiftView giftView;

    public PreciousGiftAnimationListener(PreciousGiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // INVISIBLE rather than GONE keeps the light view's layout space, so the surrounding views
        // do not shift.
        giftView.lightView.setVisibility(View.INVISIBLE);
        //清除背景图片
        giftView.animContainer.setBackgroundDrawable(null);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
