/*
 * Cleanup for the end of a precious gift animation: removes the gift view's layer, drops the
 * component's reference to it, then tells the registered FullScreenGiftView the animation
 * succeeded, or logs a warning if none is registered.
 */
package app.gift.precious;

import com.yy.huanju.component.gift.preciousGift.PreciousGiftComponent;

import app.gift.fullscreen.FullScreenGiftView;
import app.logging.Logger;

public class PreciousGiftAnimEndTask implements Runnable {
    public final PreciousGiftComponent component;

    public PreciousGiftAnimEndTask(PreciousGiftComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        Logger.info("PreciousGiftComponent", "PreciousGiftView onAnimEnd");
        component.mDynamicLayersHelper.removeLayer(component.mPreciousGiftView);
        // Nulled after the layer is removed so the component no longer references a view that is
        // off screen.
        component.mPreciousGiftView = null;
        FullScreenGiftView fullScreenGiftView = component.mManager.get(FullScreenGiftView.class);
        if (fullScreenGiftView == null) {
            Logger.warn("PreciousGiftComponent", "equeueGiftItem: full screen component null");
        } else {
            fullScreenGiftView.onAnimSuccess();
        }
    }
}
