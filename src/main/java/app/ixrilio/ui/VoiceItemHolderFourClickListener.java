/*
 * Click listener for the collection icon of a recommended voice row. It is created at each bind
 * with that row's holder and item.
 */
package app.ixrilio.ui;

import android.view.View;

import ixrilio.data.VoiceItemData;

import kotlin.jvm.internal.Intrinsics;

/**
 * 收藏图标点击监听器
 */
public final class VoiceItemHolderFourClickListener implements View.OnClickListener {
    public final VoiceItemViewHolder holder;
    public final VoiceItemData voiceItemData;

    public VoiceItemHolderFourClickListener(VoiceItemViewHolder voiceItemViewHolder, VoiceItemData voiceItemData) {
        this.holder = voiceItemViewHolder;
        this.voiceItemData = voiceItemData;
    }

    @Override
    public final void onClick(View view) {
        VoiceItemViewHolder voiceItemViewHolder = this.holder;
        VoiceItemData voiceItemData = this.voiceItemData;
        Intrinsics.checkNotNullParameter(voiceItemViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(voiceItemData, "$voiceItemData");
        // Forwards the item to the holder's view model as a collect click; a null holder or item
        // fails first.
        voiceItemViewHolder.viewModel.onCollectClick(voiceItemData);
    }
}
