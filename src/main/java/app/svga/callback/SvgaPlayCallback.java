package app.svga.callback;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Playback callback of one svga animation in start / progress / end terms, given to an svga view
 * through setCallback: the first frame reports the start, every frame the progress, the finish the
 * end.
 */
public interface SvgaPlayCallback extends SVGACallback {
    void onAnimStart();

    void onAnimProgress(int frame, double percentage);

    void onAnimEnd();

    @Override
    default void onStep(int frame, double percentage) {
        if (frame == 0) {
            onAnimStart();
        }
        onAnimProgress(frame, percentage);
    }

    @Override
    default void onFinished() {
        onAnimEnd();
    }

    @Override
    default void onRepeat() {
    }
}
