/*
 * Click listener that sends a CollectVoiceViewHolder row's item to the holder's view model as a
 * collect click. The holder and item are fixed at construction.
 */
package app.ixrilio.ui;

import android.view.View;

import ixrilio.data.VoiceItemData;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceItemThreeClickListener implements View.OnClickListener {
    public final CollectVoiceViewHolder holder;
    public final VoiceItemData voiceData;

    public VoiceItemThreeClickListener(CollectVoiceViewHolder collectVoiceViewHolder, VoiceItemData voiceData) {
        this.holder = collectVoiceViewHolder;
        this.voiceData = voiceData;
    }

    @Override
    public final void onClick(View view) {
        CollectVoiceViewHolder collectVoiceViewHolder = this.holder;
        VoiceItemData voiceData2 = this.voiceData;
        Intrinsics.checkNotNullParameter(collectVoiceViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(voiceData2, "$voiceItemData");
        // onCollectClick receives the item exactly as captured, after both references pass the
        // null checks.
        collectVoiceViewHolder.viewModel.onCollectClick(voiceData2);
    }
}
