/*
 * Click listener for the more-functions icon of a recommended voice row. It keeps the row's holder
 * and the bound item.
 */
package app.ixrilio.ui;

import android.view.View;

import ixrilio.data.VoiceItemData;

import kotlin.jvm.internal.Intrinsics;

/**
 * 更多功能图标点击监听器
 */
public final class VoiceItemHolderTwoClickListener implements View.OnClickListener {
    public final VoiceItemViewHolder holder;
    public final VoiceItemData voiceItem;

    public VoiceItemHolderTwoClickListener(VoiceItemViewHolder voiceItemViewHolder, VoiceItemData voiceData) {
        this.holder = voiceItemViewHolder;
        this.voiceItem = voiceData;
    }

    @Override
    public final void onClick(View view) {
        VoiceItemViewHolder voiceItemViewHolder = this.holder;
        VoiceItemData voiceItemData = this.voiceItem;
        Intrinsics.checkNotNullParameter(voiceItemViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(voiceItemData, "$voiceItemData");
        // Hands the item to the view model's onMoreFunctionClick; a null holder or item fails the
        // checks above first.
        voiceItemViewHolder.viewModel.onMoreFunctionClick(voiceItemData);
    }
}
