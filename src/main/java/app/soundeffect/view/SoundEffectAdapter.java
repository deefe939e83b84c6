/*
 * RecyclerView adapter that shows the names of a list of SoundEffectItem and passes taps to an
 * optional OnItemClickListener. Each bind rewires the holder: it disposes the subscriptions in the
 * holder's DisposableContainer, ties that container to the given Lifecycle, and adds new observers
 * on the item's playingState and loadingState.
 */
package app.soundeffect.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.apm.util.AppUtils2;
import app.lifecycle.dispose.DisposableContainer;
import app.soundeffect.model.SoundEffectItem;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.soundeffect.view.SoundEffectRenderColor;
import com.yy.huanju.component.soundeffect.view.SoundEffectRenderToast;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

@kotlin.Metadata
public final class SoundEffectAdapter extends RecyclerView.Adapter {
    public final Lifecycle lifecycle;
    /**
     * Callers replace or change this list directly. The adapter reads it on every count and bind
     * and never calls notify itself.
     */
    public List<SoundEffectItem> items;
    /**
     * May stay null; clicks are then dropped by SoundEffectItemClickListener.
     */
    public SoundEffectAdapter.OnItemClickListener listener;

    @kotlin.Metadata
    public interface OnItemClickListener {

        void onItemClick(SoundEffectItem item);
    }

    @kotlin.Metadata
    public final class SoundEffectViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the subscriptions made for the item the holder shows now.
         */
        public final DisposableContainer disposables = new DisposableContainer();

        public TextView nameText;

        public SoundEffectViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.soundEffectName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.soundEffectName)");
            this.nameText = (TextView)findViewById;
        }
    }


    public SoundEffectAdapter(Lifecycle lifecycle2) {
        super();
        Intrinsics.checkNotNullParameter(lifecycle2, "lifecycle");
        this.lifecycle = lifecycle2;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final SoundEffectViewHolder holder = (SoundEffectViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final SoundEffectItem item = this.items.get(position);
        holder.nameText.setText(item.getSoundEffectName());
        // Disposing first keeps a recycled holder from still reacting to the item it showed
        // before.
        holder.disposables.disposeAndReset();
        AppUtils2.bindToLifecycle(holder.disposables, this.lifecycle);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(item.playingState, new SoundEffectRenderColor(holder)), holder.disposables);
        // The loading observer goes into the same container, so it ends at the next rebind or
        // through the lifecycle binding above.
        AppUtils2.addToComposite(item.loadingState.observeForeverLambda(SoundEffectRenderToast.INSTANCE), holder.disposables);
        // A new listener is made on each bind and captures the current item, so a recycled view
        // reports the item it shows now.
        holder.itemView.setOnClickListener(new SoundEffectItemClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Inflates R.layout.r4 against the parent without attaching it, because RecyclerView
        // attaches item views itself.
        View inflate = CommonUtils.inflateViewChecked(viewGroup, "parent", R.layout.r4, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new SoundEffectViewHolder(inflate);
    }
}
