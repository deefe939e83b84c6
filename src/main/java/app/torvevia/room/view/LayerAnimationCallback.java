/*
 * Carries the layer view's dice animation to its end state. Whether SVGA playback finishes or
 * fails, showDiceResult is called for the same view, so a failed animation still leads to the dice
 * result.
 */
package app.torvevia.room.view;

import com.yy.huanju.torveVia.matchedroom.view.AnonymousDynamicLayerView;

import kotlin.Metadata;

import app.animation.SvgaPlayerCallbackAdapter;

@Metadata
public final class LayerAnimationCallback extends SvgaPlayerCallbackAdapter {

    public final AnonymousDynamicLayerView layerView;

    public LayerAnimationCallback(AnonymousDynamicLayerView anonymousDynamicLayerView) {
        this.layerView = anonymousDynamicLayerView;
    }

    @Override
    public void onFailure() {
        AnonymousDynamicLayerView.showDiceResult(this.layerView);
    }

    @Override
    public void onFinished() {
        AnonymousDynamicLayerView.showDiceResult(this.layerView);
    }
}
