/*
 * Binds TitleItem rows: onCreateViewHolder inflates the title layout and wraps its single text
 * view in a LabelBinding, and onBindViewHolder writes the numbered title into that view.
 */
package anonymous.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import com.drakeet.multitype.ItemViewBinder;

import app.util.CommonUtils;

import app.list.adapter.BindingViewHolder;

import app.ui.binding.LabelBinding;

@Metadata
public final class TitleItemBinder extends ItemViewBinder<TitleItem, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, TitleItem data) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        TitleItem item = (TitleItem) data;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The zero-based index becomes a one-based prefix: index 0 gives "1. " before the title,
        // and index 4 gives "5. ".
        CommonUtils.setTextFromBuilder(new StringBuilder().append(item.index + 1).append(". "), item.title, ((LabelBinding) holder.getBinding()).labelText);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = inflater.inflate(R.layout.dc, parent, false);
        // Only one child view is required, so no id tracking variable is needed; a missing tv
        // throws NullPointerException naming its resource.
        TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv);
        if (labelText == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.tv);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            throw nullPointerException;
        }
        // The layout's root view must be a ConstraintLayout for the binding, otherwise the cast
        // throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) itemView;
        LabelBinding labelBinding = new LabelBinding(root, labelText);
        Intrinsics.checkNotNullExpressionValue(labelBinding, "inflate(inflater, parent, false)");
        return new BindingViewHolder(labelBinding);
    }
}
