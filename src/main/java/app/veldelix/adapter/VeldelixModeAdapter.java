/*
 * Binds a list of mode items to rows that show each mode's name over its drawable, plus a
 * highlight and tick that follow the item's selected LiveData. The view holder finds its three
 * views once and owns a disposable container for the row's current observation. Each bind empties
 * that container, ties it to the adapter's lifecycle and adds a fresh observer. Taps go through
 * VeldelixModeClickListener, which forwards the bound item's mode to whatever listener the adapter
 * holds at tap time.
 */
package app.veldelix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.veldelix.model.VeldelixModeItem;
import app.apm.util.AppUtils2;
import app.lifecycle.dispose.DisposableContainer;

/**
 * Shows the veldelix modes. Selection state comes from each item's LiveData, not from the
 * adapter, so selecting a mode needs no notifyItemChanged.
 */
public final class VeldelixModeAdapter extends RecyclerView.Adapter<VeldelixModeAdapter.VeldelixModeViewHolder> {
    /**
     * Owner lifecycle that each holder's disposable container is bound to on every bind.
     */
    public final Lifecycle lifecycle;
    /**
     * Read at click time, not at bind time, so it may be set or replaced after rows are bound;
     * while null, taps do nothing.
     */
    public OnModeSelectedListener listener;
    /**
     * Rows are read straight from this list, and replacing it does not by itself notify the
     * RecyclerView.
     */
    public List<VeldelixModeItem> items = new ArrayList<>();

    public interface OnModeSelectedListener {
        void onModeSelected(int mode);
    }

    public VeldelixModeAdapter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class VeldelixModeViewHolder extends RecyclerView.ViewHolder {
        public final DisposableContainer disposables = new DisposableContainer();
        public TextView nameView;
        public View statusBgView;
        public ImageView statusIconView;

        public VeldelixModeViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvVeldelixMode);
            this.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.selectedStatusBg);
            this.statusBgView = findViewById2;
            View findViewById3 = view.findViewById(R.id.selectedStatusIcon);
            this.statusIconView = (ImageView) findViewById3;
        }
    }

    @Override
    public void onBindViewHolder(VeldelixModeViewHolder veldelixModeViewHolder, int position) {
        VeldelixModeItem veldelixModeItem = this.items.get(position);
        veldelixModeViewHolder.nameView.setText(veldelixModeItem.bean.name);
        veldelixModeViewHolder.nameView.setBackgroundResource(veldelixModeItem.bean.modeDrawableResId);
        // Drops the observation left from the row's previous item first; otherwise a recycled
        // holder would keep reacting to the old item's selected state and overwrite this row's
        // highlight.
        veldelixModeViewHolder.disposables.disposeAndReset();
        AppUtils2.bindToLifecycle(veldelixModeViewHolder.disposables, this.lifecycle);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(veldelixModeItem.selected, selected -> {
            // The selected mode shows its highlight background and tick; the others hide them.
            int visibility = Boolean.TRUE.equals(selected) ? View.VISIBLE : View.GONE;
            veldelixModeViewHolder.statusBgView.setVisibility(visibility);
            veldelixModeViewHolder.statusIconView.setVisibility(visibility);
            return Unit.INSTANCE;
        }), veldelixModeViewHolder.disposables);
        // A new listener is made on each bind and captures this item, so a recycled row reports
        // the mode it currently shows.
        veldelixModeViewHolder.itemView.setOnClickListener(new VeldelixModeClickListener(this, veldelixModeItem));
    }

    @Override
    public VeldelixModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a1w, parent, false);
        return new VeldelixModeViewHolder(itemView);
    }
}
