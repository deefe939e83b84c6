/*
 * Handles a tap on a picture cell by sending the cell's current adapter position together with the
 * whole current playlist to the view model's songPicturesLiveData, so observers receive both an
 * index and a list in one value.
 */
package q.y.a.playlist.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.interaction.playlist.PlaylistViewModel;

import app.list.adapter.BindingViewHolder;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class PlaylistItemClickListener implements View.OnClickListener {

    public final PlaylistItemBinder binder;
    public final BindingViewHolder holder;

    public PlaylistItemClickListener(PlaylistItemBinder playlistItemBinder, BindingViewHolder bindingViewHolder) {
        this.binder = playlistItemBinder;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PlaylistItemBinder playlistItemBinder = this.binder;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(playlistItemBinder, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        PlaylistViewModel playlistViewModel = playlistItemBinder.viewModel;
        // getAdapterPosition may be NO_POSITION (-1) during a layout pass; such taps are
        // ignored.
        int adapterPosition = viewHolder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // A playlist that has not been set yet is replaced by an empty list, so the pair never
        // carries null.
        List value = playlistViewModel.playlistLiveData.getValue();
        if (value == null) {
            value = EmptyList.INSTANCE;
        }
        // Emitted only for real positions; the position is not checked against the list's size.
        playlistViewModel.emitLiveData(playlistViewModel.songPicturesLiveData, new Pair<>(adapterPosition, value));
    }
}
