/*
 * An image view that always shows one fixed heart drawable, set in the three-argument constructor,
 * and exposes public slots for an animator set and an animation callback that outside code fills
 * in. Its clearAnimation also cancels any stored animator set.
 */
package com.yy.huanju.jaldevik.template.love.anim;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.jaldevik.love.anim.LoveEffectAnimationCallback;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

public final class BezierLoveView extends AppCompatImageView {
    public static final int DEFAULT_STYLE_ATTR = 0;
    public LoveEffectAnimationCallback animationListener;
    public AnimatorSet animatorSet;

    @Override // android.view.View
    public void clearAnimation() {
        super.clearAnimation();
        // The field is read once into a local, so the null check and the cancel act on the same
        // reference. If no set was ever assigned, only the view's own clear runs.
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public final LoveEffectAnimationCallback getAnimationListener() {
        return this.animationListener;
    }

    public final void setAnimationListener(LoveEffectAnimationCallback loveEffectAnimationCallback) {
        this.animationListener = loveEffectAnimationCallback;
    }

    public BezierLoveView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BezierLoveView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setImageDrawable(AppUtils2.getDrawable(R.drawable.aub));
    }
}
