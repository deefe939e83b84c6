package com.yy.huanju.chatroom.view;

import android.view.animation.Interpolator;

/**
 * Flight curve of the limited-gift stars: it speeds up through the first half of the path and
 * slows down into its end.
 */
public final class CombineInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input < 0.5f ? 2f * input * input : 1f - 2f * (1f - input) * (1f - input);
    }
}
