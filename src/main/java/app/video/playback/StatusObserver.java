/*
 * Reacts to each posted status of a video view model in two steps. First it holds a wake lock for
 * the special, playing and paused statuses, and releases it for any other status. Then it builds
 * the matching player state and installs it: inited gets ResetState, playing gets PlayingState,
 * paused gets PausedResumeState, play, preparing and buffering get PausingState, stopped gets
 * ProgressResetStatus, and idle gets the shared IdlePlayerState. It finishes with clearState on
 * the view model.
 */
package app.video.playback;

import android.content.Context;
import android.os.PowerManager;
import androidx.lifecycle.Observer;
import app.core.AppState;
import app.util.CommonUtils;
import com.yy.huanju.video.base.VideoPlayVM;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class StatusObserver implements Observer {
    public final VideoPlayVM viewModel;

    public StatusObserver(VideoPlayVM videoPlayVM) {
        this.viewModel = videoPlayVM;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BasePlayerStatus basePlayerStatus;
        VideoPlayVM videoPlayVM = this.viewModel;
        VideoStatus videoStatus = (VideoStatus) obj;
        VideoPlayVM.VideoPlayCompanion videoPlayCompanion = VideoPlayVM.VideoPlayCompanion;
        PausedStatus pausedStatus = PausedStatus.instance;
        PlayingStatus playingStatus = PlayingStatus.instance;
        Intrinsics.checkNotNullParameter(videoPlayVM, "this$0");
        // A null status throws here, before any wake lock or state change happens.
        Intrinsics.checkNotNullExpressionValue(videoStatus, "status");
        Intrinsics.checkNotNullParameter(videoStatus, "<this>");
        boolean isActiveStatus = true;
        // Hold a wake lock while the player is active, release it otherwise
        if (VideoStatusUtils.isSpecialState(videoStatus) || Intrinsics.areEqual(videoStatus, playingStatus) || Intrinsics.areEqual(videoStatus, pausedStatus)) {
            PowerManager.WakeLock wakeLock = videoPlayVM.wakeLock;
            // A lock is acquired only when none is held, so repeated active statuses do not stack
            // locks. If the power service is missing, no lock is taken and the field keeps its old
            // value.
            if (!(wakeLock != null && wakeLock.isHeld())) {
                Context context = AppState.getContext();
                Object systemService = context.getSystemService("power");
                PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
                PowerManager.WakeLock wakeLock2 = powerManager != null ? powerManager.newWakeLock(10, VideoPlayVM.VideoPlayCompanion.getPlayerProcessName()) : null;
                if (wakeLock2 != null) {
                    // Because the lock is not reference-counted, a single release frees it however
                    // many times acquire ran.
                    wakeLock2.setReferenceCounted(false);
                    wakeLock2.acquire();
                    videoPlayVM.wakeLock = wakeLock2;
                }
            }
        } else {
            PowerManager.WakeLock wakeLock3 = videoPlayVM.wakeLock;
            if (wakeLock3 != null) {
                if (wakeLock3.isHeld()) {
                    wakeLock3.release();
                }
                // The field is cleared even when the lock was not held, so the next active status
                // creates a fresh lock.
                videoPlayVM.wakeLock = null;
            }
        }
        if (Intrinsics.areEqual(videoStatus, InitedState.instance)) {
            basePlayerStatus = new ResetState(videoPlayVM);
        } else if (Intrinsics.areEqual(videoStatus, playingStatus)) {
            basePlayerStatus = new PlayingState(videoPlayVM);
        } else if (Intrinsics.areEqual(videoStatus, pausedStatus)) {
            basePlayerStatus = new PausedResumeState(videoPlayVM);
        } else {
            // The flag is reused here to mean play, preparing or buffering; it no longer refers to
            // the wake lock test above.
            if (!Intrinsics.areEqual(videoStatus, PlayStatus.instance) && !Intrinsics.areEqual(videoStatus, PreparingStatus.instance) && !Intrinsics.areEqual(videoStatus, BufferingState.instance)) {
                isActiveStatus = false;
            }
            if (isActiveStatus) {
                basePlayerStatus = new PausingState(videoStatus, videoPlayVM);
            } else if (Intrinsics.areEqual(videoStatus, StoppedStatus.instance)) {
                basePlayerStatus = new ProgressResetStatus(videoPlayVM);
            } else if (Intrinsics.areEqual(videoStatus, IdleState.instance)) {
                basePlayerStatus = IdlePlayerState.instance;
            } else {
                // Any other status throws, with its name in the message. By this point the wake
                // lock step has already run, but the operator and clearState have not.
                throw new IllegalStateException(CommonUtils.newBuilderStr("can not reach this status => ").append(videoStatus.statusName).toString());
            }
        }
        // A delegating state only swaps its delegate; otherwise replace the operator when the status changed
        BasePlayerStatus basePlayerStatus2 = videoPlayVM.operator;
        // When a delegating wrapper such as BrieflyLeaveState is current, the new state becomes
        // its delegate and the wrapper stays the operator.
        if (basePlayerStatus2 instanceof DelegatingState) {
            DelegatingState delegatingState = (DelegatingState) basePlayerStatus2;
            Objects.requireNonNull(delegatingState);
            Intrinsics.checkNotNullParameter(basePlayerStatus, "<set-?>");
            delegatingState.delegate = basePlayerStatus;
        } else if (!Intrinsics.areEqual(basePlayerStatus.status.statusName, basePlayerStatus2.status.statusName)) {
            String oldStatusName = basePlayerStatus2.status.statusName;
            String newStatusName = basePlayerStatus.status.statusName;
            videoPlayVM.operator = basePlayerStatus;
        }
        // clearState runs on every path that does not throw, after the operator has been updated.
        videoPlayVM.clearState();
    }
}
