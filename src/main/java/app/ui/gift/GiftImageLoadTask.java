/*
 * Load callback for a gift image that carries every argument of a send animation, so the animation
 * can start whichever way the load ends. The failure path and playAnimation both call
 * SendGiftAnimationView.playSendGiftAnimation with the same stored values. They differ only in the
 * fourth argument: 2 after a failure, 1 from playAnimation.
 */
package app.ui.gift;

import com.yy.huanju.widget.SendGiftAnimationView;

import java.util.List;

import app.image.loader.LoadCallback;
import app.logging.Logger;
import app.util.CommonUtils;

public class GiftImageLoadTask implements LoadCallback
{

    public final SendGiftAnimationView view;
    public final int type;
    public final String name;
    public final String imageUrl;
    public final int count;
    public final int startX;
    public final int startY;
    public final int extra;
    public final List views;
    public final List startPositions;
    public final List endPositions;
    public final List offsets;

    /**
     * The parameter order differs from the call order: imageUrl comes last here but third in
     * playSendGiftAnimation.
     */
    public GiftImageLoadTask(SendGiftAnimationView view, int type, String name, int count, int startX, int startY, int extra, List startPositions, List endPositions, List views, List offsets, String imageUrl) {
        this.view = view;
        this.type = type;
        this.name = name;
        this.count = count;
        this.startX = startX;
        this.startY = startY;
        this.extra = extra;
        this.startPositions = startPositions;
        this.endPositions = endPositions;
        this.views = views;
        this.offsets = offsets;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onImageLoadFailed() {
        // On failure the gift name is logged, then the animation plays anyway with 2 in place of
        // 1.
        Logger.log("SendGiftAnimationView", CommonUtils.newBuilderStr("startGiftAnimation: img download fail: ").append(this.name).toString());
        SendGiftAnimationView.playSendGiftAnimation(this.view, this.type, this.imageUrl, 2, this.count, this.startX, this.startY, this.extra, this.startPositions, this.endPositions, this.views, this.offsets);
    }

    /** The icon loaded: plays the send animation, which reports success (1) to the view's listener at its end. */
    public void playAnimation() {
        SendGiftAnimationView.playSendGiftAnimation(this.view, this.type, this.imageUrl, 1, this.count, this.startX, this.startY, this.extra, this.startPositions, this.endPositions, this.views, this.offsets);
    }
}
