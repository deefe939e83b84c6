/*
 * Draws GapScoreItemData rows into a TextPairBinding. The content line always shows the gap score
 * through a formatted string resource. The title depends on weekTop: exactly "1" selects a fixed
 * string, and any other value formats the item's score instead.
 */
package app.solritix.task.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.list.adapter.BindingViewHolder;

import app.ui.binding.TextPairBinding;

@Metadata
public final class GapScoreViewBinder extends com.drakeet.multitype.ItemViewBinder<GapScoreItemData, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        TextPairBinding instance = TextPairBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(instance, "inflate(inflater, parent, false)");
        return new BindingViewHolder<>(instance);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b0Var, GapScoreItemData obj) {
        Intrinsics.checkNotNullParameter(b0Var, "holder");
        Intrinsics.checkNotNullParameter(obj, "item");
        GapScoreItemData gapScoreItemData = (GapScoreItemData) obj;
        // The cast relies on onCreateViewHolder having built a BindingViewHolder around a
        // TextPairBinding.
        TextPairBinding textPairBinding = (TextPairBinding) ((BindingViewHolder) b0Var).getBinding();
        // The content does not depend on weekTop: a gapScore of 50 is formatted into the bwx
        // string in either case.
        textPairBinding.contentText.setText(AppUtils2.getFormattedString(R.string.bwx, Integer.valueOf(gapScoreItemData.gapScore)));
        // Only the exact string "1" counts; "01", an empty string or any other value falls to the
        // score branch.
        if (Intrinsics.areEqual(gapScoreItemData.weekTop, "1")) {
            textPairBinding.titleText.setText(AppUtils2.getString2(R.string.bwz));
        } else {
            textPairBinding.titleText.setText(AppUtils2.getFormattedString(R.string.bwy, Integer.valueOf(gapScoreItemData.score)));
        }
    }
}
