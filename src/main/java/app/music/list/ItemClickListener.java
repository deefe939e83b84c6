/*
 * Holds the adapter and the row position fixed at bind time and, on click, passes the view, the
 * position and the item to the adapter's listener. The listener is read at click time, and nothing
 * is called when it is null or when getItem returns null for an out-of-range position.
 */
package app.music.list;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final MusicListAdapter adapter;
    public final int position;

    public ItemClickListener(MusicListAdapter musicListAdapter, int i) {
        this.adapter = musicListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MusicListAdapter musicListAdapter = this.adapter;
        int i = this.position;
        if (musicListAdapter.listener != null) {
            MusicListItem musicItem = (MusicListItem) musicListAdapter.getItem(i);
            if (musicItem != null) {
                musicListAdapter.listener.onSelectChanged(view, i, musicItem);
            }
        }
    }
}
