package app.animation;

import app.logging.Logger;
import kotlin.Metadata;
import app.config.SvgaListener;
import app.svga.model.SvgaResult;

/**
 * Maps request success and failure onto SvgaPlayerCallback; a null listener is allowed.
 */
@Metadata
public final class SvgaFailureListener implements SvgaListener {
    public final SvgaPlayerCallback listener;

    public SvgaFailureListener(SvgaPlayerCallback svgaPlayerCallback) {
        this.listener = svgaPlayerCallback;
    }

    @Override
    public void onSuccess(String str, SvgaResult item) {
        SvgaPlayerCallback svgaPlayerCallback = this.listener;
        if (svgaPlayerCallback != null) {
            svgaPlayerCallback.onSuccess(item);
        }
    }

    @Override
    public void onAttach(String str) {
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
    public void onEnd(String str) {
    }

    @Override
    public void onRetry(String str, SvgaResult item) {
    }

    @Override
    public void onCancel(String str) {
    }
}
