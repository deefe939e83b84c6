/*
 * Adapts the SVGA player's SVGACallback to an optional SvgaPlayerCallback, passing on only the
 * finish event; step, repeat and pause are dropped.
 */
package app.animation;

import kotlin.Metadata;
import com.opensource.svgaplayer.SVGACallback;

@Metadata
public final class SvgaPlayerListenerAdapter implements SVGACallback {
    public final SvgaPlayerCallback listener;

    public SvgaPlayerListenerAdapter(SvgaPlayerCallback svgaPlayerCallback) {
        this.listener = svgaPlayerCallback;
    }

    @Override
    public void onStep(int i, double d) {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onFinished() {
        SvgaPlayerCallback svgaPlayerCallback = this.listener;
        // A null callback turns onFinished into a no-op.
        if (svgaPlayerCallback != null) {
            svgaPlayerCallback.onFinished();
        }
    }

    @Override
    public void onPause() {
    }
}
