/*
 * On click, shows or hides the music center fragment inside the current chat room fragment. It
 * reads the presenter's context and isMusicCenterShow flag to decide which.
 */
package app.chatroom.minimusic;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.minimusicPlayer.MiniMusicPlayer;
import com.yy.huanju.component.minimusicPlayer.presenter.CRMiniMusicPresenter;
import com.yy.huanju.musiccenter.MusicCenterFragment;

public final class MusicCenterClickListener implements View.OnClickListener {
    public final MiniMusicPlayer player;

    public MusicCenterClickListener(MiniMusicPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View it) {
        MiniMusicPresenterContract contract = player.presenter;
        if (contract != null) {
            // Requires the presenter to be a CRMiniMusicPresenter, because its context and
            // isMusicCenterShow fields are read.
            CRMiniMusicPresenter presenter = (CRMiniMusicPresenter) contract;
            Context context = presenter.context;
            // Only a ChatRoomActivity context supplies the current room fragment. With any other
            // context, a null presenter or no current fragment, the click does nothing.
            if (context instanceof ChatRoomActivity) {
                Fragment curChatRoomFragment = ((ChatRoomActivity) context).getCurChatRoomFragment();
                if (curChatRoomFragment != null) {
                    // true hides the fragment and false shows it, both through the room fragment's
                    // child FragmentManager.
                    if (presenter.isMusicCenterShow) {
                        MusicCenterFragment.hide(curChatRoomFragment.getChildFragmentManager());
                    } else {
                        MusicCenterFragment.show(curChatRoomFragment.getChildFragmentManager());
                    }
                }
            }
        }
    }
}
