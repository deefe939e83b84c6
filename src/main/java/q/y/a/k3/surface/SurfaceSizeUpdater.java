/*
 * Posted to the surface view by LiveSurfaceController, it reports the surface's current size to a
 * size-change listener. Any dimension that is still zero is replaced by the given default.
 */
package q.y.a.k3.surface;

import app.media.room.video.event.SizeChangeListener;

import java.util.Objects;

public final class SurfaceSizeUpdater implements Runnable {
    public final LiveSurfaceController surfaceController;
    public final SizeChangeListener callback;
    /**
     * The defaults are the screen's pixel size, already narrowed to short by
     * LiveSurfaceController.
     */
    public final short defaultWidth;
    public final short defaultHeight;

    public SurfaceSizeUpdater(LiveSurfaceController surfaceController, SizeChangeListener callback, short defaultWidth, short defaultHeight) {
        this.surfaceController = surfaceController;
        this.callback = callback;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }

    @Override
    public final void run() {
        LiveSurfaceController surfaceController = this.surfaceController;
        SizeChangeListener callback = this.callback;
        short defaultWidth = this.defaultWidth;
        short defaultHeight = this.defaultHeight;
        Objects.requireNonNull(surfaceController);
        // A null callback makes the run do nothing. Each dimension falls back on its own: a width
        // of 720 with a height of 0 reports 720 and the default height. Sizes above 32767 wrap
        // when cast to short.
        if (callback != null) {
            // Falls back to the default size while the surface has no measured size yet
            callback.onSizeChanged(
                surfaceController.surfaceView.getWidth() != 0 ? (short) surfaceController.surfaceView.getWidth() : defaultWidth,
                surfaceController.surfaceView.getHeight() != 0 ? (short) surfaceController.surfaceView.getHeight() : defaultHeight);
        }
    }
}
