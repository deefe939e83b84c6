/*
 * Binds DefinitionItem rows into a multitype RecyclerView list. Each row inflates a
 * ConstraintTextBinding and shows the item's text in titleText, marked selected from the item's
 * flag. Each row also gets a DefinitionClickListener that reports the row's definition and text to
 * the adapter's listener.
 */
package q.y.a.k3.barrage.definition;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConstraintTextBinding;

import app.list.adapter.BindingViewHolder;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class DefinitionAdapter extends com.drakeet.multitype.ItemViewBinder {
    /**
     * May be null, in which case row clicks do nothing.
     */
    public final DefinitionSelectListener listener;

    public DefinitionAdapter(DefinitionSelectListener listener) {
        this.listener = listener;
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ConstraintTextBinding bindBarrageDefinitionItem = ConstraintTextBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(bindBarrageDefinitionItem, "inflate(inflater, parent, false)");
        return new BindingViewHolder<>(bindBarrageDefinitionItem);
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        DefinitionItem definitionItem = (DefinitionItem) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(definitionItem, "item");
        ConstraintTextBinding constraintTextBinding = (ConstraintTextBinding) holder.getBinding();
        TextView textView = constraintTextBinding.titleText;
        textView.setText(definitionItem.definitionText);
        // The selection is only read from the item here. The click listener does not change
        // isSelected itself, so a new choice shows only after the items are updated and rebound.
        textView.setSelected(definitionItem.isSelected);
        // A new listener is set on each bind, so a recycled row reports the item it was last bound
        // to.
        textView.setOnClickListener(new DefinitionClickListener(this, definitionItem));
    }
}
