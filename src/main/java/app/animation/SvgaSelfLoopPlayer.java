/*
 * Wraps an SVGACallback so that each time playback finishes, the animation restarts after a fixed
 * delay through a SelfLoopTask posted on the main handler. Every callback goes to the optional
 * delegate first. close cancels any pending restart and drops the delegate and view, after which
 * no further loop can start.
 */
package app.animation;

import com.opensource.svgaplayer.control.BigoSvgaView;

import java.io.Closeable;

import app.logging.Logger;
import kotlin.Metadata;
import app.core.MainThreadHandler;
import com.opensource.svgaplayer.SVGACallback;

@Metadata
public final class SvgaSelfLoopPlayer implements SVGACallback, Closeable {
    /**
     * Delay in milliseconds between the end of one play and the next start.
     */
    public final long loopIntervalMs;
    public SVGACallback delegate;

    /**
     * Set to null by close; onFinished schedules nothing once it is null.
     */
    public Runnable loopRunnable;
    public BigoSvgaView view;

    public SvgaSelfLoopPlayer(BigoSvgaView bigoSvgaView, long intervalMs, SVGACallback callback) {
        this.view = bigoSvgaView;
        this.loopIntervalMs = intervalMs;
        this.delegate = callback;
        this.loopRunnable = new SelfLoopTask(this);
    }

    @Override
    public void onStep(int i, double d) {
        SVGACallback callback = this.delegate;
        if (callback != null) {
            callback.onStep(i, d);
        }
    }

    @Override
    public void onRepeat() {
        SVGACallback callback = this.delegate;
        if (callback != null) {
            callback.onRepeat();
        }
        Logger.info("svga_self_loop", "onRepeat");
    }

    @Override
    public void close() {
        Logger.info("svga_self_loop", "onClose");
        Runnable runnable = this.loopRunnable;
        if (runnable != null) {
            MainThreadHandler.MainHandler.removeCallbacks(runnable);
            this.loopRunnable = null;
        }
        this.delegate = null;
        this.view = null;
    }

    // Schedules the next loop after the configured interval.
    @Override
    public void onFinished() {
        SVGACallback callback = this.delegate;
        if (callback != null) {
            callback.onFinished();
        }
        Runnable runnable = this.loopRunnable;
        if (runnable != null) {
            // Removing before posting keeps at most one restart pending: two onFinished calls 100
            // ms apart still yield a single run, loopIntervalMs after the second.
            MainThreadHandler.MainHandler.removeCallbacks(runnable);
            MainThreadHandler.MainHandler.postDelayed(runnable, this.loopIntervalMs);
        }
        Logger.info("svga_self_loop", "onFinished");
    }

    @Override
    public void onPause() {
        SVGACallback callback = this.delegate;
        if (callback != null) {
            callback.onPause();
        }
    }
}
