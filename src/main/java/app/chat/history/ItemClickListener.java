/*
 * Deletes the row at the stored position at once through the holder's outer adapter, with no
 * confirmation dialog, unlike the long-press path.
 */
package app.chat.history;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final HistoryListAdapter.ItemViewHolder holder;
    public final int position;

    public ItemClickListener(HistoryListAdapter.ItemViewHolder itemViewHolder, int position) {
        this.holder = itemViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.this$0.deleteItem(this.position);
    }
}
