/*
 * Click listener set on the lock icon of a recommended voice row. It holds that row's holder and
 * the bound item.
 */
package app.ixrilio.ui;

import android.view.View;

import ixrilio.data.VoiceItemData;

import kotlin.jvm.internal.Intrinsics;

/**
 * 锁定图标点击监听器
 */
public final class VoiceItemHolderThreeClickListener implements View.OnClickListener {
    public final VoiceItemViewHolder holder;
    public final VoiceItemData voiceItem;

    public VoiceItemHolderThreeClickListener(VoiceItemViewHolder voiceItemViewHolder, VoiceItemData voiceItem) {
        this.holder = voiceItemViewHolder;
        this.voiceItem = voiceItem;
    }

    @Override
    public final void onClick(View v) {
        VoiceItemViewHolder voiceItemViewHolder = this.holder;
        VoiceItemData voiceData2 = this.voiceItem;
        Intrinsics.checkNotNullParameter(voiceItemViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(voiceData2, "$voiceItemData");
        // Passes the item to the view model's onCollectClick once both holder and item have passed
        // the null checks.
        voiceItemViewHolder.viewModel.onCollectClick(voiceData2);
    }
}
