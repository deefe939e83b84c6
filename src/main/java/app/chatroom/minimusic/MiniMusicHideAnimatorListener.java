/*
 * On the end of the player's animation, hides one layout, shows another and refreshes the
 * rotation. Every other callback only checks its argument for null.
 */
package app.chatroom.minimusic;

import android.animation.Animator;
import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.minimusicPlayer.MiniMusicPlayer;

@Metadata
public final class MiniMusicHideAnimatorListener implements Animator.AnimatorListener {

    public final MiniMusicPlayer player;

    public MiniMusicHideAnimatorListener(MiniMusicPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // layoutThree is hidden and layoutTwo shown before updateRotation runs, so the rotation is
        // refreshed with layoutTwo already visible. Android also calls onAnimationEnd after a
        // cancel, so cancelled runs swap the layouts too.
        MiniMusicPlayer.getBinding(player).layoutThree.setVisibility(View.GONE);
        MiniMusicPlayer.getBinding(player).layoutTwo.setVisibility(View.VISIBLE);
        player.updateRotation();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
