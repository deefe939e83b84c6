/*
 * Click listener for a whole recommended voice row. It holds the row's holder and the item that
 * was bound when it was created.
 */
package app.ixrilio.ui;

import android.view.View;

import ixrilio.data.VoiceItemData;

import kotlin.jvm.internal.Intrinsics;

/**
 * 声音item点击监听器
 */
public final class VoiceItemHolderOneClickListener implements View.OnClickListener {
    public final VoiceItemViewHolder holder;
    public final VoiceItemData voiceItem;

    public VoiceItemHolderOneClickListener(VoiceItemViewHolder voiceItemViewHolder, VoiceItemData voiceItem) {
        this.holder = voiceItemViewHolder;
        this.voiceItem = voiceItem;
    }

    @Override
    public final void onClick(View v) {
        VoiceItemViewHolder voiceItemViewHolder = this.holder;
        VoiceItemData voiceItemData = this.voiceItem;
        Intrinsics.checkNotNullParameter(voiceItemViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(voiceItemData, "$voiceItemData");
        // The item goes to the view model's onVoiceItemClick. A new listener is set at each bind,
        // so this is the item from the latest bind.
        voiceItemViewHolder.viewModel.onVoiceItemClick(voiceItemData);
    }
}
