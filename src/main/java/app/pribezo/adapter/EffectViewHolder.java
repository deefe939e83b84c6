/*
 * Wraps a MarqueeBinding as a RecyclerView row, using the binding's root view as the item view and
 * giving the row its own DisposableContainer for subscriptions tied to it.
 */
package app.pribezo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MarqueeBinding;

import app.lifecycle.dispose.DisposableContainer;

public final class EffectViewHolder extends RecyclerView.ViewHolder {

    public final MarqueeBinding binding;
    public final DisposableContainer disposables = new DisposableContainer();

    public EffectViewHolder(MarqueeBinding marqueeBinding) {
        super(marqueeBinding.root);
        this.binding = marqueeBinding;
    }
}
