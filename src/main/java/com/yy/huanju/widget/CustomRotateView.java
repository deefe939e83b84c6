package com.yy.huanju.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that spins one turn a second, endlessly, between startRotation and stopRotation.
 */
public class CustomRotateView extends AppCompatImageView {
    private ObjectAnimator mAnimator;

    public CustomRotateView(Context context) {
        super(context);
    }

    public CustomRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRotateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startRotation() {
        if (mAnimator == null) {
            mAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
            mAnimator.setDuration(1000L);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void stopRotation() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        setRotation(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRotation();
        super.onDetachedFromWindow();
    }
}
