/*
 * Binds one row of a more-action list. onViewBinding wraps the row view in an
 * ItemMoreActionBinding, and updateView fills it from a CommonMoreActionItemData and installs a
 * MoreActionClickListener. The holder passes itself to that listener, which later reads the
 * holder's attached fragment to reach the dialog.
 */
package app.moreaction.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.dialog.moreaction.CommonMoreActionItemData;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import app.databinding.ItemMoreActionBinding;

@Metadata
public final class MoreActionHolder extends BaseHolderProxy {
    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // i tracks which required child is being looked up, so the exception below names the first
        // one found missing.
        int i = R.id.leftIv;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.leftIv);
        if (imageView != null) {
            i = R.id.titleTv;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleTv);
            if (textView != null) {
                // The cast requires the row's root view to be a ConstraintLayout.
                ItemMoreActionBinding binding = new ItemMoreActionBinding((ConstraintLayout) view, imageView, textView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                return binding;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // Reached when either the icon view or the title view is absent; the row cannot be bound
        // without both.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void updateView(BaseItemData itemData, int i, View view, ViewBinding viewBinding) {
        CommonMoreActionItemData commonMoreActionItemData2 = (CommonMoreActionItemData) itemData;
        ItemMoreActionBinding binding = (ItemMoreActionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(commonMoreActionItemData2, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        // With no binding nothing is updated, and no click listener is installed either.
        if (binding != null) {
            // An icon resource id of 0 counts as no icon. The icon view then gets visibility 8
            // (View.GONE's value) instead of 0 (View.VISIBLE's value), and no background is set.
            if (commonMoreActionItemData2.getMoreActionModel().getLeftIconResId() != 0) {
                AppUtils2.setVisibility(binding.leftIv, 0);
                binding.leftIv.setBackgroundResource(commonMoreActionItemData2.getMoreActionModel().getLeftIconResId());
            } else {
                AppUtils2.setVisibility(binding.leftIv, 8);
            }
            binding.titleTv.setText(commonMoreActionItemData2.getMoreActionModel().getTitle());
            binding.rootView.setOnClickListener(new MoreActionClickListener(this, commonMoreActionItemData2));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pa;
    }
}
