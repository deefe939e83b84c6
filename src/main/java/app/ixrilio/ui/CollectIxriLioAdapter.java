/*
 * An ItemViewBinder. onCreateViewHolder inflates a PhotoCardBinding and wraps it, together with
 * the shared view model, in a CollectIxriLioViewHolder. onBindViewHolder fills in the cover, name
 * and voice count, dims the card when status is not 1, and subscribes the holder to the item's
 * collected and locked LiveData. Those subscriptions are kept in the holder's DisposableContainer,
 * which is emptied at the start of each bind, and clicks on the card or its icon go to two
 * listeners that carry the holder and the item.
 */
package app.ixrilio.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Metadata;

import com.yy.huanju.ixrilio.view.CollectIxriLioViewHolderIconObserver;
import com.yy.huanju.ixrilio.view.CollectIxriLioViewHolderLockObserver;
import com.yy.huanju.ixrilio.viewmodel.CollectIxriLioViewModel;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.ui.binding.PhotoCardBinding;
import ixrilio.data.IxriLioData;
import kotlin.jvm.internal.Intrinsics;
import com.drakeet.multitype.ItemViewBinder;

/**
 * Adapter for IxriLioData cards built on PhotoCardBinding.
 */
@Metadata
public final class CollectIxriLioAdapter extends ItemViewBinder<IxriLioData, CollectIxriLioViewHolder> {
    /**
     * Every holder this binder creates receives this same view model when it is constructed.
     */
    public final CollectIxriLioViewModel viewModel;

    public CollectIxriLioAdapter(CollectIxriLioViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public void onBindViewHolder(CollectIxriLioViewHolder collectIxriLioViewHolder, IxriLioData ixriLioData) {
        CollectIxriLioViewHolder holder = collectIxriLioViewHolder;
        IxriLioData item = ixriLioData;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(item, "ixriLioData");
        holder.binding.photoView.setImageUrl(item.coverUrl);
        holder.binding.nameText.setText(item.ixriLioName);
        // Puts the voice count into the R.string.cbg format; for example, a voiceNumber of 12
        // yields that resource's text with 12 substituted.
        holder.binding.timeText.setText(AppUtils2.getFormattedString(R.string.cbg, Integer.valueOf(item.voiceNumber)));
        // Only status 1 is shown at full opacity, and any other value halves the alpha of the
        // photo, card and time text. Both branches set all three views, so a recycled holder never
        // keeps the previous item's alpha.
        if (item.status == 1) {
            holder.binding.photoView.setAlpha(1.0f);
            holder.binding.cardLayout.setAlpha(1.0f);
            holder.binding.timeText.setAlpha(1.0f);
        } else {
            holder.binding.photoView.setAlpha(0.5f);
            holder.binding.cardLayout.setAlpha(0.5f);
            holder.binding.timeText.setAlpha(0.5f);
        }
        // This must run before the new subscriptions are added. It disposes whatever the container
        // holds from the item this holder showed before, which would otherwise keep updating the
        // icon and lock views with that item's values.
        holder.lifecycleHelper.disposeAndReset();
        // Each observeDisposable result is stored in the holder's container so that the reset on
        // the next bind can dispose it.
        AppUtils2.addToComposite(AppUtils2.observeDisposable(item.isCollectedLD, new CollectIxriLioViewHolderIconObserver(holder)), holder.lifecycleHelper);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(item.isLockedLD, new CollectIxriLioViewHolderLockObserver(holder)), holder.lifecycleHelper);
        PhotoCardBinding binding = holder.binding;
        // The listeners are replaced on every bind, so they always hold the item currently shown
        // rather than an earlier one.
        binding.root.setOnClickListener(new CollectIxriLioClickListener(holder, item));
        binding.iconView.setOnClickListener(new CollectIxriLioClickListener2(holder, item));
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public CollectIxriLioViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching to the parent; the RecyclerView attaches the item view
        // itself.
        PhotoCardBinding inflate = PhotoCardBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new CollectIxriLioViewHolder(inflate, this.viewModel);
    }
}
