/*
 * Receives SVGA load success or failure and the end of playback.
 */
package app.animation;

import kotlin.Metadata;
import app.svga.model.SvgaResult;

@Metadata
public interface SvgaPlayerCallback {
    void onFailure();

    void onFinished();

    void onSuccess(SvgaResult item);
}
