/*
 * Row binder for a multitype RecyclerView list that shows one FeedbackReplyContentData as a label
 * card. onCreateViewHolder inflates a LabelCardBinding and wraps it in a BindingViewHolder.
 * onBindViewHolder reads that binding back, fills in the formatted reply text and picks the text
 * color from the item's isGraying flag.
 */
package chat.message.feedback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LabelCardBinding;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;
import app.list.adapter.BindingViewHolder;

public final class FeedbackReplyBinder extends com.drakeet.multitype.ItemViewBinder {
    @Override // com.drakeet.multitype.ItemViewBinder
    public BindingViewHolder<LabelCardBinding> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        LabelCardBinding inflate = LabelCardBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new BindingViewHolder<>(inflate);
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // The casts run before the null checks, so a holder or item of another type fails with
        // ClassCastException instead.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        FeedbackReplyContentData feedbackReplyContentData = (FeedbackReplyContentData) item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(feedbackReplyContentData, "item");
        LabelCardBinding labelCardBinding = (LabelCardBinding) bindingViewHolder.getBinding();
        labelCardBinding.labelText.setText(AppUtils2.getFormattedString(R.string.aif, feedbackReplyContentData.replyContent));
        // Grayed items take color gm, all others gl.
        labelCardBinding.labelText.setTextColor(AppUtils2.getColor2(feedbackReplyContentData.isGraying ? R.color.gm : R.color.gl));
    }
}
