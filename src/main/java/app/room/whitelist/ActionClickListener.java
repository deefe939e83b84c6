/*
 * Handles a tap on a whitelist row's action view by passing the bound item and its current adapter
 * position to the adapter's item-click callback, if there is one.
 */
package app.room.whitelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final WhiteListBaseAdapter adapter;

    public final WhiteListItem item;

    public final BindingViewHolder holder;

    @Override
    public final void onClick(View view) {
        WhiteListBaseAdapter adapter = this.adapter;
        WhiteListItem item = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The callback is fetched on every click, not at bind time, so if it is null the tap
        // simply does nothing.
        Function2<WhiteListItem, Integer, Unit> function2 = adapter.getItemClickListener();
        if (function2 != null) {
            // Position is read at click time, so it reflects any moves made after binding.
            function2.invoke(item, Integer.valueOf(holder.getAdapterPosition()));
        }
    }

    public ActionClickListener(WhiteListBaseAdapter adapter, WhiteListItem item, BindingViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
