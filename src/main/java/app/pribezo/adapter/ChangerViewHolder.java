/*
 * Wraps a BarrierBinding as a RecyclerView row, using the binding's root view as the item view and
 * giving the row its own DisposableContainer for subscriptions tied to it.
 */
package app.pribezo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BarrierBinding;

import app.lifecycle.dispose.DisposableContainer;

public final class ChangerViewHolder extends RecyclerView.ViewHolder {

    public final BarrierBinding binding;
    public final DisposableContainer disposables = new DisposableContainer();

    public ChangerViewHolder(BarrierBinding barrierBinding) {
        super(barrierBinding.root);
        this.binding = barrierBinding;
    }
}
