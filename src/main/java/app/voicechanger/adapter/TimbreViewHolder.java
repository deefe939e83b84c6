/*
 * Holds one timbre card: its binding, whose root becomes the item view, and a per-holder container
 * of observer disposables that the adapter clears and refills on each bind.
 */
package app.voicechanger.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCardBinding;

import kotlin.jvm.internal.Intrinsics;

import app.core.DensityUtils;
import app.lifecycle.dispose.DisposableContainer;

public final class TimbreViewHolder extends RecyclerView.ViewHolder {
    /**
     * Converted from 31 dp to pixels once, when the class is first initialised, and shared by all
     * holders.
     */
    public static final int ITEM_HEIGHT = DensityUtils.dpToPx(31);
    public final ItemCardBinding binding;
    public final DisposableContainer observers;
    public final int visibleCount;

    public TimbreViewHolder(ItemCardBinding itemCardBinding) {
        super(itemCardBinding.root);
        Intrinsics.checkNotNullParameter(itemCardBinding, "binding");
        this.binding = itemCardBinding;
        this.observers = new DisposableContainer();
        // Set to 5 for every holder; nothing in this class changes it afterwards.
        this.visibleCount = 5;
    }
}
