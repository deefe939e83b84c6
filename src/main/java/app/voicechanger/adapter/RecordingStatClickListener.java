/*
 * Handles a tap on a recording row. It selects the item in the holder's view model and then
 * reports an item-click statistic whose only filled value is the item's voice id as a string.
 * Unlike the play listener, it never touches the media player.
 */
package app.voicechanger.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.voicechanger.data.RecordingItemData;
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport;
import com.yy.huanju.voicechanger.viewmodel.MyRecordingViewModel;

import java.util.Objects;

public final class RecordingStatClickListener implements View.OnClickListener {

    public final RecordingViewHolder viewHolder;

    public final RecordingItemData recordingItemData;

    public RecordingStatClickListener(RecordingViewHolder recordingViewHolder, RecordingItemData recordingItemData) {
        this.viewHolder = recordingViewHolder;
        this.recordingItemData = recordingItemData;
    }

    @Override
    public final void onClick(View view) {
        RecordingViewHolder recordingViewHolder = this.viewHolder;
        RecordingItemData recordingItemData = this.recordingItemData;
        Intrinsics.checkNotNullParameter(recordingViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(recordingItemData, "$recordingItemData");
        MyRecordingViewModel myRecordingViewModel = recordingViewHolder.viewModel;
        // A holder without a view model throws NullPointerException here, so no selection and no
        // report happen.
        Objects.requireNonNull(myRecordingViewModel);
        Intrinsics.checkNotNullParameter(recordingItemData, "recordingItemData");
        // Selection comes first, so if selectRecordingItem throws, the statistic is never sent.
        myRecordingViewModel.selectRecordingItem(recordingItemData);
        // the last argument is the mask of defaulted parameters
        VoiceChangerStatReport.ACTION_CLICK_RECORDING_ITEM.new ReportParams(null, null, null, null, null, null, null, String.valueOf(recordingItemData.getVoiceId()), null, null, null, null, null, null, null, null, null, 130943).report();
    }
}
