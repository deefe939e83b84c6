/*
 * Wraps one share-channel card binding, using its root as the item view and keeping the binding so
 * each bind can fill the card.
 */
package app.voicechanger.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class ShareChannelViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding2 binding;

    public ShareChannelViewHolder(CardBinding2 cardBinding2) {
        super(cardBinding2.rootView);
        Intrinsics.checkNotNullParameter(cardBinding2, "binding");
        this.binding = cardBinding2;
    }
}
