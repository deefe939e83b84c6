/*
 * Long-press handler for a music row that passes the row's view holder to the adapter's selection
 * listener.
 */
package app.music.sort;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MusicItemLongClickListener implements View.OnLongClickListener {
    public final MusicListAdapter adapter;
    public final MusicListAdapter.MusicItemViewHolder holder;

    public MusicItemLongClickListener(MusicListAdapter musicListAdapter, MusicListAdapter.MusicItemViewHolder musicItemViewHolder) {
        this.adapter = musicListAdapter;
        this.holder = musicItemViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MusicListAdapter musicListAdapter = this.adapter;
        MusicListAdapter.MusicItemViewHolder musicItemViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(musicListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(musicItemViewHolder, "$holder");
        // The listener is read on each press, so a listener set after binding still takes effect.
        MusicListAdapter.OnMusicSelectedListener onMusicSelectedListener = musicListAdapter.listener;
        if (onMusicSelectedListener != null) {
            onMusicSelectedListener.onItemSelected(musicItemViewHolder);
            return true;
        }
        // Returns true even without a listener, so the long press counts as handled and no click
        // fires on release.
        return true;
    }
}
