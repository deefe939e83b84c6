/*
 * Turns EmptyItem entries into list rows. onCreateViewHolder inflates a ConstraintLayout row with
 * one TextView and wraps it in a RootOnlyTextBinding inside a BindingViewHolder. onBindViewHolder
 * later receives that holder and writes nothing, so the row shows only what the layout itself
 * defines.
 */
package app.quiz.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dora.voice.changer.R;

import app.list.adapter.BindingViewHolder;

import app.ui.binding.RootOnlyTextBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.ItemViewBinder;

@Metadata
public final class EmptyItemDelegate extends ItemViewBinder<EmptyItem, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, EmptyItem obj) {
        // The cast holds because onCreateViewHolder below returns a BindingViewHolder; any other
        // holder type would throw ClassCastException.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        EmptyItem emptyItem = (EmptyItem) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(emptyItem, "item");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the root's layout params be resolved.
        View view = layoutInflater.inflate(R.layout.di, viewGroup, false);
        TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.textView20);
        // The binding cannot be built without textView20, so its absence throws with the resource
        // name at creation time.
        if (textView20 == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView20));
            throw new NullPointerException(message);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        RootOnlyTextBinding inflate = new RootOnlyTextBinding(constraintLayout, textView20);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new BindingViewHolder<>(inflate);
    }
}
