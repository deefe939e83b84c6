/*
 * Plays a one-shot follow animation on a button made of two stacked images: the first scales up
 * while the second fades in and turns upright, then the whole button fades out and becomes GONE.
 * animating blocks overlapping runs, and animationCancelled lets a cancelled fade leave the button
 * visible. resetAnimation restores the resting state after any run or cancel, and
 * hideShuffingLights clears only the second image.
 */
package com.yy.huanju.livevideo.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.misc.AppUtils;
import app.ui.binding.FrameTwoImagesBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

@Metadata
public final class FollowOwnerButton extends ConstraintLayout {
    public FrameTwoImagesBinding binding;
    public boolean animating;
    public boolean animationCancelled;

    public FollowOwnerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowOwnerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching, then added by hand as the only child.
        View view = LayoutInflater.from(context).inflate(R.layout.a3c, this, false);
        addView(view);
        // id tracks the lookup in progress, so the exception names whichever view is missing.
        int id = R.id.iv_bg_follow;
        ImageView bgFollow = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg_follow);
        if (bgFollow != null) {
            id = R.id.iv_op_follow;
            ImageView opFollow = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_op_follow);
            if (opFollow != null) {
                FrameTwoImagesBinding inflate = new FrameTwoImagesBinding((FrameLayout) view, bgFollow, opFollow);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
                binding = inflate;
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void playAnimation() {
        // A run in progress is not restarted, and a hidden button is not animated.
        if (animating) {
            return;
        }
        boolean isVisible = binding.rootLayout.getVisibility() == View.VISIBLE;
        if (!isVisible) {
            return;
        }
        // Start state: the first image at scale 0, the second upside down (-180°) and transparent,
        // each given its drawable before the run.
        binding.firstImage.setScaleX(0f);
        binding.firstImage.setScaleY(0f);
        binding.firstImage.setImageResource(R.drawable.a2l);
        binding.secondImage.setRotation(-180f);
        binding.secondImage.setAlpha(0f);
        binding.secondImage.setImageResource(R.drawable.ayz);
        // animationCancelled is reset so a cancel from an earlier run does not keep this run
        // visible.
        animating = true;
        animationCancelled = false;
        AppUtils.animateScale(binding.firstImage, 1f, 1f, 700, null);
        ViewPropertyAnimator animate = binding.secondImage.animate();
        ViewPropertyAnimator viewPropertyAnimator = null;
        ViewPropertyAnimator alpha;
        // The second image fades in and turns upright over 700 ms, alongside the first image's 700
        // ms scale.
        if (animate != null && (alpha = animate.alpha(1f)) != null) {
            viewPropertyAnimator = alpha.rotation(0f);
        }
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.setDuration(700L);
        }
        // The root fades out over 500 ms after a 700 ms delay, so the button is gone about 1200 ms
        // after the start.
        binding.rootLayout.animate().alpha(0f).setDuration(500L).setStartDelay(700L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel fires this before onAnimationEnd, so the end handler sees the flag.
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Listeners are removed from the finished animator, and animating is cleared
                // either way; the button is hidden only if the fade ran to completion.
                if (animation != null) {
                    animation.removeAllListeners();
                }
                animating = false;
                if (!animationCancelled) {
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Hides the overlay image over the button (the light the follow animation fades in).
     */
    public final void hideShuffingLights() {
        // The fade is cancelled before alpha is zeroed so a running fade-in cannot raise it again.
        binding.secondImage.animate().cancel();
        binding.secondImage.setAlpha(0f);
    }

    /**
     * Back to the not-followed look: stops a running animation and shows the button again.
     */
    public final void resetAnimation() {
        // Cancelling the root fade triggers onAnimationCancel, so its end handler leaves
        // visibility alone and the values set below stay.
        binding.rootLayout.animate().cancel();
        binding.firstImage.animate().cancel();
        binding.secondImage.animate().cancel();
        animating = false;
        binding.firstImage.setScaleX(1f);
        binding.firstImage.setScaleY(1f);
        binding.secondImage.setAlpha(0f);
        binding.rootLayout.setAlpha(1f);
        binding.rootLayout.setVisibility(View.VISIBLE);
    }
}
