/*
 * Holder proxy for the empty-state row of R.layout.oo, which needs no per-item binding.
 */
package highlight.moment.holder;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.ui.binding.LinearLayoutBinding;
import kotlin.Metadata;
import androidx.viewbinding.ViewBinding;

@Metadata
public final class HighlightEmptyHolderProxy extends BaseHolderProxy {
    /**
     * No content depends on the data; only the null checks run.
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
        // No child lookup is done, so binding cannot fail on a missing view; the root is passed as
        // both root and content, and it must be a LinearLayout or the cast throws.
        LinearLayout layout = (LinearLayout) itemView;
        return new LinearLayoutBinding(layout, layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oo;
    }
}
