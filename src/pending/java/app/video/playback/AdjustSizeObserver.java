/*
 * Observes video size values and asks the controller's video view to resize for each one that is
 * not null; null values are ignored.
 */
package app.video.playback;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class AdjustSizeObserver implements Observer {
    public final VideoPlayController holder;

    public AdjustSizeObserver(VideoPlayController videoPlayController) {
        this.holder = videoPlayController;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoPlayController videoPlayController = this.holder;
        VideoSize videoSize = (VideoSize) obj;
        // The controller captured at construction must be non-null, or this throws on the first
        // change.
        Intrinsics.checkNotNullParameter(videoPlayController, "this$0");
        if (videoSize != null) {
            videoPlayController.videoView.adjustPlayViewSize(videoSize);
        }
    }
}
