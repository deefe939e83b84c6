package app.animation;

import kotlin.Metadata;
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
