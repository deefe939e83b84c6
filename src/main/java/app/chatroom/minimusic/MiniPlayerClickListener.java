/*
 * Click handler that ignores the clicked view and always asks the held player to switch to view
 * mode 2, passing true.
 */
package app.chatroom.minimusic;

import android.view.View;

import com.yy.huanju.component.minimusicPlayer.MiniMusicPlayer;

public final class MiniPlayerClickListener implements View.OnClickListener {
    public final MiniMusicPlayer player;

    public MiniPlayerClickListener(MiniMusicPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View it) {
        player.switchViewMode(2, true);
    }
}
