/*
 * Removes a floating particle image from the card's avatar frame once its animation ends.
 * FloatingEffectRunnable attaches this listener to the particle set. The other callbacks only
 * null-check the animator.
 */
package app.undercover.wrapper;

import android.animation.Animator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.binding.AvatarProfileBinding;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.undercover.view.UndercoverGameInfoCardView;

@kotlin.Metadata
public final class ScaleEffectListener implements Animator.AnimatorListener {
    public final UndercoverGameInfoCardView cardView;
    public final ImageView effectView;

    public ScaleEffectListener(UndercoverGameInfoCardView undercoverGameInfoCardView, ImageView imageView) {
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
        // In Android, cancelling an Animator also calls onAnimationEnd, so a cancelled particle is
        // removed too. If the binding or the frame is null, the image stays attached.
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
