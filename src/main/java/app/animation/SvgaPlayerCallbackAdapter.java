/*
 * Gives empty onFailure and onSuccess bodies so subclasses need only implement onFinished.
 */
package app.animation;

import kotlin.Metadata;
import app.svga.model.SvgaResult;

@Metadata
public abstract class SvgaPlayerCallbackAdapter implements SvgaPlayerCallback {
    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(SvgaResult item) {
    }
}
