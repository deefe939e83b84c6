/*
 * Handles taps on a recommended voice-package item. It asks the holder's view model to open the
 * package detail, then sends a click report with the lock state, the name of the currently
 * selected category tag and the package id.
 */
package app.ixrilio.ui;

import android.view.View;

import ixrilio.data.VoiceCategoryTagData;
import ixrilio.data.IxriLioData;

import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport;
import com.yy.huanju.ixrilio.viewmodel.IxriLioViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendIxriLioClickListener implements View.OnClickListener {
    public final IxriLioViewHolder holder;
    public final IxriLioData ixriLioItem;

    @Override
    public final void onClick(View view) {
        IxriLioViewHolder ixriLioViewHolder = this.holder;
        IxriLioData ixriLioData = this.ixriLioItem;
        Intrinsics.checkNotNullParameter(ixriLioViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(ixriLioData, "$ixriLioData");
        IxriLioViewModel ixriLioViewModel = ixriLioViewHolder.viewModel;
        Objects.requireNonNull(ixriLioViewModel);
        Intrinsics.checkNotNullParameter(ixriLioData, "ixriLioData");
        ixriLioViewModel.openVoiceDetail(ixriLioData.ixriLioId);
        VoiceChangerStatReport voiceChangerStatReport = VoiceChangerStatReport.ACTION_CLICK_RECOMMEND_VOICE_PKG_ITEM;
        // True only when the lock LiveData holds Boolean.TRUE. A null or false value counts as
        // unlocked and is reported as "1"; locked is reported as "0".
        boolean flag = Intrinsics.areEqual(ixriLioData.isLockedLD.getValue(), Boolean.TRUE);
        VoiceCategoryTagData voiceCategoryTagData = ixriLioViewModel.selectedTag;
        // Falls back to an empty name when no tag is selected or the selected tag has no name.
        String tagName = "";
        if (voiceCategoryTagData != null) {
            String voiceTagName = voiceCategoryTagData.voiceTagName;
            if (voiceTagName != null) {
                tagName = voiceTagName;
            }
        }
        // For example, package id 42 is reported as "42".
        String packageId = String.valueOf(ixriLioData.ixriLioId);
        voiceChangerStatReport.new ReportParams(null, null, null, null, flag ? "0" : "1", null, tagName, null, null, null, null, null, packageId, null, null, null, null, 126895).report();
    }

    public RecommendIxriLioClickListener(IxriLioViewHolder ixriLioViewHolder, IxriLioData ixriLioData) {
        this.holder = ixriLioViewHolder;
        this.ixriLioItem = ixriLioData;
    }
}
