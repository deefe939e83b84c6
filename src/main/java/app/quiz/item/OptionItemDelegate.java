/*
 * Turns OptionItem entries into a row with the option text and two marker images.
 * onCreateViewHolder builds a DualIconBinding from the inflated ConstraintLayout and fails fast if
 * iv_other, iv_self or tv_option is absent. onBindViewHolder writes the label and text, then shows
 * or hides each marker from the item's two selection flags.
 */
package app.quiz.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dora.voice.changer.R;

import app.list.adapter.BindingViewHolder;

import app.ui.binding.DualIconBinding;
import app.AppUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.ItemViewBinder;

@Metadata
public final class OptionItemDelegate extends ItemViewBinder<OptionItem, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, OptionItem obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        OptionItem optionItem = (OptionItem) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(optionItem, "item");
        DualIconBinding dualIconBinding = (DualIconBinding) bindingViewHolder.getBinding();
        // The text is the prefix that AppUtils.getOptionLabel returns for the item's index,
        // followed directly by the option string with no separator added here.
        dualIconBinding.tvOption.setText(AppUtils.getOptionLabel(optionItem.index) + optionItem.option);
        ImageView imageView = dualIconBinding.ivSelf;
        // i starts as 0, the value of View.VISIBLE. It becomes 8, the value of View.GONE, when
        // otherSelected is false, and GONE also frees the marker's space in the layout.
        int i = 0;
        // Both markers are set on every bind, so a recycled row never keeps a marker from the
        // option it showed before.
        imageView.setVisibility(optionItem.selfSelected ? View.VISIBLE : View.GONE);
        ImageView imageView2 = dualIconBinding.ivOther;
        if (!optionItem.otherSelected) {
            i = 8;
        }
        imageView2.setVisibility(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(R.layout.dg, viewGroup, false);
        // Holds the id of the view currently being looked up, for the error message.
        int id = R.id.iv_other;
        // Checks run in the order iv_other, iv_self, tv_option, and id always names the view being
        // checked, so the exception reports the first absent one.
        ImageView ivOther = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_other);
        if (ivOther != null) {
            id = R.id.iv_self;
            ImageView ivSelf = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_self);
            if (ivSelf != null) {
                id = R.id.tv_option;
                TextView tvOption = (TextView) ViewBindings.findChildViewById(view, R.id.tv_option);
                if (tvOption != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    DualIconBinding inflate = new DualIconBinding(constraintLayout, ivOther, ivSelf, tvOption);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
                    return new BindingViewHolder<>(inflate);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
