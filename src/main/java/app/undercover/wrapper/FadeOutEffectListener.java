/*
 * Removes a temporary effect image from the card's avatar frame once its animation ends.
 * FloatingEffectRunnable attaches this listener to the set that grows and fades the centre image.
 * The start, repeat and cancel callbacks only null-check the animator.
 */
package app.undercover.wrapper;

import android.animation.Animator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.binding.AvatarProfileBinding;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.undercover.view.UndercoverGameInfoCardView;

@kotlin.Metadata
public final class FadeOutEffectListener implements Animator.AnimatorListener {
    public final UndercoverGameInfoCardView cardView;
    public final ImageView effectView;

    public FadeOutEffectListener(UndercoverGameInfoCardView undercoverGameInfoCardView, ImageView imageView) {
        this.cardView = undercoverGameInfoCardView;
        this.effectView = imageView;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // This Kotlin-style check throws at once if the animator is null.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        FrameLayout frameLayout;
        Intrinsics.checkNotNullParameter(animator, "animator");
        // In Android, cancelling an Animator also calls onAnimationEnd, so a cancelled effect is
        // removed here as well. If the binding or the frame is null, the image stays attached.
        AvatarProfileBinding avatarProfileBinding = this.cardView.explainStageBinding;
        if (avatarProfileBinding != null && (frameLayout = avatarProfileBinding.avatarFrame) != null) {
            frameLayout.removeView(this.effectView);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
