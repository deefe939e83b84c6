/*
 * Bridges the loader's SvgaListener events to an optional SvgaPlayerCallback: success is forwarded
 * with its result, failure is logged with the id and throwable and forwarded without them, and
 * attach, end, retry and cancel are ignored.
 */
package app.animation;

import app.logging.Logger;
import kotlin.Metadata;
import app.config.SvgaListener;
import app.svga.model.SvgaResult;

@Metadata
public final class SvgaFailureListener implements SvgaListener {
    public final SvgaPlayerCallback listener;

    public SvgaFailureListener(SvgaPlayerCallback svgaPlayerCallback) {
        this.listener = svgaPlayerCallback;
    }

    @Override
    public void onSuccess(String id, SvgaResult item) {
        SvgaPlayerCallback svgaPlayerCallback = this.listener;
        // The callback may be null, in which case events are only logged or dropped.
        if (svgaPlayerCallback != null) {
            svgaPlayerCallback.onSuccess(item);
        }
    }

    @Override
    public void onAttach(String id) {
    }

    @Override
    public void onFailure(String id, Throwable th) {
        Logger.error("SVGAPlayer", "onFailure:" + id + ",throwable=" + th);
        SvgaPlayerCallback svgaPlayerCallback = this.listener;
        if (svgaPlayerCallback != null) {
            svgaPlayerCallback.onFailure();
        }
    }

    @Override
    public void onEnd(String id) {
    }

    @Override
    public void onRetry(String id, SvgaResult item) {
    }

    @Override
    public void onCancel(String id) {
    }
}
