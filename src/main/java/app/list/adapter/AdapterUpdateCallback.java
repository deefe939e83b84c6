/*
 * Forwards list diff updates to a RecyclerView adapter as item range notifications. When
 * detectMoves is set, a change covering the whole list falls back to notifyDataSetChanged: an
 * insert or change whose count equals the adapter's item count, or a removal after which the
 * adapter is empty.
 */
package app.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class AdapterUpdateCallback implements ListUpdateCallback {

    public final RecyclerView.Adapter<?> adapter;
    public final boolean detectMoves;

    public AdapterUpdateCallback(RecyclerView.Adapter<?> adapter, boolean detectMoves) {
        Intrinsics.checkParameterIsNotNull(adapter, "mAdapter");
        this.adapter = adapter;
        this.detectMoves = detectMoves;
    }

    @Override
    public void onInserted(int position, int count) {
        // Example: the adapter reports 5 items and 5 are inserted at position 0, so a full refresh
        // is sent instead of an insert range.
        if (detectMoves && count == adapter.getItemCount()) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(position, count);
        }

    }

    @Override
    public void onRemoved(int position, int count) {
        if (detectMoves && adapter.getItemCount() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeRemoved(position, count);
        }

    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        if (detectMoves && count == adapter.getItemCount()) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeChanged(position, count, payload);
        }

    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }
}
