package app.client.core.component.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.yy.huanju.component.minimusicPlayer.MiniMusicPlayer;

/**
 * Listener of the mini player's switch from mode 2 to mode 3: the list area is shown when the
 * transition starts, so its fade-in can be seen.
 */
public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final MiniMusicPlayer player;

    public TransitionAnimatorListener(MiniMusicPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        MiniMusicPlayer.getBinding(player).layoutFour.setVisibility(View.VISIBLE);
    }
}
