/*
 * Renders the add entry of the interaction list as a single-icon row and wires its tap.
 * onCreateViewHolder inflates the layout and binds its one required child, and onBindViewHolder
 * attaches a click listener that holds this binder so it can reach the shared view model.
 */
package interaction.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.BindingViewHolder;
import app.ui.binding.ImageBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.interaction.interactionlist.InteractionViewModel;

import dora.voice.changer.R;

@Metadata
public final class AddItemBinder extends com.drakeet.multitype.ItemViewBinder {
    /**
     * Shared with the click listener, which publishes through it.
     */
    public final InteractionViewModel viewModel;

    public AddItemBinder(InteractionViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object itemData) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        AddItem item = (AddItem) itemData;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((ImageBinding)holder.getBinding()).rootView.setOnClickListener(new AddInteractionClickListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated without a parent and not attached; the RecyclerView attaches the row view
        // itself later.
        View view = inflater.inflate(R.layout.lb, null,false);
        // Holds the id that the exception below reports if the lookup fails.
        int i = R.id.add_icon;
        ImageView addIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.add_icon);
        if (addIcon != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            ImageBinding binding = new ImageBinding(layout, addIcon);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
            return new BindingViewHolder<>(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
