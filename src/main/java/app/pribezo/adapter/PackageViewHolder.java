/*
 * Wraps a TitleBadgeBinding as a RecyclerView row, using the binding's root view as the item view.
 */
package app.pribezo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBadgeBinding;

public final class PackageViewHolder extends RecyclerView.ViewHolder {

    public final TitleBadgeBinding binding;

    public PackageViewHolder(TitleBadgeBinding titleBadgeBinding) {
        super(titleBadgeBinding.root);
        this.binding = titleBadgeBinding;
    }
}
