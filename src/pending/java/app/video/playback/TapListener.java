/*
 * A gesture listener that turns a confirmed single tap, one that is not part of a double tap, into
 * a click on the controller's video view with its view model. It then reports the tap as handled.
 */
package app.video.playback;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapListener extends GestureDetector.SimpleOnGestureListener {
    public final VideoPlayController owner;

    public TapListener(VideoPlayController videoPlayController) {
        this.owner = videoPlayController;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        VideoPlayController videoPlayController = this.owner;
        videoPlayController.videoView.onVideoClick(videoPlayController.viewModel);
        return true;
    }
}
