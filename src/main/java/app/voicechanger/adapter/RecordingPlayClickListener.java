/*
 * Handles a tap on a recording's play control. It reports a click statistic, marks the recording
 * as selected in the holder's view model, and then either stops playback or restarts the shared
 * media player on this recording. The listener keeps the view holder and the item it was bound
 * with, and reaches the view model through the holder. Whether the tap means stop or play is
 * decided by comparing voice ids with the view model's playingItem, so that field must match what
 * the player is actually playing.
 */
package app.voicechanger.adapter;

import android.view.View;

import app.media.player.PlayStrategy;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.voicechanger.data.RecordingItemData;
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport;
import com.yy.huanju.voicechanger.utils.VoiceChangerUtilsKt;
import com.yy.huanju.voicechanger.viewmodel.MyRecordingViewModel;

import java.util.Objects;

public final class RecordingPlayClickListener implements View.OnClickListener {

    public final RecordingViewHolder viewHolder;

    public final RecordingItemData recordingItemData;

    public RecordingPlayClickListener(RecordingViewHolder recordingViewHolder, RecordingItemData recordingItemData) {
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
        Objects.requireNonNull(myRecordingViewModel);
        Intrinsics.checkNotNullParameter(recordingItemData, "recordingItemData");
        VoiceChangerStatReport voiceChangerStatReport = VoiceChangerStatReport.ACTION_CLICK_RECORDING_VOICE_BOX;
        String voiceId = String.valueOf(recordingItemData.getVoiceId());
        String timbreId = String.valueOf(recordingItemData.getTimbreId());
        // The statistic describes the state before the tap. It is "0" when the item's playing flag
        // is TRUE and "1" otherwise, which includes a flag with no value yet.
        String playAction = Intrinsics.areEqual(recordingItemData.isPlayingLD().getValue(), Boolean.TRUE) ? "0" : "1";
        // the last argument is the mask of defaulted parameters
        voiceChangerStatReport.new ReportParams(null, null, timbreId, null, null, null, null, voiceId, null, null, null, null, null, null, playAction, null, null, 114555).report();
        // Selection happens before the playing check, so the item becomes selected whether the tap
        // stops it or starts it.
        myRecordingViewModel.selectRecordingItem(recordingItemData);
        RecordingItemData recordingItemData2 = myRecordingViewModel.playingItem;
        boolean z = false;
        // Items are matched by voice id rather than by object identity, so a rebuilt item with the
        // same id still counts as the one playing.
        if (recordingItemData2 != null && recordingItemData.getVoiceId() == recordingItemData2.getVoiceId()) {
            z = true;
        }
        // clicking the item that is already playing stops it
        if (z) {
            PlayStrategy player = VoiceChangerUtilsKt.getMediaPlayer();
            if (player != null) {
                player.stop();
                return;
            }
            return;
        }
        // Stops whatever is playing before starting the new source, so only one recording sounds
        // through the shared player; a null player skips both the stop and the play.
        PlayStrategy player2 = VoiceChangerUtilsKt.getMediaPlayer();
        if (player2 != null) {
            player2.stop();
        }
        // z is reused here and is still false on this path, because the matching case has already
        // returned; it turns true only for a non-empty recording URL.
        String recordingAudioUrl = recordingItemData.getRecordingAudioUrl();
        if (recordingAudioUrl != null && recordingAudioUrl.length() > 0) {
            z = true;
        }
        // Prefers the recording URL; for example, a recording URL that is null or "" falls back to
        // the original audio URL.
        String recordingAudioUrl2 = z ? recordingItemData.getRecordingAudioUrl() : recordingItemData.getOriginalAudioUrl();
        PlayStrategy player3 = VoiceChangerUtilsKt.getMediaPlayer();
        if (player3 != null) {
            // Playback events go to the view model's playerCallback.
            player3.play(recordingAudioUrl2, 3, myRecordingViewModel.playerCallback);
        }
    }
}
