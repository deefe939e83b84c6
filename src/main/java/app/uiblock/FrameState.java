/*
 * Shared between UiBlockMonitor and FrameSampler: posted keeps the frame callback reposting, and
 * choreographer is where it posts.
 */
package app.uiblock;

import android.view.Choreographer;

/** 帧回调投递控制 */
public final class FrameState {
    public boolean posted = false;
    public Choreographer choreographer;
    public BlockDetector detector;

    public FrameState(BlockDetector detector) {
        this.detector = detector;
    }
}
