/*
 * Draws EmptyItemData rows. Each holder wraps a ConstraintRowBinding, and binding sets nothing, so
 * the row shows only its inflated layout.
 */
package app.solritix.task.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.list.adapter.BindingViewHolder;

import app.ui.binding.ConstraintRowBinding;

@Metadata
public final class EmptyViewBinder extends com.drakeet.multitype.ItemViewBinder<EmptyItemData, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false leaves attaching the view to the RecyclerView, which adds holder views
        // itself.
        ConstraintRowBinding instance = ConstraintRowBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(instance, "inflate(inflater, parent, false)");
        return new BindingViewHolder<>(instance);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b0Var, EmptyItemData obj) {
        // Only the null checks run here, because an empty row has no data to display.
        Intrinsics.checkNotNullParameter(b0Var, "holder");
        Intrinsics.checkNotNullParameter(obj, "item");
    }
}
