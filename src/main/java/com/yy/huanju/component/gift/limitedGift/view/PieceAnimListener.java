package com.yy.huanju.component.gift.limitedGift.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides one piece of the broken countdown ball once its fly-off animation ends.
 */
public final class PieceAnimListener implements Animation.AnimationListener {
    private final View piece;

    public PieceAnimListener(View piece) {
        this.piece = piece;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        piece.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
