/*
 * Binds JaldeVikConfigBean items into rows of a multitype RecyclerView list. onCreateViewHolder
 * inflates the row layout and wraps its three child views in an IconDividerBinding held by a
 * LiveDataBindingViewHolder. onBindViewHolder fills that binding from one bean and attaches a
 * JaldeVikConfigClickListener that carries this adapter, so taps reach the shared view model. Each
 * bean's isSelected flag drives how selection is shown.
 */
package app.jaldevik.config.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.config.select.JaldeVikConfigViewModel;
import com.yy.huanju.widget.recyclerview.LiveDataBindingViewHolder;

import dora.voice.changer.R;

import com.drakeet.multitype.ItemViewBinder;

import app.ui.binding.IconDividerBinding;

@Metadata
public final class JaldeVikConfigAdapter extends ItemViewBinder<JaldeVikConfigBean, RecyclerView.ViewHolder> {
    /**
     * Read by JaldeVikConfigClickListener on each tap; the adapter's own methods never use it.
     */
    public final JaldeVikConfigViewModel viewModel;

    public JaldeVikConfigAdapter(JaldeVikConfigViewModel jaldeVikConfigViewModel) {
        Intrinsics.checkNotNullParameter(jaldeVikConfigViewModel, "viewModel");
        this.viewModel = jaldeVikConfigViewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with no parent and attach set to false, so the row view is not added to the
        // RecyclerView here and gets no layout params from it at this point.
        View view = layoutInflater.inflate(R.layout.zq, null, false);
        // id tracks the view currently being looked up, so when a lookup fails the exception names
        // the first missing view; for example, a missing config_title puts that resource's name in
        // the message.
        int id = R.id.config_logo;
        ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.config_logo);
        if (iconImage != null) {
            id = R.id.config_selected_frame;
            View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.config_selected_frame);
            if (dividerView != null) {
                id = R.id.config_title;
                TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.config_title);
                if (labelText != null) {
                    // The layout's root view must itself be a ConstraintLayout, or this cast
                    // throws.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    IconDividerBinding inflate = new IconDividerBinding(layout, iconImage, dividerView, labelText);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                    return new LiveDataBindingViewHolder<>(inflate);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, JaldeVikConfigBean item) {
        LiveDataBindingViewHolder liveDataBindingViewHolder = (LiveDataBindingViewHolder) viewHolder;
        JaldeVikConfigBean jaldeVikConfigBean = item;
        Intrinsics.checkNotNullParameter(liveDataBindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(jaldeVikConfigBean, "item");
        // The cast holds only for holders created by onCreateViewHolder above.
        IconDividerBinding binding = (IconDividerBinding) liveDataBindingViewHolder.getBinding();
        // Runs before the new listener and content are set, because the same holder is reused for
        // different items.
        liveDataBindingViewHolder.clearObserver();
        // A new listener on every bind ties the tap to this item rather than to whatever the
        // holder showed before.
        binding.iconImage.setOnClickListener(new JaldeVikConfigClickListener(this, jaldeVikConfigBean));
        binding.iconImage.setImageResource(jaldeVikConfigBean.config.getIconRes());
        binding.labelText.setText(jaldeVikConfigBean.config.getText());
        View view = binding.dividerView;
        Intrinsics.checkNotNullExpressionValue(view, "configSelectedFrame");
        // GONE rather than INVISIBLE, so an unselected row lays out as if the frame were absent.
        view.setVisibility(jaldeVikConfigBean.isSelected ? View.VISIBLE : View.GONE);
        // The label's selected state follows the same flag as the frame, so any selected-state
        // styling on the label stays in step.
        binding.labelText.setSelected(jaldeVikConfigBean.isSelected);
    }
}
