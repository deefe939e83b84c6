/*
 * Abstract base for the player's state objects. Each instance wraps a VideoStatus, and subclasses
 * override only the callbacks that matter in their state, so a caller can invoke any callback on
 * the current state without checking its type. The base bodies change no state.
 */
package app.video.playback;

import q.y.a.x5.model.VideoQuality;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public abstract class BasePlayerStatus {
    /**
     * Status this object stands for; it is fixed at construction and rejected if null.
     */
    public final VideoStatus status;

    public BasePlayerStatus(VideoStatus videoStatus) {
        Intrinsics.checkNotNullParameter(videoStatus, "status");
        this.status = videoStatus;
    }

    public void detach() {
        String name = this.status.statusName;
    }

    public void onAttach() {
        String name = this.status.statusName;
    }

    public void onBrieflyLeave() {
        String name = this.status.statusName;
    }

    public void onPlayFinished() {
        String name = this.status.statusName;
    }

    public void seekTo(long j) {
        String name = this.status.statusName;
    }

    public void switchQuality(VideoQuality videoQuality) {
        Intrinsics.checkNotNullParameter(videoQuality, "quality");
        String name = this.status.statusName;
    }

    public void onSeeking(float f) {
    }

    public void onSeekEnd(float f) {
    }

    public void showBuffering() {
    }

    public void onStart() {
    }

    public void resetProgress() {
        String name = this.status.statusName;
    }

    public void resumeProgress() {
    }

    public void onReset() {
        String name = this.status.statusName;
    }
}
