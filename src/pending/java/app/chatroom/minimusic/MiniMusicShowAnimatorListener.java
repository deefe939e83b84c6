/*
 * Makes the mini music player's expanded content visible as soon as the show animation starts,
 * reaching the view through the player's binding. The cancel, end and repeat callbacks only
 * null-check their argument.
 */
package app.chatroom.minimusic;

import android.animation.Animator;
import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.minimusicPlayer.MiniMusicPlayer;

@Metadata
public final class MiniMusicShowAnimatorListener implements Animator.AnimatorListener {

    /**
     * Supplies the binding whose expandContent view is shown. It is fixed at construction and read
     * on every start.
     */
    public final MiniMusicPlayer player;

    public MiniMusicShowAnimatorListener(MiniMusicPlayer player) {
        this.player = player;
    }

    /**
     * 动画一开始就显示展开内容，这样动画过程中内容可见；结束和取消时都不做恢复。
     */
    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        MiniMusicPlayer.getBinding(player).expandContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

}
