/*
 * Click listener for a voice row held by a CollectVoiceViewHolder. It sends the row's item to that
 * holder's view model as a voice item click.
 */
package app.ixrilio.ui;

import android.view.View;

import ixrilio.data.VoiceItemData;

import kotlin.jvm.internal.Intrinsics;

/**
 * 声音item点击监听器
 */
public final class VoiceItemOneClickListener implements View.OnClickListener {
    public final CollectVoiceViewHolder holder;
    public final VoiceItemData voiceItem;

    public VoiceItemOneClickListener(CollectVoiceViewHolder collectVoiceViewHolder, VoiceItemData voiceItemData) {
        this.holder = collectVoiceViewHolder;
        this.voiceItem = voiceItemData;
    }

    @Override
    public final void onClick(View view) {
        CollectVoiceViewHolder collectVoiceViewHolder = this.holder;
        VoiceItemData voiceItemData = this.voiceItem;
        // Both captured references are checked for null before the view model is reached.
        Intrinsics.checkNotNullParameter(collectVoiceViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(voiceItemData, "$voiceItemData");
        collectVoiceViewHolder.viewModel.onVoiceItemClick(voiceItemData);
    }
}
