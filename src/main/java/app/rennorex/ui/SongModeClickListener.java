/*
 * Forwards a song-mode tap to the fragment the holder is attached to, passing the tapped item's
 * info and its list position. If that fragment is not a RennoRexSongModeFragment, or there is
 * none, the tap is ignored.
 */
package app.rennorex.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yy.huanju.rennorex.proto.MusicLibInfoSelectBean;
import com.yy.huanju.rennorex.view.RennoRexSongModeFragment;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

public final class SongModeClickListener implements View.OnClickListener {
    public final RennoRexSongModeHolder holder;
    public final MusicLibInfoSelectBean data;
    public final int position;

    public SongModeClickListener(RennoRexSongModeHolder rennoRexSongModeHolder, MusicLibInfoSelectBean musicLibInfoSelectBean, int i) {
        this.holder = rennoRexSongModeHolder;
        this.data = musicLibInfoSelectBean;
        // The position is fixed at bind time; if the list changes without a rebind, it can stop
        // matching the item.
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RennoRexSongModeFragment fragment;
        BaseHolderProxy baseHolderProxy = this.holder;
        MusicLibInfoSelectBean musicLibInfoSelectBean = this.data;
        int i = this.position;
        Fragment attachFragment = baseHolderProxy.getAttachFragment();
        if (attachFragment instanceof RennoRexSongModeFragment) {
            fragment = (RennoRexSongModeFragment) attachFragment;
        } else {
            fragment = null;
        }
        if (fragment != null) {
            fragment.onSelectSongMode(musicLibInfoSelectBean.getInfo(), i);
        }
    }
}
