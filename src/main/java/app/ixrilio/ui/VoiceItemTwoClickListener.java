/*
 * Click listener that passes a CollectVoiceViewHolder row's item to the holder's view model
 * through onMoreFunctionClick.
 */
package app.ixrilio.ui;

import android.view.View;

import ixrilio.data.VoiceItemData;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceItemTwoClickListener implements View.OnClickListener {
    public final CollectVoiceViewHolder holder;
    public final VoiceItemData voiceItem;

    @Override
    public final void onClick(View view) {
        CollectVoiceViewHolder holder = this.holder;
        VoiceItemData voiceItem = this.voiceItem;
        // A null holder or item fails here, before any view model call.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(voiceItem, "$voiceItemData");
        holder.viewModel.onMoreFunctionClick(voiceItem);
    }

    public VoiceItemTwoClickListener(CollectVoiceViewHolder collectVoiceViewHolder, VoiceItemData voiceData) {
        this.holder = collectVoiceViewHolder;
        this.voiceItem = voiceData;
    }
}
