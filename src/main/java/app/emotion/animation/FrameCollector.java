/*
 * Gathers the frames from many per-index loads into one animation. All collectors for an animation
 * share the same SparseArray, counter array and drawable, and each one records only its own index.
 * The collector whose callback raises the shared count to totalFrames adds the collected frames in
 * ascending index order, since SparseArray keeps its keys sorted. It then reports once through
 * ResultCallback, with allFramesLoaded false if any frame failed.
 */
package app.emotion.animation;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.facebook.samples.drawable.SafeAnimationDrawable;

public class FrameCollector implements FrameListener {
    public final SparseArray<Drawable> frames;
    public final int index;
    /**
     * One-element array that works as a counter shared by reference. Both successes and failures
     * increment it.
     */
    public final int[] completedFrames;
    public final int totalFrames;
    public final SafeAnimationDrawable animationDrawable;
    public final int frameDuration;
    public final ResultCallback listener;

    public FrameCollector(SparseArray<Drawable> frames, int index, int[] completedFrames,
                          int totalFrames, SafeAnimationDrawable animationDrawable,
                          int frameDuration, ResultCallback listener) {
        this.frames = frames;
        this.index = index;
        this.completedFrames = completedFrames;
        this.totalFrames = totalFrames;
        this.animationDrawable = animationDrawable;
        this.frameDuration = frameDuration;
        this.listener = listener;
    }

    @Override
    public void onFrame(BitmapDrawable frame) {
        frames.put(index, frame);
        completedFrames[0]++;
        if (completedFrames[0] == totalFrames) {
            for (int i = 0; i < frames.size(); i++) {
                animationDrawable.addFrame(frames.valueAt(i), frameDuration);
            }
            listener.onResult(animationDrawable, frames.size() == totalFrames);
        }
    }

    @Override
    public void onComplete() {
        completedFrames[0]++;
        if (completedFrames[0] == totalFrames) {
            // If every frame failed, null is reported instead of an empty animation.
            if (frames.size() > 0) {
                for (int i = 0; i < frames.size(); i++) {
                    animationDrawable.addFrame(frames.valueAt(i), frameDuration);
                }
                listener.onResult(animationDrawable, frames.size() == totalFrames);
            }else {
                listener.onResult(null, false);
            }
        }
    }
}
