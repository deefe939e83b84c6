/*
 * Holds one voice-package list row: the inflated cover binding, whose root becomes the item view;
 * the view model that row actions go to; and a per-row disposable container.
 */
package app.ixrilio.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.dispose.DisposableContainer;
import app.ui.binding.CoverItemBinding;

import com.yy.huanju.ixrilio.viewmodel.IxriLioViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 声能包列表item ViewHolder
 */
@Metadata
public final class IxriLioViewHolder extends RecyclerView.ViewHolder {
    public final CoverItemBinding binding;
    public final IxriLioViewModel viewModel;
    /**
     * A new container is created for each holder, so disposables added to it belong to this row
     * alone.
     */
    public final DisposableContainer stateHolder;

    public IxriLioViewHolder(CoverItemBinding coverItemBinding, IxriLioViewModel ixriLioViewModel) {
        super(coverItemBinding.root);
        Intrinsics.checkNotNullParameter(coverItemBinding, "binding");
        Intrinsics.checkNotNullParameter(ixriLioViewModel, "viewModel");
        this.binding = coverItemBinding;
        this.viewModel = ixriLioViewModel;
        this.stateHolder = new DisposableContainer();
    }
}
