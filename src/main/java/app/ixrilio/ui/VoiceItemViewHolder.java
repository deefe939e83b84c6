/*
 * Holds one voice row: the binding whose root is the item view, the view model its click listeners
 * call, and a container for the row's LiveData subscriptions.
 */
package app.ixrilio.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.dispose.DisposableContainer;
import app.ui.binding.VoiceItemBinding;

import com.yy.huanju.ixrilio.viewmodel.BaseVoiceViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 声音item ViewHolder
 */
@Metadata
public final class VoiceItemViewHolder extends RecyclerView.ViewHolder {
    public final VoiceItemBinding binding;
    public final BaseVoiceViewModel viewModel;
    /**
     * RecommendVoiceAdapter disposes and resets this container at each bind before adding the new
     * item's observers, so the holder never keeps subscriptions from more than one item.
     */
    public final DisposableContainer stateHolder;

    public VoiceItemViewHolder(VoiceItemBinding voiceItemBinding, BaseVoiceViewModel baseVoiceViewModel) {
        super(voiceItemBinding.root);
        Intrinsics.checkNotNullParameter(voiceItemBinding, "binding");
        Intrinsics.checkNotNullParameter(baseVoiceViewModel, "viewModel");
        this.binding = voiceItemBinding;
        this.viewModel = baseVoiceViewModel;
        this.stateHolder = new DisposableContainer();
    }
}
