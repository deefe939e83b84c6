/*
 * Holder proxy for the list's bottom row: it declares layout R.layout.on, binds that layout by
 * finding its impressions text view, and leaves the row untouched on each update.
 */
package highlight.moment.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.ui.binding.LinearRootBinding;
import kotlin.Metadata;
import androidx.viewbinding.ViewBinding;

@Metadata
public final class HighlightBottomHolderProxy extends BaseHolderProxy {
    /**
     * Nothing is bound per item, so the row shows only what its layout provides; data and position
     * are used for nothing beyond the null checks.
     */
    @Override
    public void updateView(BaseItemData data,
            int position,
            View itemView,
            ViewBinding binding) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    @Override
    public ViewBinding onViewBinding(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The text view is required: if the layout lacks it, binding fails at once with the
        // resource name in the message. The root must also be a LinearLayout or the cast throws.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.numberOfImpressions);
        if (textView == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.numberOfImpressions);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            LinearRootBinding rootBinding = new LinearRootBinding((LinearLayout) itemView, textView);
            Intrinsics.checkNotNullExpressionValue(rootBinding, "bind(itemView)");
            return rootBinding;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.on;
    }
}
