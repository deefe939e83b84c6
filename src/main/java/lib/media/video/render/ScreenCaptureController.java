package lib.media.video.render;

/** Screen capture session state; stopping is done by the video owner under this object's lock. */
public class ScreenCaptureController {
    public final Callback callback;
    public boolean stopped;

    public ScreenCaptureController(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
    }
}
