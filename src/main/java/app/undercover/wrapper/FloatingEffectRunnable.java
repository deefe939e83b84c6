/*
 * Plays one burst of decorative effects around the avatar in the card's explain stage. A particle
 * image, picked at random from four drawables, is placed at a random angle near the avatar and
 * moved outward with scaling, rotation and a late fade. A second image is centred in the frame and
 * grows to twice its size while fading out. Both images are added to the binding's avatar frame,
 * and each set's listener removes its image when the set ends. The two sets are stored in the
 * card's cardAnimator and stageAnimator, replacing the references from any earlier run.
 */
package app.undercover.wrapper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.binding.AvatarProfileBinding;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.undercover.view.UndercoverGameInfoCardView;

import dora.voice.changer.R;

public final class FloatingEffectRunnable implements Runnable {
    public final UndercoverGameInfoCardView cardView;

    public FloatingEffectRunnable(UndercoverGameInfoCardView undercoverGameInfoCardView) {
        this.cardView = undercoverGameInfoCardView;
    }

    @Override
    public final void run() {
        UndercoverGameInfoCardView undercoverGameInfoCardView = this.cardView;
        int i = UndercoverGameInfoCardView.ICON_SIZE_DP35;
        Intrinsics.checkNotNullParameter(undercoverGameInfoCardView, "this$0");
        AvatarProfileBinding avatarProfileBinding = undercoverGameInfoCardView.explainStageBinding;
        ImageView avatar;
        int top;
        // Without a binding or avatar, top and left fall back to 0, so the burst is placed
        // relative to the frame's origin.
        if (avatarProfileBinding != null && (avatar = avatarProfileBinding.avatar) != null) {
            top = avatar.getTop();
        } else {
            top = 0;
        }
        AvatarProfileBinding avatarProfileBinding2 = undercoverGameInfoCardView.explainStageBinding;
        ImageView avatar2;
        int left;
        if (avatarProfileBinding2 != null && (avatar2 = avatarProfileBinding2.avatar) != null) {
            left = avatar2.getLeft();
        } else {
            left = 0;
        }
        int iconSize = UndercoverGameInfoCardView.ICON_SIZE_DP35;
        // A random angle; the particle moves along it from distance ICON_SIZE_DP35 out to ICON_RADIUS.
        double random = Math.random() * 360;
        // Worked example: with left 100 and iconSize 35, centerX is 135. At angle 0 the cosine is
        // 1, so startX is 135 + 35 = 170. At angle 90 the cosine is 0 and the sine is 1, so startX
        // stays 135 and startY becomes centerY + 35.
        double centerX = left + iconSize;
        double size = iconSize;
        double startX = Math.cos(Math.toRadians(random)) * size + centerX;
        double centerY = top + iconSize;
        double startY = Math.sin(Math.toRadians(random)) * size + centerY;
        double radius = UndercoverGameInfoCardView.ICON_RADIUS;
        // The end point lies on the same ray at ICON_RADIUS. The animated translation is therefore
        // (ICON_RADIUS - ICON_SIZE_DP35) along that angle in both axes.
        double endX = Math.cos(Math.toRadians(random)) * radius + centerX;
        double endY = Math.sin(Math.toRadians(random)) * radius + centerY;
        Context context = undercoverGameInfoCardView.getContext();
        ImageView imageView;
        // With a null context, no particle view is created, and the whole particle part below is
        // skipped.
        if (context != null) {
            imageView = new ImageView(context);
        } else {
            imageView = null;
        }
        if (imageView != null) {
            // Math.random() is below 1, so index is 0 to 3, each about equally likely. Index 0
            // keeps the bhc default, and 1, 2 and 3 pick bij, bim and bin.
            int index = (int) (Math.random() * 4);
            int resId = R.drawable.bhc;
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            resId = R.drawable.bin;
                        }
                    } else {
                        resId = R.drawable.bim;
                    }
                } else {
                    resId = R.drawable.bij;
                }
            }
            imageView.setImageResource(resId);
        }
        if (imageView != null) {
            // -2 is WRAP_CONTENT for both width and height.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            // The fixed offsets are subtracted from the computed start point to give the image's
            // start and top margins inside the frame.
            layoutParams.setMarginStart((int) startX - UndercoverGameInfoCardView.FLOATING_ANIM_OFFSET_X);
            layoutParams.topMargin = (int) startY - UndercoverGameInfoCardView.FLOATING_ANIM_OFFSET_Y;
            AvatarProfileBinding avatarProfileBinding3 = undercoverGameInfoCardView.explainStageBinding;
            if (avatarProfileBinding3 != null) {
                FrameLayout avatarFrame = avatarProfileBinding3.avatarFrame;
                if (avatarFrame != null) {
                    avatarFrame.addView(imageView, layoutParams);
                }
            }
            // Motion, scale and rotation all last 1500 ms, so they start and end together.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, "translationX", 0.0f, (float) (endX - startX));
            ofFloat.setDuration(1500L);
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView, "translationY", 0.0f, (float) (endY - startY));
            ofFloat2.setDuration(1500L);
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(imageView, "scaleX", 0.8f, 1.0f);
            ofFloat3.setDuration(1500L);
            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(imageView, "scaleY", 0.8f, 1.0f);
            ofFloat4.setDuration(1500L);
            ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(imageView, "rotation", 0.0f, 40.0f);
            ofFloat5.setDuration(1500L);
            // This alpha animator holds full opacity for 1000 ms. The fade that follows takes 500
            // ms, so the particle disappears exactly as its 1500 ms motion ends.
            ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(imageView, "Alpha", 1.0f, 1.0f);
            ofFloat6.setDuration(1000L);
            ObjectAnimator ofFloat7 = ObjectAnimator.ofFloat(imageView, "Alpha", 1.0f, 0.0f);
            ofFloat7.setDuration(500L);
            AnimatorSet animatorSet = new AnimatorSet();
            // Every animator played with ofFloat starts at the same time. Only the final fade is
            // chained after the hold, through after(ofFloat6).
            animatorSet.play(ofFloat);
            animatorSet.play(ofFloat2).with(ofFloat);
            animatorSet.play(ofFloat3).with(ofFloat);
            animatorSet.play(ofFloat4).with(ofFloat);
            animatorSet.play(ofFloat5).with(ofFloat);
            animatorSet.play(ofFloat6).with(ofFloat);
            animatorSet.play(ofFloat7).after(ofFloat6);
            // When the set ends, ScaleEffectListener removes the particle from the avatar frame.
            animatorSet.addListener(new ScaleEffectListener(undercoverGameInfoCardView, imageView));
            animatorSet.start();
            // The card keeps only the latest particle set in this field; each run overwrites the
            // reference.
            undercoverGameInfoCardView.cardAnimator = animatorSet;
        }
        Context context2 = undercoverGameInfoCardView.getContext();
        ImageView imageView2;
        if (context2 != null) {
            imageView2 = new ImageView(context2);
        } else {
            imageView2 = null;
        }
        if (imageView2 != null) {
            imageView2.setImageResource(R.drawable.ny);
        }
        if (imageView2 != null) {
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
            // 17 is Gravity.CENTER, which centres the image in the avatar frame.
            layoutParams2.gravity = 17;
            AvatarProfileBinding avatarProfileBinding4 = undercoverGameInfoCardView.explainStageBinding;
            if (avatarProfileBinding4 != null) {
                FrameLayout avatarFrame2 = avatarProfileBinding4.avatarFrame;
                if (avatarFrame2 != null) {
                    avatarFrame2.addView(imageView2, layoutParams2);
                }
            }
            ObjectAnimator ofFloat8 = ObjectAnimator.ofFloat(imageView2, "scaleX", 1.0f, 2.0f);
            ofFloat8.setDuration(1500L);
            ObjectAnimator ofFloat9 = ObjectAnimator.ofFloat(imageView2, "scaleY", 1.0f, 2.0f);
            ofFloat9.setDuration(1500L);
            // All three animators run together for 1500 ms, so the image reaches double size
            // exactly as it becomes fully transparent.
            ObjectAnimator ofFloat10 = ObjectAnimator.ofFloat(imageView2, "Alpha", 1.0f, 0.0f);
            ofFloat10.setDuration(1500L);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.play(ofFloat10);
            animatorSet2.play(ofFloat8).with(ofFloat10);
            animatorSet2.play(ofFloat9).with(ofFloat10);
            // When the set ends, FadeOutEffectListener removes the centre image from the frame.
            animatorSet2.addListener(new FadeOutEffectListener(undercoverGameInfoCardView, imageView2));
            animatorSet2.start();
            undercoverGameInfoCardView.stageAnimator = animatorSet2;
        }
    }
}
