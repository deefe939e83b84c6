package app.animation;

import b0.Metadata;
import svga.loader.model.AnimationItem;

/**
 * Outcome callbacks for loading and playing an SVGA.
 */
@Metadata
public interface SvgaPlayerCallback {
    void onFailure();

    void onFinished();

    void onSuccess(AnimationItem item);
}
