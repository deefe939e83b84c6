/*
 * Turns TitleItem entries into a row with a single title text. onCreateViewHolder inflates the
 * row, requires tv_title, and wraps it in a TextConstraintBinding inside a BindingViewHolder.
 * onBindViewHolder writes the numbered title into that TextView.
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

import app.ui.binding.TextConstraintBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.ItemViewBinder;

@Metadata
public final class TitleItemDelegate extends ItemViewBinder<TitleItem, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, TitleItem obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        TitleItem titleItem = (TitleItem) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(titleItem, "item");
        // The cast relies on the holder coming from onCreateViewHolder below, which always stores
        // a TextConstraintBinding.
        TextView textView = ((TextConstraintBinding) bindingViewHolder.getBinding()).tvTitle;
        StringBuilder builder = new StringBuilder();
        // The number shown is index plus one. For example, index 0 with title Colors gives "1.
        // Colors", and index 4 would show "5." before its title.
        builder.append(titleItem.index + 1);
        builder.append(". ");
        builder.append(titleItem.title);
        textView.setText(builder.toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(R.layout.dj, viewGroup, false);
        // A missing tv_title throws NullPointerException naming the resource, so a broken layout
        // fails when the row is created rather than when it is bound.
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
        if (tvTitle == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title));
            throw new NullPointerException(message);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        TextConstraintBinding inflate = new TextConstraintBinding(constraintLayout, tvTitle);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new BindingViewHolder<>(inflate);
    }
}
