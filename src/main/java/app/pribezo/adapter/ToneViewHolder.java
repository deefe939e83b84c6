/*
 * Wraps a ThreeTextImageBinding as a RecyclerView row, using the binding's root view as the item
 * view and giving the row its own DisposableContainer for subscriptions.
 */
package app.pribezo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ThreeTextImageBinding;

import app.lifecycle.dispose.DisposableContainer;

public final class ToneViewHolder extends RecyclerView.ViewHolder {

    public final ThreeTextImageBinding binding;
    public final DisposableContainer disposables = new DisposableContainer();

    public ToneViewHolder(ThreeTextImageBinding threeTextImageBinding) {
        super(threeTextImageBinding.root);
        this.binding = threeTextImageBinding;
    }
}
