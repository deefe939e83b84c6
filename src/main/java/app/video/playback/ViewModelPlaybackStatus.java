/*
 * Base for states that drive a VideoPlayVM: it turns UI callbacks into LiveData emissions and
 * calls on the player proxy. Seeking takes two steps. onSeeking only emits a SeekingProgress
 * preview. onSeekEnd turns the fraction into a position and calls seekTo on the view model's
 * current operator, which records a PendingSeek before asking the player to seek. detach,
 * switchQuality and onBrieflyLeave likewise update LiveData first and then act on the player or
 * operator.
 */
package app.video.playback;

import q.y.a.x5.model.VideoQuality;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.yy.huanju.video.base.BigoPlayerSafeProxy;
import com.yy.huanju.video.base.VideoPlayVM;
import com.yy.huanju.video.base.BrieflyLeaveProvider;

@kotlin.Metadata
public abstract class ViewModelPlaybackStatus extends BasePlayerStatus {
    public final VideoPlayVM viewModel;

    public ViewModelPlaybackStatus(VideoStatus videoStatus, VideoPlayVM videoPlayVM) {
        super(videoStatus);
        Intrinsics.checkNotNullParameter(videoStatus, "videoStatus");
        Intrinsics.checkNotNullParameter(videoPlayVM, "viewModel");
        this.viewModel = videoPlayVM;
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onBrieflyLeave() {
        VideoPlayVM videoPlayVM = this.viewModel;
        Function0<DelegatingState> stateFactory = new BrieflyLeaveProvider(videoPlayVM);
        // An operator that is already a DelegatingState is kept; only otherwise does the factory
        // build a replacement.
        if (!(videoPlayVM.operator instanceof DelegatingState)) {
            videoPlayVM.operator = stateFactory.invoke();
        }
        videoPlayVM.emit(videoPlayVM.pendingLd, Boolean.TRUE);
        // The call goes to the operator as it stands after any swap above, not to this object.
        videoPlayVM.operator.onPlayFinished();
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onSeeking(float f) {
        Long duration = this.viewModel.getDuration();
        long zero = 0;
        // A duration of 0 or less becomes null, so nothing is emitted. Otherwise the fraction
        // scales the duration: 0.25 of 80000 gives position 20000.
        if (!(duration.longValue() > zero)) {
            duration = null;
        }
        if (duration != null) {
            long durationValue = duration.longValue();
            this.viewModel.emit(this.viewModel.eventLd, new SeekingProgress((long) (((float) durationValue) * f), durationValue));
        }
    }

    @Override // app.video.playback.BasePlayerStatus
    public void seekTo(long j) {
        VideoPlayVM videoPlayVM = this.viewModel;
        PendingSeek pendingSeek = videoPlayVM.getSeekStatSaver();
        // The flag and target are stored before the player is asked to seek, so the state 12
        // handler in PlaybackStateRunnable can find them. With a null player, only this record is
        // made.
        pendingSeek.pending = true;
        pendingSeek.useSeekFinalProgressLd.setValue(j);
        BigoPlayerSafeProxy playerProxy = videoPlayVM.player;
        if (playerProxy != null) {
            playerProxy.seek(j);
        }
    }

    @Override // app.video.playback.BasePlayerStatus
    public void showBuffering() {
        this.viewModel.emit(this.viewModel.seekingFlagLd, Boolean.TRUE);
    }

    @Override // app.video.playback.BasePlayerStatus
    public void detach() {
        VideoPlayVM videoPlayVM = this.viewModel;
        videoPlayVM.updateStatus(StoppedStatus.instance);
        // Order is status to Stopped, attaching false, stop the player, and last remove this view
        // model's observer from the active view model LiveData.
        videoPlayVM.emit(videoPlayVM.getAttachingLd(), Boolean.FALSE);
        BigoPlayerSafeProxy playerProxy = videoPlayVM.player;
        if (playerProxy != null) {
            playerProxy.stop();
        }
        String str = "onDetachMediaPlayer => " + videoPlayVM;
        VideoPlayVM.VideoPlayCompanion.getActiveVm().removeObserver(videoPlayVM.getVmObserver());
    }

    @Override // app.video.playback.BasePlayerStatus
    public void onSeekEnd(float f) {
        // The seeking flag is cleared even when the duration is unknown and no seek follows.
        this.viewModel.emit(this.viewModel.seekingFlagLd, Boolean.FALSE);
        Long duration = this.viewModel.getDuration();
        long zero = 0;
        if (!(duration.longValue() > zero)) {
            duration = null;
        }
        if (duration != null) {
            // The call goes through the operator rather than this object, so whichever state is
            // current handles the seek.
            this.viewModel.operator.seekTo((long) (((float) duration.longValue()) * f));
        }
    }

    @Override // app.video.playback.BasePlayerStatus
    public void switchQuality(VideoQuality videoQuality) {
        Intrinsics.checkNotNullParameter(videoQuality, "quality");
        VideoPlayVM videoPlayVM = this.viewModel;
        String level = videoQuality.level;
        VideoQuality current = videoPlayVM.actualQualityLd.getValue();
        // Nothing is emitted or switched when the requested level equals the actual quality's
        // level. A null actual quality counts as different unless the requested level is also
        // null.
        if (!Intrinsics.areEqual(level, current != null ? current.level : null)) {
            videoPlayVM.emit(videoPlayVM.qualityLd, videoQuality);
            videoPlayVM.emit(videoPlayVM.getAutoQualityLd(), videoQuality.isAuto());
            videoPlayVM.emit(videoPlayVM.selectedQualityLd, videoQuality);
            BigoPlayerSafeProxy playerProxy = videoPlayVM.player;
            if (playerProxy != null) {
                String newLevel = videoQuality.level;
                playerProxy.switchQuality(newLevel);
            }
        }
    }
}
