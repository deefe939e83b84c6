/*
 * Wraps a ChatCardBinding as a timbre row, with its root as the item view and a
 * DisposableContainer that TimbreAdapter clears and refills on each bind.
 */
package app.pribezo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatCardBinding;

import app.core.DensityUtils;
import app.lifecycle.dispose.DisposableContainer;

public final class TimbreViewHolder extends RecyclerView.ViewHolder {

    /**
     * 31 dp converted to pixels once, when the class is first loaded.
     */
    public static final int ITEM_SIZE = DensityUtils.dpToPx(31);
    public final ChatCardBinding binding;
    public final DisposableContainer disposables = new DisposableContainer();
    public final long timeout = 5;

    public TimbreViewHolder(ChatCardBinding chatCardBinding) {
        super(chatCardBinding.root);
        this.binding = chatCardBinding;
    }
}
