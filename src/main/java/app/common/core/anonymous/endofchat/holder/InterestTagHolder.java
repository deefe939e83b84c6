/*
 * Recycler holder proxy that shows one end-of-chat label in a single TextView. onViewBinding finds
 * the interest_tag child inside the item root and wraps both in a LinearTextBinding. updateView
 * later receives that binding and writes the item's label into its text view. getLayoutId supplies
 * the layout that is inflated for each item.
 */
package app.common.core.anonymous.endofchat.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.LinearTextBinding;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.endofchat.model.EndOfChatLabelItemData;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

@Metadata
public final class InterestTagHolder extends BaseHolderProxy {
    @Override
    public ViewBinding onViewBinding(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        int tagId = R.id.interest_tag;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, tagId);
        if (textView != null) {
            // The cast requires the item's root view to be a LinearLayout.
            return new LinearTextBinding((LinearLayout) itemView, textView);
        }
        // If the layout has no interest_tag view, this throws with a message that names the
        // missing ID resource.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(tagId)));
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public int getLayoutId() {
        return R.layout.gr;
    }

    @Override
    public void updateView(BaseItemData data, int position, View itemView, ViewBinding viewBinding) {
        // The item must be an EndOfChatLabelItemData, or this cast throws before any null check
        // runs.
        EndOfChatLabelItemData labelData = (EndOfChatLabelItemData) data;
        LinearTextBinding linearTextBinding = (LinearTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(labelData, "data");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // A null binding leaves the view unchanged.
        if (linearTextBinding != null) {
            TextView textView = linearTextBinding.textView;
            textView.setText(labelData.getLabel());
        }
    }
}
