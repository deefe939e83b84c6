/*
 * Renders PlaylistItem entries as square image cells in a grid. onCreateViewHolder inflates the
 * cell layout, wires its binding by hand and fixes the cell size once per holder. onBindViewHolder
 * then only loads the item's image and attaches a click listener that reports the tapped position
 * to the PlaylistViewModel.
 */
package q.y.a.playlist.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.interaction.playlist.PlaylistViewModel;

import dora.voice.changer.R;

import app.ui.binding.ConstraintAvatarBinding;
import app.logging.ScreenUtils;

import app.core.DensityUtils;
import app.list.adapter.BindingViewHolder;

@Metadata
public final class PlaylistItemBinder extends com.drakeet.multitype.ItemViewBinder {

    public final PlaylistViewModel viewModel;

    public PlaylistItemBinder(PlaylistViewModel playlistViewModel) {
        Intrinsics.checkNotNullParameter(playlistViewModel, "viewModel");
        this.viewModel = playlistViewModel;
    }

    /**
     * The binder extends the raw ItemViewBinder, so both arguments arrive untyped and are cast;
     * binding any other item type throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        PlaylistItem playlistItem = (PlaylistItem) item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(playlistItem, "item");
        ConstraintAvatarBinding constraintAvatarBinding = (ConstraintAvatarBinding) bindingViewHolder.getBinding();
        constraintAvatarBinding.imageView.setImageUrl(playlistItem.imgUrl);
        // A new listener per bind keeps the holder rather than a position, so the position is read
        // at tap time and stays right after items move.
        constraintAvatarBinding.rootLayout.setOnClickListener(new PlaylistItemClickListener(this, bindingViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.a1f, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        HelloImageView helloImageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_playlist_item);
        if (helloImageView != null) {
            ConstraintAvatarBinding constraintAvatarBinding = new ConstraintAvatarBinding(constraintLayout, constraintLayout, helloImageView);
            BindingViewHolder bindingViewHolder = new BindingViewHolder(constraintAvatarBinding);
            ViewGroup.LayoutParams layoutParams = bindingViewHolder.itemView.getLayoutParams();
            ScreenUtils.init();
            // square items, three per row
            int gridWidth = (ScreenUtils.screenWidth - (DensityUtils.dpToPx(10) * 2)) - (DensityUtils.dpToPx(8) * 2);
            // Screen width minus twice 10 dp and twice 8 dp, split in three with integer division.
            // If dpToPx(10) is 30 and dpToPx(8) is 24 on a 1080 px screen, 1080 - 60 - 48 = 972
            // and each side is 324 px.
            layoutParams.height = gridWidth / 3;
            layoutParams.width = gridWidth / 3;
            bindingViewHolder.itemView.setLayoutParams(layoutParams);
            return bindingViewHolder;
        }
        // Reached only when the inflated layout has no iv_playlist_item child; the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_playlist_item)));
    }
}
