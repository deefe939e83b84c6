/*
 * Holder proxy for the header row of R.layout.op: binding locates the topRule text view, and each
 * update makes that text open the help page through the shared HelpPageClickListener.
 */
package highlight.moment.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.ui.binding.LinearTextBinding2;
import kotlin.Metadata;
import androidx.viewbinding.ViewBinding;

@Metadata
public final class HighlightHeaderHolderProxy extends BaseHolderProxy {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void updateView(BaseItemData data,
            int position,
            View itemView,
            ViewBinding binding) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // A null binding skips the wiring, and the header then has no click action; otherwise the
        // binding must be the LinearTextBinding2 made by onViewBinding, or the cast throws.
        if (binding != null) {
            LinearTextBinding2 headerBinding = (LinearTextBinding2) binding;
            TextView topRule = headerBinding.topRule;

            if (topRule != null) {
                // Setting the same singleton on every bind has the same effect each time, so
                // rebinding a recycled header needs no cleanup.
                topRule.setOnClickListener(HelpPageClickListener.INSTANCE);
            }
        }

    }

    @Override
    public ViewBinding onViewBinding(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // If topRule is absent, binding fails at once with the resource name in the message; the
        // root must also be a LinearLayout.
        TextView topRule = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.topRule);
        if (topRule == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.topRule);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            LinearTextBinding2 headerBinding = new LinearTextBinding2((LinearLayout) itemView, topRule);
            Intrinsics.checkNotNullExpressionValue(headerBinding, "bind(itemView)");
            return headerBinding;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.op;
    }

}
