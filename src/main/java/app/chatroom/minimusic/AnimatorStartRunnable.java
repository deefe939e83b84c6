/*
 * When run, reads the player's animatorSet at that moment and starts it, or does nothing if it is
 * null.
 */
package app.chatroom.minimusic;

import android.animation.AnimatorSet;

import com.yy.huanju.component.minimusicPlayer.MiniMusicPlayer;

public final class AnimatorStartRunnable implements Runnable {
    public final MiniMusicPlayer player;

    public AnimatorStartRunnable(MiniMusicPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        AnimatorSet animatorSet = player.animatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
    }
}
