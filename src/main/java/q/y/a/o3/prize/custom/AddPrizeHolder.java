/*
 * Renders the single add-prize entry in the custom prize list. onViewBinding requires a prizeName
 * text view and wraps the row in a binding. updateView shows no item data and only attaches a
 * click listener that reaches the host fragment's add dialog.
 */
package q.y.a.o3.prize.custom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.dorviNia.setting.prize.custom.CustomAddBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.ui.binding.ConstraintTextBinding;

import androidx.viewbinding.ViewBinding;

@Metadata
public final class AddPrizeHolder extends BaseHolderProxy {
    @Override
    public int getLayoutId() {
        return R.layout.nq;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int position, View view, ViewBinding viewBinding) {
        ConstraintTextBinding constraintTextBinding = (ConstraintTextBinding) viewBinding;
        // The item must be a CustomAddBean; only the cast and null check use it.
        Intrinsics.checkNotNullParameter((CustomAddBean) baseItemData, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        // A null binding or a null root leaves the row without a click listener.
        if (constraintTextBinding != null) {
            ViewGroup viewGroup = constraintTextBinding.rootView;
            if (viewGroup != null) {
                // A fresh listener is set on each bind and replaces any listener from the row's
                // earlier use.
                viewGroup.setOnClickListener(new AddPrizeClickListener(this));
            }
        }
    }

    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.prizeName);
        if (textView != null) {
            return new ConstraintTextBinding((ConstraintLayout) view, textView);
        }
        // Only prizeName is looked up, so it is the only id this error can name.
        String resourceName = view.getResources().getResourceName(R.id.prizeName);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
