/*
 * Renders one selectable song-mode tile. It loads the item's image URL, shows the item's selected
 * state and routes taps through a SongModeClickListener that carries the item and its position.
 * onViewBinding builds the binding that updateView later receives.
 */
package app.rennorex.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.rennorex.proto.MusicLibInfoSelectBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.RelativeImageBinding;

public final class RennoRexSongModeHolder extends BaseHolderProxy {
    @Override
    public int getLayoutId() {
        return R.layout.item_rob_sing_song_mode;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, View view, ViewBinding viewBinding) {
        // Items must be MusicLibInfoSelectBean; any other BaseItemData type fails this cast.
        MusicLibInfoSelectBean musicLibInfoSelectBean = (MusicLibInfoSelectBean) baseItemData;
        RelativeImageBinding relativeImageBinding = (RelativeImageBinding) viewBinding;
        // A null binding skips the whole update and leaves the view as it was.
        if (relativeImageBinding != null) {
            HelloImageView helloImageView = relativeImageBinding.image;
            helloImageView.setImageUrl(musicLibInfoSelectBean.getInfo().getUrl());
            // container is the same RelativeLayout as rootLayout, so the selected state is set on
            // the tile's root.
            relativeImageBinding.container.setSelected(musicLibInfoSelectBean.isSelected());
            relativeImageBinding.rootLayout.setOnClickListener(new SongModeClickListener(this, musicLibInfoSelectBean, i));
        }
    }

    @Override
    public ViewBinding onViewBinding(View view) {
        int i = R.id.ivSongModeItem;
        HelloImageView helloImageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivSongModeItem);
        if (helloImageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // The root is passed twice, as root and as container, which is why selecting the
            // container selects the whole tile.
            return new RelativeImageBinding(relativeLayout, helloImageView, relativeLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
