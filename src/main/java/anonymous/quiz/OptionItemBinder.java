/*
 * Binds OptionItem rows of a quiz list. onCreateViewHolder inflates the row and wraps its icon and
 * label views in an IconLabelBinding, and onBindViewHolder fills them from the item. The label
 * gets the option label derived from item.value followed by the option text, and the item's
 * selected flag drives both the label's selected state and the icon's visibility. Clicks go to a
 * QuizOptionClickListener that receives this binder, and so its viewModel, together with the item.
 */
package anonymous.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.quiz.processing.QuizProcessingViewModel;

import dora.voice.changer.R;

import com.drakeet.multitype.ItemViewBinder;

import app.util.CommonUtils;

import app.AppUtils;

import app.list.adapter.BindingViewHolder;

import app.ui.binding.IconLabelBinding;

@Metadata
public final class OptionItemBinder extends ItemViewBinder<OptionItem, RecyclerView.ViewHolder> {
    /**
     * The only state the binder holds, shared by every row it binds.
     */
    public final QuizProcessingViewModel viewModel;

    public OptionItemBinder(QuizProcessingViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, OptionItem data) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        OptionItem item = (OptionItem) data;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        IconLabelBinding binding = (IconLabelBinding) holder.getBinding();
        CommonUtils.setTextFromBuilder(new StringBuilder().append(AppUtils.getOptionLabel(item.value)), item.text, binding.labelText);
        binding.labelText.setSelected(item.selected);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unselected row hides the icon but keeps
        // its space and the label does not shift when selection changes.
        binding.iconImage.setVisibility(item.selected ? 0 : 4);
        // A new listener is set on each bind, so a recycled row never keeps the click target of
        // the item it showed before.
        binding.root.setOnClickListener(new QuizOptionClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = inflater.inflate(R.layout.db, parent, false);
        // i follows the id being checked, iv then tv, so the exception names whichever view was
        // missing.
        int i = R.id.iv;
        ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.iv);
        if (iconImage != null) {
            i = R.id.tv;
            TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv);
            if (labelText != null) {
                ConstraintLayout root = (ConstraintLayout) itemView;
                IconLabelBinding iconLabelBinding = new IconLabelBinding(root, iconImage, labelText);
                Intrinsics.checkNotNullExpressionValue(iconLabelBinding, "inflate(inflater, parent, false)");
                return new BindingViewHolder(iconLabelBinding);
            }
        }
        String resourceName = itemView.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
}
