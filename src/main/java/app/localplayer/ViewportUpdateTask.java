/*
 * Chooses how the draw controller sizes video. With flipAspect set, the show mode picks fit-center
 * or center-crop; otherwise the video's shape decides.
 */
package app.localplayer;

import com.lanvimex.goose.localplayer.LocalPlayerDrawController;
import com.lanvimex.goose.util.GooseConstant$PLAYER_SHOW_MODE;

public class ViewportUpdateTask implements Runnable {
    public final LocalPlayerDrawController controller;

    public ViewportUpdateTask(LocalPlayerDrawController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        final double videoWidthHeightRatio = (double) controller.videoWidth / controller.videoHeight;
        if (controller.flipAspect) {
            if (controller.showMode == GooseConstant$PLAYER_SHOW_MODE.FIT_CENTER) {
                LocalPlayerDrawController.updateSizeCenter(controller);
            } else {
                LocalPlayerDrawController.updateSizeCenterCrop(controller);
            }
        } else {
            // Video wider than 3:4 fits center. For example, 1280x720 gives 1.78 and fits, while
            // 540x960 gives 0.5625 and crops. A zero height gives infinity or NaN, and both
            // compare above 0.75.
            if (Double.compare(videoWidthHeightRatio, 0.75) > 0) {
                LocalPlayerDrawController.updateSizeCenter(controller);
            } else {
                LocalPlayerDrawController.updateSizeCenterCrop(controller);
            }
        }
    }
}
