package app.animation;

import app.logging.Logger;
import kotlin.Metadata;
import svga.loader.listener.RequestListener;
import svga.loader.model.AnimationItem;

/**
 * Maps request success and failure onto SvgaPlayerCallback; a null listener is allowed.
 */
@Metadata
public final class SvgaFailureListener implements RequestListener {
    public final SvgaPlayerCallback listener;

    public SvgaFailureListener(SvgaPlayerCallback svgaPlayerCallback) {
        this.listener = svgaPlayerCallback;
    }

    @Override
    public void onSuccess(String str, AnimationItem item) {
        SvgaPlayerCallback svgaPlayerCallback = this.listener;
        if (svgaPlayerCallback != null) {
            svgaPlayerCallback.onSuccess(item);
        }
    }

    @Override
    public void onSubmit(String str) {
    }

    @Override
    public void onFailure(String str, Throwable th) {
        // The failure is logged even when there is no listener.
        Logger.error("SVGAPlayer", "onFailure:" + str + ",throwable=" + th);
        SvgaPlayerCallback svgaPlayerCallback = this.listener;
        if (svgaPlayerCallback != null) {
            svgaPlayerCallback.onFailure();
        }
    }

    @Override
    public void onRelease(String str) {
    }

    @Override
    public void onIntermediateSet(String str, AnimationItem item) {
    }
}
