/*
 * Handles taps on a collected voice-package item. If the package status is anything other than 1,
 * it only posts an offline tip through the holder's view model. If the status is 1, it opens the
 * package detail screen on the current top activity and sends a click report that carries the
 * package id. The holder and item are fixed at construction, so each bound item needs its own
 * listener.
 */
package app.ixrilio.ui;

import android.view.View;

import app.apm.util.AppUtils2;
import app.core.AppState;
import ixrilio.data.IxriLioData;

import com.draravik.ixrilio.view.IxriLioDetailActivity;
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport;
import com.yy.huanju.ixrilio.viewmodel.CollectIxriLioViewModel;

import dora.voice.changer.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.arch.mvvm.PublishData;

public final class CollectIxriLioClickListener implements View.OnClickListener {
    public final CollectIxriLioViewHolder holder;
    public final IxriLioData ixriLioItem;

    @Override
    public final void onClick(View view) {
        CollectIxriLioViewHolder holder = this.holder;
        IxriLioData ixriLioItem = this.ixriLioItem;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(ixriLioItem, "$ixriLioData");
        CollectIxriLioViewModel collectIxriLioViewModel = holder.viewModel;
        Objects.requireNonNull(collectIxriLioViewModel);
        Intrinsics.checkNotNullParameter(ixriLioItem, "ixriLioData");
        // Only status 1 counts as available. For example, status 0 or 2 emits the tip string to
        // toastMessage and returns with no navigation and no report.
        if (ixriLioItem.status != 1) {
            PublishData publishData = collectIxriLioViewModel.toastMessage;
            String string2 = AppUtils2.getString2(R.string.cbb);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.voice_package_offline_tips)");
            collectIxriLioViewModel.emitPublish(publishData, string2);
            return;
        }
        IxriLioDetailActivity.Companion.start(AppState.getTopActivity(), ixriLioItem.ixriLioId);
        VoiceChangerStatReport voiceChangerStatReport = VoiceChangerStatReport.ACTION_CLICK_COLLECT_VOICE_PKG_ITEM;
        // Only the package id is filled in, as a decimal string; every other report field is
        // passed as null.
        voiceChangerStatReport.new ReportParams(null, null, null, null, null, null, null, null, null, null, null, null, String.valueOf(ixriLioItem.ixriLioId), null, null, null, null, 126975).report();
    }

    public CollectIxriLioClickListener(CollectIxriLioViewHolder collectIxriLioViewHolder, IxriLioData ixriLioData) {
        this.holder = collectIxriLioViewHolder;
        this.ixriLioItem = ixriLioData;
    }
}
