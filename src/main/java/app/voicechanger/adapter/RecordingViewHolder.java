/*
 * Holds one recording row for a RecyclerView. It keeps the inflated binding, whose root becomes
 * the item view, the view model that the row's click listeners call into, and a container for the
 * row's disposables.
 */
package app.voicechanger.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecordingItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.voicechanger.viewmodel.MyRecordingViewModel;

import app.lifecycle.dispose.DisposableContainer;

public final class RecordingViewHolder extends RecyclerView.ViewHolder {
    public final RecordingItemBinding binding;
    public final MyRecordingViewModel viewModel;
    public final DisposableContainer observers;

    public RecordingViewHolder(RecordingItemBinding recordingItemBinding, MyRecordingViewModel myRecordingViewModel) {
        super(recordingItemBinding.root);
        Intrinsics.checkNotNullParameter(recordingItemBinding, "binding");
        Intrinsics.checkNotNullParameter(myRecordingViewModel, "viewModel");
        this.binding = recordingItemBinding;
        this.viewModel = myRecordingViewModel;
        // Created empty once per holder and owned by it, so each row keeps its own set of
        // disposables.
        this.observers = new DisposableContainer();
    }
}
