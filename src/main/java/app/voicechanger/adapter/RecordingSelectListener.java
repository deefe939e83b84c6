/*
 * Handles a tap that selects a recording. It marks the bound item as selected in the holder's view
 * model and then posts TRUE to the view model's loadingState, so anything observing that state
 * reacts only after the selection is made.
 */
package app.voicechanger.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.voicechanger.data.RecordingItemData;
import com.yy.huanju.voicechanger.viewmodel.MyRecordingViewModel;

import java.util.Objects;

public final class RecordingSelectListener implements View.OnClickListener {

    public final RecordingViewHolder viewHolder;

    public final RecordingItemData recordingItemData;

    public RecordingSelectListener(RecordingViewHolder recordingViewHolder, RecordingItemData recordingItemData) {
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
        // The view model comes from the holder, and a null one throws NullPointerException here
        // before anything is selected or posted.
        Objects.requireNonNull(myRecordingViewModel);
        Intrinsics.checkNotNullParameter(recordingItemData, "recordingItemData");
        myRecordingViewModel.selectRecordingItem(recordingItemData);
        myRecordingViewModel.postEvent(myRecordingViewModel.loadingState, Boolean.TRUE);
    }
}
