/*
 * Wraps an ItemMyRecordBinding as a RecyclerView row, with its root as the item view and a per-row
 * DisposableContainer for subscriptions.
 */
package app.pribezo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemMyRecordBinding;

import app.core.DensityUtils;
import app.lifecycle.dispose.DisposableContainer;

public final class SpeedViewHolder extends RecyclerView.ViewHolder {

    /**
     * 25 dp converted to pixels once, when the class is first loaded.
     */
    public static final int ITEM_SIZE = DensityUtils.dpToPx(25);
    public final ItemMyRecordBinding binding;
    public final DisposableContainer disposables = new DisposableContainer();
    public final long timeout = 5;

    public SpeedViewHolder(ItemMyRecordBinding itemMyRecordBinding) {
        super(itemMyRecordBinding.root);
        this.binding = itemMyRecordBinding;
    }
}
