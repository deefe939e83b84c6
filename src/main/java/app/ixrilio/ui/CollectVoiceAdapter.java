/*
 * Binds VoiceItemData rows to FeedItemBinding views. onCreateViewHolder inflates a row, sets up
 * its inner horizontal RecyclerView of share channels backed by the same BaseVoiceViewModel, and
 * wraps both in a CollectVoiceViewHolder. onBindViewHolder sets the voice text, clears the
 * holder's earlier subscriptions, and then observes seven LiveData values of the item (selected,
 * playing, collected, locked, audition tips, voice status and share channels), each through its
 * own observer that updates the holder's views. Three click listeners, on the row, its left icon
 * and its icon image, carry the holder and the current item.
 */
package app.ixrilio.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;

import com.yy.huanju.ixrilio.view.CollectVoiceColorObserver;
import com.yy.huanju.ixrilio.view.CollectVoiceSoundWaveObserver;
import com.yy.huanju.ixrilio.view.CollectVoiceCollectionIconObserver;
import com.yy.huanju.ixrilio.view.CollectVoiceCollectionIconVisibilityObserver;
import com.yy.huanju.ixrilio.view.CollectVoiceListenTipsObserver;
import com.yy.huanju.ixrilio.view.CollectVoiceAlphaObserver;
import com.yy.huanju.ixrilio.view.CollectVoiceShareObserver;
import com.yy.huanju.ixrilio.viewmodel.BaseVoiceViewModel;
import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration;

import app.apm.util.AppUtils2;
import app.ui.binding.FeedItemBinding;
import app.voicechanger.adapter.ShareChannelAdapter;
import q.y.a.voicechanger.ui.ReportableViewModel;
import ixrilio.data.VoiceItemData;
import kotlin.jvm.internal.Intrinsics;
import com.drakeet.multitype.ItemViewBinder;

@Metadata
public final class CollectVoiceAdapter extends ItemViewBinder<VoiceItemData, CollectVoiceViewHolder> {
    /**
     * A single decoration instance is shared by every inner share-channel list. It passes
     * DEFAULT_PADDING as the second LinearSpaceItemDecoration argument and zero for the other
     * three.
     */
    public final LinearSpaceItemDecoration itemDecoration;
    public final BaseVoiceViewModel viewModel;

    public CollectVoiceAdapter(BaseVoiceViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        ReportableViewModel companion = ReportableViewModel.Companion;
        int padding = ReportableViewModel.DEFAULT_PADDING;
        this.itemDecoration = new LinearSpaceItemDecoration(0, padding, 0, 0);
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public void onBindViewHolder(CollectVoiceViewHolder collectVoiceViewHolder, VoiceItemData voiceItemData) {
        CollectVoiceViewHolder holder = collectVoiceViewHolder;
        VoiceItemData item = voiceItemData;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(item, "voiceItemData");
        holder.binding.marqueeText.setText(item.voiceContent);
        // This must come before the new observations so that a recycled holder stops reacting to
        // the LiveData of its previous item. Without it, two items would drive the same views.
        holder.lifecycleHelper.disposeAndReset();
        // Each subscription's disposable is added to lifecycleHelper, which is what the reset
        // above empties on the next bind.
        AppUtils2.addToComposite(AppUtils2.observeDisposable(item.isSelectedLD, new CollectVoiceColorObserver(holder)), holder.lifecycleHelper);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(item.isPlayingLD, new CollectVoiceSoundWaveObserver(holder)), holder.lifecycleHelper);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(item.isCollectedLD, new CollectVoiceCollectionIconObserver(holder)), holder.lifecycleHelper);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(item.isLockedLD, new CollectVoiceCollectionIconVisibilityObserver(holder)), holder.lifecycleHelper);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(item.isShowEnableAuditionTipsLD, new CollectVoiceListenTipsObserver(holder)), holder.lifecycleHelper);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(item.voiceStatusLD, new CollectVoiceAlphaObserver(holder)), holder.lifecycleHelper);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(item.isShowShareChannelLD, new CollectVoiceShareObserver(holder)), holder.lifecycleHelper);
        FeedItemBinding binding = holder.binding;
        // The listeners are set again on every bind so they capture this item rather than the one
        // the holder showed before.
        binding.root.setOnClickListener(new VoiceItemOneClickListener(holder, item));
        binding.leftIcon.setOnClickListener(new VoiceItemTwoClickListener(holder, item));
        binding.iconImage.setOnClickListener(new VoiceItemThreeClickListener(holder, item));
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public CollectVoiceViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        FeedItemBinding inflate = FeedItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        FeedItemBinding feedItemBinding = inflate;
        RecyclerView recyclerView = feedItemBinding.recyclerView;
        // The share-channel adapter is created once per holder, not on each bind, and uses the
        // outer view model.
        recyclerView.setAdapter(new ShareChannelAdapter(this.viewModel));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, which lays the channels out in a single
        // row.
        linearLayoutManager.setOrientation(0);
        recyclerView.setLayoutManager(linearLayoutManager);
        LinearSpaceItemDecoration linearSpaceItemDecoration = this.itemDecoration;
        // Removing the decoration before adding it stops the shared instance from being attached
        // twice to one list, which would apply its padding twice. On a freshly inflated list the
        // removal simply does nothing.
        recyclerView.removeItemDecoration(linearSpaceItemDecoration);
        recyclerView.addItemDecoration(linearSpaceItemDecoration);
        return new CollectVoiceViewHolder(feedItemBinding, this.viewModel);
    }
}
