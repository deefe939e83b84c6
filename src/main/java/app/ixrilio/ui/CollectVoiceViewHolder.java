/*
 * Holds one feed row's FeedItemBinding, the BaseVoiceViewModel passed down by the adapter, and a
 * DisposableContainer of LiveData subscriptions that the adapter empties and refills on every
 * bind.
 */
package app.ixrilio.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;

import com.yy.huanju.ixrilio.viewmodel.BaseVoiceViewModel;

import app.lifecycle.dispose.DisposableContainer;
import app.ui.binding.FeedItemBinding;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CollectVoiceViewHolder extends RecyclerView.ViewHolder {
    public final FeedItemBinding binding;
    /**
     * The container lives as long as the holder; only the subscriptions inside it are swapped as
     * the holder is rebound to different items.
     */
    public final DisposableContainer lifecycleHelper = new DisposableContainer();
    public final BaseVoiceViewModel viewModel;

    public CollectVoiceViewHolder(FeedItemBinding feedItemBinding, BaseVoiceViewModel viewModel) {
        super(feedItemBinding.root);
        Intrinsics.checkNotNullParameter(feedItemBinding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.binding = feedItemBinding;
        this.viewModel = viewModel;
    }
}
