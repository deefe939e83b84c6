/*
 * Holds one card's inflated PhotoCardBinding, the view model shared by the adapter, and a
 * DisposableContainer that the adapter empties and refills with that card's LiveData subscriptions
 * on each bind.
 */
package app.ixrilio.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;

import com.yy.huanju.ixrilio.viewmodel.CollectIxriLioViewModel;

import app.lifecycle.dispose.DisposableContainer;
import app.ui.binding.PhotoCardBinding;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CollectIxriLioViewHolder extends RecyclerView.ViewHolder {
    public final PhotoCardBinding binding;
    /**
     * Each holder creates one container and reuses it across binds; only its contents change as
     * the holder moves from item to item.
     */
    public final DisposableContainer lifecycleHelper = new DisposableContainer();
    public final CollectIxriLioViewModel viewModel;

    public CollectIxriLioViewHolder(PhotoCardBinding photoCardBinding, CollectIxriLioViewModel viewModel) {
        super(photoCardBinding.root);
        Intrinsics.checkNotNullParameter(photoCardBinding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.binding = photoCardBinding;
        this.viewModel = viewModel;
    }
}
